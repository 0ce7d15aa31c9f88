/*
 * Bundles a chosen brand, brand version and colour into one value, built either all at once
 * through the five-argument constructor or field by field through the setters.
 */
package net.melbenix.drivier.modles.center.modles;

public class ReturnCarType {

    /**
     * Leaves the strings null and both ints 0, so each field has to be filled through its setter.
     */
    public ReturnCarType(){}

    /**
     * Both carColorID and brandVersion are int parameters, so passing them in swapped order still
     * compiles and stores them in the wrong fields.
     */
    public ReturnCarType(String brandName, String brandVersionName, int carColorID, String carColoName, int brandVersion) {
        this.brandName = brandName;
        this.brandVersionName = brandVersionName;
        this.carColorID = carColorID;
        this.carColoName = carColoName;
        this.brandVersion = brandVersion;
    }

    private String brandName;
    private String brandVersionName;
    private int carColorID;
    private String carColoName;
    private int brandVersion;

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandVersionName() {
        return brandVersionName;
    }

    public void setBrandVersionName(String brandVersionName) {
        this.brandVersionName = brandVersionName;
    }

    public int getCarColorID() {
        return carColorID;
    }

    public void setCarColorID(int carColorID) {
        this.carColorID = carColorID;
    }

    public String getCarColoName() {
        return carColoName;
    }

    public void setCarColoName(String carColoName) {
        this.carColoName = carColoName;
    }

    public int getBrandVersion() {
        return brandVersion;
    }

    public void setBrandVersion(int brandVersion) {
        this.brandVersion = brandVersion;
    }
}
