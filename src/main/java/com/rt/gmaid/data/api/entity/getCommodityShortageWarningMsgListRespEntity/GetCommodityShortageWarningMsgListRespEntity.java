/*
 * Reply body of the shortage warning messages: the total and page counts as numeric text, the
 * messages as Icon items, and a list of Ellipsis entries.
 */
package com.rt.gmaid.data.api.entity.getCommodityShortageWarningMsgListRespEntity;

import com.rt.gmaid.base.BaseEntity;
import com.rt.gmaid.data.api.entity.messageCenterRespEntity.Ellipsis;

import java.util.List;

/**
 * iconList holds this package's Icon, not messageCenterRespEntity.Icon.
 */
public class GetCommodityShortageWarningMsgListRespEntity extends BaseEntity {
    /**
     * total and pages are numeric Strings; callers parse them.
     */
    private String total;
    /**
     * pages is text, so Integer.parseInt("3") gives 3. Null or non-digit text makes the parse
     * throw NumberFormatException, so check it before parsing.
     */
    private String pages;
    private List<Icon> iconList;
    private List<Ellipsis> ellipsisList;//右上角更多菜单

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getPages() {
        return pages;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public List<Icon> getIconList() {
        return iconList;
    }

    /**
     * Stores the given list reference as is, without copying it.
     */
    public void setIconList(List<Icon> iconList) {
        this.iconList = iconList;
    }

    public List<Ellipsis> getEllipsisList() {
        return ellipsisList;
    }

    public void setEllipsisList(List<Ellipsis> ellipsisList) {
        this.ellipsisList = ellipsisList;
    }
}
