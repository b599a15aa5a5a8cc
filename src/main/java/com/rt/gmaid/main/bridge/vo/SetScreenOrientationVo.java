package com.rt.gmaid.main.bridge.vo;

/**
 * Parameter of the page's setScreenOrientation call: orientation is one of
 * Constant.ScreenOrientation, "portrait" or "landscape", e.g. {"orientation":"landscape"}.
 */
public class SetScreenOrientationVo {
    /** 屏幕方向 portrait:竖屏 landscape:横屏 */
    private String orientation;

    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }
}
