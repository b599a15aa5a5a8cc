/*
 * Plain holder for one bottom navigation item, filled in through the constructor and read or
 * replaced through getters and setters, with no logic of its own.
 */
package com.rt.gmaid.widget.vo;

/**
 * One bottom navigation item: its tab code, title, the icon drawables for the normal and active
 * states and the matching text colors (as color ints).
 */
public class BottomNavVo {
    private String id;
    private String title;
    private int icon;
    private int activeIcon;
    private int color;
    private int activeColor;

    /**
     * Order matters here: the two icon ints come before the two color ints, and the compiler
     * cannot catch a swap because all four are int.
     */
    public BottomNavVo(String id, String title, int icon, int activeIcon, int color, int activeColor) {
        this.id = id;
        this.title = title;
        this.icon = icon;
        this.activeIcon = activeIcon;
        this.color = color;
        this.activeColor = activeColor;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    /**
     * The setters only change this object; it holds no view, so a view already built from it does
     * not change by itself.
     */
    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getActiveIcon() {
        return activeIcon;
    }

    public void setActiveIcon(int activeIcon) {
        this.activeIcon = activeIcon;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getActiveColor() {
        return activeColor;
    }

    public void setActiveColor(int activeColor) {
        this.activeColor = activeColor;
    }
}
