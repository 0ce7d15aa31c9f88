/*
 * Adds to BaseModel a list of elements of the class language; the getter hands back the same
 * reference the setter received.
 */
package net.melbenix.drivier.modles.center.modles;

import java.util.List;

import net.melbenix.drivier.modles.api.BaseModel;

public class GetlanguageModel extends BaseModel {
    private List<language> languageList;

    public List<language> getLanguageList() {
        return languageList;
    }

    public void setLanguageList(List<language> languageList) {
        this.languageList = languageList;
    }
}
