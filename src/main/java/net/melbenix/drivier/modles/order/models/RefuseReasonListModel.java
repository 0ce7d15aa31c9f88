/*
 * Holds one list of IdAndNameModel items behind a getter and setter; unlike its neighbouring
 * models it does not implement Parcelable.
 */
package net.melbenix.drivier.modles.order.models;

import java.util.List;

import net.melbenix.drivier.bases.IdAndNameModel;

/**
 * 描述: 拒绝原因列表
 */

public class RefuseReasonListModel {

    private List<IdAndNameModel> refuseReasonList;

    public List<IdAndNameModel> getRefuseReasonList() {
        return refuseReasonList;
    }

    public void setRefuseReasonList(List<IdAndNameModel> refuseReasonList) {
        this.refuseReasonList = refuseReasonList;
    }

}
