/*
 * Feeds a flat list of display-setting entries into a multi-type list in which every row uses one
 * body view type, drawn by SetDisplayItem. The constructor registers that row view together with
 * the switch listener. addDatas then wraps each entry in a map holding the entry and a last-row
 * flag. No first-level module id goes into the map, so SetDisplayItem reports each toggle as a
 * level 1 change.
 */
package com.rt.gmaid.main.personal.adapter;

import android.content.Context;

import com.rt.gmaid.base.multiTypeList.BaseMultiTypeAdapter;
import com.rt.gmaid.base.multiTypeList.TypeDesc;
import com.rt.gmaid.data.api.entity.getWorktableRespEntity.SetDisplayMenuItem;
import com.rt.gmaid.main.personal.adapter.holderView.SetDisplayItem;
import com.rt.gmaid.main.personal.listener.SwitchButtonChangeListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设置
 */
public class IndexPageSetAdapter extends BaseMultiTypeAdapter {

    public IndexPageSetAdapter(Context context, SwitchButtonChangeListener mListener) {
        super(context);
        init(mListener);
    }

    /**
     * The listener travels inside the TypeDesc, and SetDisplayItem picks it up in its setTypeDesc.
     */
    protected void init(SwitchButtonChangeListener mListener) {
        // 内容
        addHoldView(new TypeDesc<>(ViewType.BODY, SetDisplayItem.class,mListener));
    }

    public void addDatas(List<SetDisplayMenuItem> entities) {
        if (entities != null && entities.size() > 0) {
            SetDisplayMenuItem modelData;
            Map<String, Object> item;
            for (int i = 0; i < entities.size(); i++) {
                modelData = entities.get(i);
                item = new HashMap<>();
                item.put("modelData", modelData);
                // Only the final entry is marked last. With three entries, indices 0 and 1 get
                // false and index 2 gets true, so only the bottom row hides its divider line.
                if(i == entities.size()-1){
                    item.put("isLast", true);
                }else{
                    item.put("isLast", false);
                }
                addData(item, ViewType.BODY);
            }
        }
        // Runs for a null or empty list too, so the list refreshes even when nothing was added.
        notifyDataSetChanged();
    }

    public static class ViewType {

        /**
         * Ties the rows added in addDatas to the view registered in init, so the two uses must
         * keep the same value.
         */
        public static final Integer BODY = 0x02;

    }

}
