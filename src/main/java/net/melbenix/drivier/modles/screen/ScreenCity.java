package net.melbenix.drivier.modles.screen;

/**
 * 筛选城市: a city of the filter drawer and whether it is checked.
 */
public class ScreenCity {
    private String name;
    private boolean isSelect;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
