/*
 * Holds one FinanceDetail in a field named financeList, exposed through a plain getter and setter.
 */
package net.melbenix.drivier.modles.withdrawal.models;

public class FinanceDetailModel {
    private FinanceDetail financeList;

    public FinanceDetail getFinanceList() {
        return financeList;
    }

    public void setFinanceList(FinanceDetail financeList) {
        this.financeList = financeList;
    }
}
