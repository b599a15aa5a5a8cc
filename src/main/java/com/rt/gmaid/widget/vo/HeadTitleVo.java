/*
 * Describes a page header: whether it shows a line, a back button and a "more" entry, plus a title
 * and an optional store. Four constructors cover common combinations. The shorter ones rely on the
 * field initializers, so hasLine defaults to true, hasBack to true and hasMore to false unless
 * passed in.
 */
package com.rt.gmaid.widget.vo;

public class HeadTitleVo {
    private Boolean hasLine = true;
    private Boolean hasBack = true;
    private Boolean hasMore = false;
    private String title;
    private String store;

    // 未定义店铺Id
    public HeadTitleVo(Boolean hasLine, Boolean hasBack, Boolean hasMore, String title) {
        // Explicit arguments overwrite the field defaults. Passing null here leaves the flag null
        // rather than at its default.
        this.hasLine = hasLine;
        this.hasBack = hasBack;
        this.hasMore = hasMore;
        this.title = title;
    }

    // 有定义店铺Id
    public HeadTitleVo(Boolean hasLine, Boolean hasBack, Boolean hasMore, String title, String store) {
        this.hasLine = hasLine;
        this.hasBack = hasBack;
        this.hasMore = hasMore;
        this.title = title;
        this.store = store;
    }

    // 默认有返回按钮和导航栏显示，没有更多和店铺Id
    public HeadTitleVo(String title) {
        this.title = title;
    }

    // 导航栏显示，返回按钮由参数决定，没有更多和店铺Id
    public HeadTitleVo(String title, Boolean hasBack) {
        this.title = title;
        // A null hasBack replaces the default true with null.
        this.hasBack = hasBack;
    }

    /**
     * Returns a boxed Boolean that is null if a constructor or setter was given null. Unboxing it
     * directly in a condition would then throw.
     */
    public Boolean getHasLine() {
        return hasLine;
    }

    public void setHasLine(Boolean hasLine) {
        this.hasLine = hasLine;
    }

    public Boolean getHasBack() {
        return hasBack;
    }

    public void setHasBack(Boolean hasBack) {
        this.hasBack = hasBack;
    }

    public Boolean getHasMore() {
        return hasMore;
    }

    public void setHasMore(Boolean hasMore) {
        this.hasMore = hasMore;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStore() {
        return store;
    }

    public void setStore(String store) {
        this.store = store;
    }
}
