/*
 * Builds the message-subscription list, turning each MessageModule into one body row drawn by
 * MessageSetItem. Each row is a map holding the module and whether it is the last one. Rows carry
 * no listener, because a tap is handled inside MessageSetItem, which opens the detail screen for
 * the tapped module.
 */
package com.rt.gmaid.main.personal.adapter;

import android.content.Context;

import com.rt.gmaid.base.multiTypeList.BaseMultiTypeAdapter;
import com.rt.gmaid.base.multiTypeList.TypeDesc;
import com.rt.gmaid.data.api.entity.getMsgSubscribeRespEntity.MessageModule;
import com.rt.gmaid.main.personal.adapter.holderView.MessageSetItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageSetAdapter extends BaseMultiTypeAdapter {

    public MessageSetAdapter(Context context) {
        super(context);
        init();
    }

    /**
     * No listener is attached to this TypeDesc, unlike the switch-based settings adapters.
     */
    protected void init() {
        // 内容
        addHoldView(new TypeDesc<>(ViewType.BODY, MessageSetItem.class));
    }

    public void addDatas(List<MessageModule> entities) {
        if (entities != null && entities.size() > 0) {
            MessageModule modelData;
            Map<String, Object> item;
            for (int i = 0; i < entities.size(); i++) {
                modelData = entities.get(i);
                item = new HashMap<>();
                item.put("modelData", modelData);
                // Only the final module gets true, which makes MessageSetItem hide its divider
                // line on the bottom row.
                if(i == entities.size()-1){
                    item.put("isLast", true);
                }else{
                    item.put("isLast", false);
                }
                addData(item, ViewType.BODY);
            }
        }
        // Also runs when the list is null or empty, refreshing without new rows.
        notifyDataSetChanged();
    }

    public static class ViewType {

        public static final Integer BODY = 0x02;

    }
}
