/*
 * Reply body for the message center, extending BaseEntity with two lists: the icons, and the
 * entries of the header's more menu.
 */
package com.rt.gmaid.data.api.entity.messageCenterRespEntity;

import com.rt.gmaid.base.BaseEntity;

import java.util.List;

public class MessageCenterRespEntity extends BaseEntity {
    /**
     * The list reference is stored as given, not copied, and stays null until it is set.
     */
    private List<Icon> iconList;
    private List<Ellipsis> ellipsisList;//右上角更多菜单

    public List<Icon> getIconList() {
        return iconList;
    }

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
