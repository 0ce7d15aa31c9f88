/*
 * Describes one payout account as the server sends it, plus a selection flag the client sets.
 * Being Serializable, it can be put into an Intent or Bundle as a whole.
 */
package net.melbenix.drivier.modles.center.account.models;

import java.io.Serializable;

/**
 * A payout account. type: 1 Alipay, 2 WeChat, 3 bank card, 4 PayPal. bankId is numeric text and
 * thumb the bank logo URL (bank cards only). select is kept on the client.
 */
public class AccountList implements Serializable {

    private String id;
    /**
     * type is the numeric account kind and typeStr its display text; the two are set separately,
     * so nothing here keeps them in step.
     */
    private int type;
    private String typeStr;
    private String name;
    private String number;
    private String bank;
    /**
     * BankListBean stores its bankId as an int, so matching the two needs a conversion such as
     * Integer.parseInt on this value.
     */
    private String bankId;
    private String thumb;
    /**
     * select is not transient, so it is serialised with the object and a selection survives being
     * passed in an Intent.
     */
    private boolean select;

    public AccountList() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
