/*
 * Adds to BaseModel a list of ServiceCarType entries named seatTypeList; the reference is stored
 * and returned as given.
 */
package net.melbenix.drivier.modles.center.modles;

import java.util.List;

import net.melbenix.drivier.modles.api.BaseModel;

public class GetCarTypeModel extends BaseModel {
    private List<ServiceCarType> seatTypeList;

    public List<ServiceCarType> getSeatTypeList() {
        return seatTypeList;
    }

    public void setSeatTypeList(List<ServiceCarType> seatTypeList) {
        this.seatTypeList = seatTypeList;
    }
}
