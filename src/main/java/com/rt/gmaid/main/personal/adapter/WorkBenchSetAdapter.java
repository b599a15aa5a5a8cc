/*
 * Builds the workbench settings list as a flattened two-level list in which each
 * WorkBenchSetModule row is followed by rows for its child entries. Parent rows are added as the
 * module object itself. Child rows are maps holding the parent id, the child and a last-in-group
 * flag. WorkBenchSetItem tells the two apart by type and reports parent toggles as level 1 and
 * child toggles as level 2 through the listener registered in init.
 */
package com.rt.gmaid.main.personal.adapter;

import android.content.Context;

import com.rt.gmaid.base.multiTypeList.BaseMultiTypeAdapter;
import com.rt.gmaid.base.multiTypeList.TypeDesc;
import com.rt.gmaid.data.api.entity.getWorktableRespEntity.SetDisplayMenuItem;
import com.rt.gmaid.data.api.entity.getWorktableRespEntity.WorkBenchSetModule;
import com.rt.gmaid.main.personal.adapter.holderView.WorkBenchSetItem;
import com.rt.gmaid.main.personal.listener.SwitchButtonChangeListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 工作台设置
 */
public class WorkBenchSetAdapter extends BaseMultiTypeAdapter {

    public WorkBenchSetAdapter(Context context, SwitchButtonChangeListener listener) {
        super(context);
        init(listener);
    }

    protected void init(SwitchButtonChangeListener listener) {
        // 内容
        addHoldView(new TypeDesc<>(ViewType.BODY, WorkBenchSetItem.class, listener));
    }

    public void addDatas(List<WorkBenchSetModule> entities) {
        if (entities != null && entities.size() > 0) {
            for (WorkBenchSetModule model : entities) {
                // Adding the parent before its children keeps the order parent, then its children,
                // for every module in list order.
                addData(model, ViewType.BODY);
                List<SetDisplayMenuItem> list = model.getModuleList();
                // A module with a null child list gets only its own row, and WorkBenchSetItem then
                // draws a gap under it because it has no children.
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        SetDisplayMenuItem modelData = list.get(i);
                        Map<String, Object> item = new HashMap<>();
                        item.put("firstLevelModuleId", model.getModuleId());
                        item.put("modelData", modelData);
                        // Last is judged within each module's child list, so every group ends with
                        // a gap rather than a divider line.
                        if (i == list.size() - 1) {
                            item.put("isLast", true);
                        } else {
                            item.put("isLast", false);
                        }
                        addData(item, ViewType.BODY);
                    }
                }
            }
        }
        // Also runs when the list is null or empty.
        notifyDataSetChanged();
    }

    public static class ViewType {

        public static final Integer BODY = 0x02;

    }

}
