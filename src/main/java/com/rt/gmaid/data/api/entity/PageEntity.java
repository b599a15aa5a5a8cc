package com.rt.gmaid.data.api.entity;

import com.rt.gmaid.config.AppConfig;
import com.rt.gmaid.config.Constant;

/**
 * Paging state of a list screen: the page to ask for, its size and whether the answer replaces the
 * list (REFRESH) or is appended to it (LOAD_MORE). A new one stands at page 1, refreshing.
 */
public class PageEntity {
    private Integer curPage = 1;
    private Integer pageSize = AppConfig.sPageSize;
    private Integer loadType = Constant.ListLoadType.REFRESH;

    /**
     * Back to the first page; the next answer replaces the list.
     */
    public void refresh() {
        curPage = 1;
        loadType = Constant.ListLoadType.REFRESH;
    }

    /**
     * On to the following page; the next answer is appended.
     */
    public void next() {
        curPage = curPage + 1;
        loadType = Constant.ListLoadType.LOAD_MORE;
    }

    public Integer getCurPage() {
        return curPage;
    }

    public void setCurPage(Integer curPage) {
        this.curPage = curPage;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Integer getLoadType() {
        return loadType;
    }
}
