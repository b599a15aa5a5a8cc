/*
 * Fills the message center list with one row per Icon, all drawn by MessageCenterItem under the
 * BODY type key; each setDatas call replaces the whole list, then refreshes it.
 */
package com.rt.gmaid.main.message.adapter;

import android.content.Context;

import com.rt.gmaid.base.multiTypeList.BaseMultiTypeAdapter;
import com.rt.gmaid.base.multiTypeList.TypeDesc;
import com.rt.gmaid.data.api.entity.messageCenterRespEntity.Icon;
import com.rt.gmaid.main.message.adapter.holderview.MessageCenterItem;

import java.util.List;

public class MessageCenterAdapter extends BaseMultiTypeAdapter {

    public MessageCenterAdapter(Context context) {
        super(context);
    }

    public void init() {
        addHoldView(new TypeDesc(ViewType.BODY, MessageCenterItem.class));
    }

    /**
     * A null or empty list leaves the adapter cleared. Each Icon gets the list size and its own
     * position, so three icons get indexes 0, 1 and 2 with count 3, which lets the row at index 2
     * hide its divider.
     */
    public void setDatas(List<Icon> iconList) {
        clear();

        if (iconList != null && iconList.size() > 0) {
            for (int i = 0; i < iconList.size(); i++) {
                Icon icon = iconList.get(i);
                icon.setCount(iconList.size());
                icon.setIndex(i);
                addData(icon, ViewType.BODY);
            }
        }

        notifyDataSetChanged();
    }

    public static class ViewType {
        public static final Integer BODY = 2;
    }
}
