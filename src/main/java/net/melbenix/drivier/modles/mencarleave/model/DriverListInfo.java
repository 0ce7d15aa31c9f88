/*
 * Wraps a list of DriverDataListInfo rows. The list stays null until setDataList gives it a value.
 */
package net.melbenix.drivier.modles.mencarleave.model;

import java.util.List;

/**
 * 车队司导列表: one page of the team's drivers.
 */
public class DriverListInfo {
    private List<DriverDataListInfo> dataList;

    public List<DriverDataListInfo> getDataList() {
        return dataList;
    }

    public void setDataList(List<DriverDataListInfo> dataList) {
        this.dataList = dataList;
    }
}
