/*
 * Holds one page URL as a string, set and read through its accessors.
 */
package net.melbenix.drivier.modles.order.models;

/**
 * 司导接单页面地址 of getDriverTakeUrl.
 */
public class DriverTaskUrl {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
