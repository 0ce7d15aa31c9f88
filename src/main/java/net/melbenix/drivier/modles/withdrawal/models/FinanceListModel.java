/*
 * Plain container for a list of finance records; the package-private field stays null until it is
 * set.
 */
package net.melbenix.drivier.modles.withdrawal.models;

import java.util.List;

public class FinanceListModel {

    List<FinanceList> financeList;

    public List<FinanceList> getFinanceList() {
        return financeList;
    }

    public void setFinanceList(List<FinanceList> financeList) {
        this.financeList = financeList;
    }
}
