/*
 * Pairs a list of PointBean entries with a points total held as text; the two fields are set
 * independently.
 */
package net.melbenix.drivier.modles.center.modles;

import java.util.List;

public class PointModel {
    private List<PointBean> pointsList;

    public List<PointBean> getPointsList() {
        return pointsList;
    }

    public void setPointsList(List<PointBean> pointsList) {
        this.pointsList = pointsList;
    }

    /**
     * A String here, whereas DriverInfoModel stores driverPoints as an int, so any arithmetic
     * needs parsing first.
     */
    private String driverPoints;

    public String getDriverPoints() {
        return driverPoints;
    }

    public void setDriverPoints(String driverPoints) {
        this.driverPoints = driverPoints;
    }
}
