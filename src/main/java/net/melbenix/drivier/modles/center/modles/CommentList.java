/*
 * Holds one review entirely as text fields: the reviewer's name and face image, the time, the
 * content and two ratings.
 */
package net.melbenix.drivier.modles.center.modles;

/**
 * One customer review. car and service are the star values as text.
 */
public class CommentList {

    private String userName;
    /**
     * addTime is kept as text, so sorting or date arithmetic needs parsing first.
     */
    private String addTime;
    private String content;
    private String userFace;
    /**
     * Because the ratings are strings, a screen showing stars must parse them, e.g.
     * Float.parseFloat("4.5") gives 4.5, and must handle null or non-numeric text.
     */
    private String car;
    private String service;

    public CommentList() {
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUserFace() {
        return userFace;
    }

    public void setUserFace(String userFace) {
        this.userFace = userFace;
    }

    public String getCar() {
        return car;
    }

    public void setCar(String car) {
        this.car = car;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }
}
