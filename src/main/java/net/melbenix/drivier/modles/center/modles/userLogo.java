package net.melbenix.drivier.modles.center.modles;

/**
 * Response of updateDriverFace: the new head image URL.
 */
public class userLogo {

    private String userFace;

    public userLogo() {
    }

    public String getUserFace() {
        return userFace;
    }

    public void setUserFace(String userFace) {
        this.userFace = userFace;
    }
}
