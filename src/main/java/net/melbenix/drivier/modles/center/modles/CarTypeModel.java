/*
 * Holds a single int brandVersion with a getter and a setter; it defaults to 0.
 */
package net.melbenix.drivier.modles.center.modles;

public class CarTypeModel {

    private int brandVersion;

    public int getBrandVersion() {
        return brandVersion;
    }

    public void setBrandVersion(int brandVersion) {
        this.brandVersion = brandVersion;
    }
}
