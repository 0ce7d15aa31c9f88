/*
 * Holds a rank, an overall serviceScore and three component scores, with accessors and a toString
 * that prints every field.
 */
package net.melbenix.drivier.modles.center.modles;

/**
 * 服务分
 */

public class DirverServerScoreModel {
    /**
     * The int rank defaults to 0 until set.
     */
    private int rank;
    /**
     * serviceScore is a String while the three component scores are floats, so it is shown as
     * given and not computed from them.
     */
    private String serviceScore;
    private float contactScore;
    private float setOutScore;
    private float arriveScore;

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getServiceScore() {
        return serviceScore;
    }

    public void setServiceScore(String serviceScore) {
        this.serviceScore = serviceScore;
    }

    public float getContactScore() {
        return contactScore;
    }

    public void setContactScore(float contactScore) {
        this.contactScore = contactScore;
    }

    public float getSetOutScore() {
        return setOutScore;
    }

    public void setSetOutScore(float setOutScore) {
        this.setOutScore = setOutScore;
    }

    public float getArriveScore() {
        return arriveScore;
    }

    public void setArriveScore(float arriveScore) {
        this.arriveScore = arriveScore;
    }

    @Override
    public String toString() {
        // Prints all five fields; serviceScore is quoted because it is a String, so a null prints
        // as null inside quotes.
        return "DirverServerScoreModel{" +
                "rank=" + rank +
                ", serviceScore='" + serviceScore + '\'' +
                ", contactScore=" + contactScore +
                ", setOutScore=" + setOutScore +
                ", arriveScore=" + arriveScore +
                '}';
    }
}
