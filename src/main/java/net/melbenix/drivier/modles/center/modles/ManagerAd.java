package net.melbenix.drivier.modles.center.modles;

/**
 * An ad banner of the personal centre; pic is the image URL.
 */
public class ManagerAd {

    private String pic;

    public ManagerAd() {
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
