/*
 * Wraps a list of CarColorModel entries. The field stays null until setColorList gives it a value.
 */
package net.melbenix.drivier.modles.center.modles;

import java.util.List;

/**
 * Response of getColorList.
 */
public class getColorModel {

    private List<CarColorModel> colorList;

    public getColorModel() {
    }

    public List<CarColorModel> getColorList() {
        return colorList;
    }

    public void setColorList(List<CarColorModel> colorList) {
        this.colorList = colorList;
    }
}
