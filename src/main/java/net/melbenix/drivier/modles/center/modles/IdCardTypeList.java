/*
 * Holds card types as IdAndNameModel entries; unlike the list models beside it, it does not extend
 * BaseModel.
 */
package net.melbenix.drivier.modles.center.modles;

import java.util.List;

import net.melbenix.drivier.bases.IdAndNameModel;

public class IdCardTypeList {


    private List<IdAndNameModel> cardTypeList;

    public List<IdAndNameModel> getCardTypeList() {
        return cardTypeList;
    }

    public void setCardTypeList(List<IdAndNameModel> cardTypeList) {
        this.cardTypeList = cardTypeList;
    }

}
