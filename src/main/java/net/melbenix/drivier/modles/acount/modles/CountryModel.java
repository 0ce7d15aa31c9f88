package net.melbenix.drivier.modles.acount.modles;

/**
 * An area code entry. areaCode is the digits without "+", nameChs the Chinese name and
 * firstChar the index letter.
 */
public class CountryModel {

    private String areaCode;
    private String nameChs;
    private String firstChar;

    public CountryModel() {
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getNameChs() {
        return nameChs;
    }

    public void setNameChs(String nameChs) {
        this.nameChs = nameChs;
    }

    public String getFirstChar() {
        return firstChar;
    }

    public void setFirstChar(String firstChar) {
        this.firstChar = firstChar;
    }
}
