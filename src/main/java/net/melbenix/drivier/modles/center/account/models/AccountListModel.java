/*
 * Wraps the account list of one response; the list is null until set, so check it before
 * iterating.
 */
package net.melbenix.drivier.modles.center.account.models;

import java.util.List;

/**
 * Response of getAccountList.
 */
public class AccountListModel {

    private List<AccountList> accountList;

    public AccountListModel() {
    }

    public List<AccountList> getAccountList() {
        return accountList;
    }

    public void setAccountList(List<AccountList> accountList) {
        this.accountList = accountList;
    }
}
