/*
 * Wraps a list of CountryModel entries behind a getter and setter; the list stays null until set.
 */
package net.melbenix.drivier.modles.acount.modles;

import java.util.List;

public class CountryCode {
    private List<CountryModel> dataList;

    public List<CountryModel> getDataList() {
        return dataList;
    }

    public void setDataList(List<CountryModel> dataList) {
        this.dataList = dataList;
    }
}
