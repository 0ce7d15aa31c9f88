/*
 * Holds the list of banks from one response; each entry pairs an int id with a display name.
 */
package net.melbenix.drivier.modles.center.account.models;

import java.util.List;

/**
 * Response of getBankList: the banks a card account can belong to.
 */
public class BankListModel {

    private List<BankListBean> bankList;

    public List<BankListBean> getBankList() {
        return bankList;
    }

    public void setBankList(List<BankListBean> bankList) {
        this.bankList = bankList;
    }

    /**
     * Static nested, so entries can be created without an outer BankListModel, as a JSON mapper
     * needs.
     */
    public static class BankListBean {

        /**
         * An int here, while AccountList keeps bankId as text.
         */
        private int bankId;
        private String bankName;

        public int getBankId() {
            return bankId;
        }

        public void setBankId(int bankId) {
            this.bankId = bankId;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }
    }
}
