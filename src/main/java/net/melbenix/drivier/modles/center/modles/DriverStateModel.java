/*
 * Holds the driver's face image, name, level name and level number, plus the list of levels
 * returned with them.
 */
package net.melbenix.drivier.modles.center.modles;

import java.util.List;

/**
 * Response of getDriverClass: the driver's level (1-5) and the list of all levels.
 */
public class DriverStateModel {

    private String userFace;
    private String userName;
    private String driverClassName;
    /**
     * An unset driverClass reads as 0, outside the 1 to 5 levels.
     */
    private int driverClass;
    /**
     * classList is null until set, so check it before iterating.
     */
    private List<ClassList> classList;

    public DriverStateModel() {
    }

    public String getUserFace() {
        return userFace;
    }

    public void setUserFace(String userFace) {
        this.userFace = userFace;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getDriverClassName() {
        return driverClassName;
    }

    public void setDriverClassName(String driverClassName) {
        this.driverClassName = driverClassName;
    }

    public int getDriverClass() {
        return driverClass;
    }

    public void setDriverClass(int driverClass) {
        this.driverClass = driverClass;
    }

    public List<ClassList> getClassList() {
        return classList;
    }

    public void setClassList(List<ClassList> classList) {
        this.classList = classList;
    }
}
