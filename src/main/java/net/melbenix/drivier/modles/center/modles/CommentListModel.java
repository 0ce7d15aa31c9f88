/*
 * Holds a comment list together with two averages, serviceAverage and carAverage. Both averages
 * are kept as Strings, so no number parsing or rounding happens here.
 */
package net.melbenix.drivier.modles.center.modles;

import java.util.List;

public class CommentListModel {
    private String serviceAverage;
    private String carAverage;

    public String getServiceAverage() {
        return serviceAverage;
    }

    public void setServiceAverage(String serviceAverage) {
        this.serviceAverage = serviceAverage;
    }

    public String getCarAverage() {
        return carAverage;
    }

    public void setCarAverage(String carAverage) {
        this.carAverage = carAverage;
    }

    public List<CommentList> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<CommentList> commentList) {
        this.commentList = commentList;
    }

    /**
     * The averages are stored separately and are not computed from this list.
     */
    private List<CommentList> commentList;


}
