/*
 * Holds one change of points: the order it came from, an int amount, the time as text and a
 * description.
 */
package net.melbenix.drivier.modles.center.modles;

/**
 * One change of the driver's points.
 */
public class PointBean {

    private String orderSID;
    /**
     * points reads as 0 when the response leaves it out.
     */
    private int points;
    private String addTime;
    private String content;

    public PointBean() {
    }

    public String getOrderSID() {
        return orderSID;
    }

    public void setOrderSID(String orderSID) {
        this.orderSID = orderSID;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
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
}
