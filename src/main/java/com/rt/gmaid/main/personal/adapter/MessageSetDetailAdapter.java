/*
 * Flattens message modules into one switch row per child entry, walking each MessageModule's
 * getModuleList. Each child is added as a map holding the parent's module id, the child and a
 * last-in-group flag. The parent modules get no row of their own. Because the parent id is
 * present, SetDisplayItem reports every toggle here as a level 2 change carrying both ids.
 */
package com.rt.gmaid.main.personal.adapter;

import android.content.Context;

import com.rt.gmaid.base.multiTypeList.BaseMultiTypeAdapter;
import com.rt.gmaid.base.multiTypeList.TypeDesc;
import com.rt.gmaid.data.api.entity.getMsgSubscribeRespEntity.MessageModule;
import com.rt.gmaid.data.api.entity.getWorktableRespEntity.SetDisplayMenuItem;
import com.rt.gmaid.main.personal.adapter.holderView.SetDisplayItem;
import com.rt.gmaid.main.personal.listener.SwitchButtonChangeListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageSetDetailAdapter extends BaseMultiTypeAdapter {

    public MessageSetDetailAdapter(Context context, SwitchButtonChangeListener mListener) {
        super(context);
        init(mListener);
    }

    protected void init(SwitchButtonChangeListener mListener) {
        // 内容
        addHoldView(new TypeDesc<>(ViewType.BODY, SetDisplayItem.class,mListener));
    }

    public void addDatas(List<MessageModule> entities) {
        if (entities != null && entities.size() > 0) {
            Map<String, Object> item;
            for (MessageModule module : entities) {
                // The last-row flag restarts for every module. With modules of 2 and 3 children,
                // the second child of the first and the third child of the second are marked last,
                // so each group ends with a gap instead of a line.
                for (int i = 0; i < module.getModuleList().size(); i++) {
                    // Every element of getModuleList must be a SetDisplayMenuItem for this cast to
                    // succeed.
                    SetDisplayMenuItem modelData = (SetDisplayMenuItem) module.getModuleList().get(i);
                    item = new HashMap<>();
                    // SetDisplayItem checks this id to treat the row as second level, and passes
                    // it back as the parent id in the listener call.
                    item.put("firstLevelModuleId", module.getModuleId());
                    item.put("modelData", modelData);
                    if(i == module.getModuleList().size()-1){
                        item.put("isLast", true);
                    }else{
                        item.put("isLast", false);
                    }
                    addData(item, ViewType.BODY);
                }
            }
        }
        notifyDataSetChanged();
    }

    public static class ViewType {

        public static final Integer BODY = 0x02;

    }

}
