/*
 * Turns warning-message Icons into a flat list in which each Icon adds a header row, then one
 * detail row parsed from the Icon's JSON content when its warning type is matched. init pairs four
 * type keys with their holder views. setDatas either replaces or appends rows depending on the
 * load type, then refreshes the list once.
 */
package com.rt.gmaid.main.message.adapter;

import android.content.Context;

import com.rt.gmaid.base.multiTypeList.BaseMultiTypeAdapter;
import com.rt.gmaid.base.multiTypeList.TypeDesc;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.api.entity.getCommodityShortageWarningMsgListRespEntity.Icon;
import com.rt.gmaid.data.api.entity.getCommodityShortageWarningMsgListRespEntity.MonitorWarningContent;
import com.rt.gmaid.data.api.entity.getCommodityShortageWarningMsgListRespEntity.MonitorWarningOutOfStockContent;
import com.rt.gmaid.data.api.entity.getCommodityShortageWarningMsgListRespEntity.StockoutWarningContent;
import com.rt.gmaid.main.message.adapter.holderview.MessageHeadItem;
import com.rt.gmaid.main.message.adapter.holderview.MonitorWarningItem;
import com.rt.gmaid.main.message.adapter.holderview.MonitorWarningOutOfStockItem;
import com.rt.gmaid.main.message.adapter.holderview.StockoutWarningItem;
import com.rt.gmaid.util.GsonUtil;

import java.util.List;

public class StockoutWarningAdapter extends BaseMultiTypeAdapter {

    public StockoutWarningAdapter(Context context) {
        super(context);
    }

    public void init() {
        addHoldView(new TypeDesc(ViewType.HEAD, MessageHeadItem.class));
        addHoldView(new TypeDesc(ViewType.STOREOUT_WARNING, StockoutWarningItem.class));
        addHoldView(new TypeDesc(ViewType.MONITOR_WARNING, MonitorWarningItem.class));
        addHoldView(new TypeDesc(ViewType.MONITOR_WARNING_OUT_OF_STOCK, MonitorWarningOutOfStockItem.class));
    }

    /**
     * Only the REFRESH load type clears existing rows. Any other value, null included, appends, so
     * pages loaded later follow earlier ones.
     */
    public void setDatas(List<Icon> iconList, Integer loadType) {
        if (Constant.ListLoadType.REFRESH.equals(loadType)) {
            clear();
        }
        if (iconList != null && iconList.size() > 0) {
            // Example: icons with warning types "0" and "7" produce three rows (header, stockout
            // detail, header), because an unmatched type adds no detail row.
            for (Icon icon : iconList) {
                addData(icon, ViewType.HEAD);

                String content = icon.getContent();

                // The warning type must be non-null, since a switch on a null String throws
                // NullPointerException.
                switch (icon.getWarningType()) {
                    case "0":
                        StockoutWarningContent stockoutWarningContent = GsonUtil.jsonToBean(content, StockoutWarningContent.class);
                        // The parsed content takes the Icon's target URL, so the detail row can
                        // tag its view with the same link as its header.
                        stockoutWarningContent.setTargetUrl(icon.getTargetUrl());
                        addData(stockoutWarningContent, ViewType.STOREOUT_WARNING);
                        break;
                    case "1":
                    case "2":
                        // For types "1" and "2", only message type "12" selects the out-of-stock
                        // layout. Any other message type, null included, gets the plain monitor
                        // layout.
                        if ("12".equals(icon.getMsgType())) {
                            MonitorWarningOutOfStockContent monitorWarningOutOfStockContent =
                                    GsonUtil.jsonToBean(content, MonitorWarningOutOfStockContent.class);
                            monitorWarningOutOfStockContent.setTargetUrl(icon.getTargetUrl());
                            addData(monitorWarningOutOfStockContent, ViewType.MONITOR_WARNING_OUT_OF_STOCK);
                        } else {
                            MonitorWarningContent monitorWarningContent = GsonUtil.jsonToBean(content, MonitorWarningContent.class);
                            monitorWarningContent.setTargetUrl(icon.getTargetUrl());
                            addData(monitorWarningContent, ViewType.MONITOR_WARNING);
                        }
                        break;
                }
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Keys that tie each row to the holder view registered in init; they must stay distinct within
     * this adapter.
     */
    public static class ViewType {
        public static final Integer HEAD = 2;
        public static final Integer STOREOUT_WARNING = 3;
        public static final Integer MONITOR_WARNING = 4;
        public static final Integer MONITOR_WARNING_OUT_OF_STOCK = 5;
    }
}
