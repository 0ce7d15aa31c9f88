package net.melbenix.drivier.modles.center.modles;

/**
 * Response of activityLink: the ad page URL.
 */
public class getADLink {

    private String link;

    public getADLink() {
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
