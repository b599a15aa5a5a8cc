/*
 * Turns a transport-detail response into rows of a multi-type list, with one view type per kind of
 * row. init registers a holder class for each of the four row types, and a setDatas overload then
 * clears the list, adds rows and refreshes. For each detail module, a non-blank group name gives a
 * head row followed by one body row that holds the module's whole detail list. A blank group name
 * gives one picture row instead. A delivery-time watch row always comes last when one is added.
 */
package com.rt.gmaid.main.transport.adapter;

import android.content.Context;

import com.rt.gmaid.base.NullEntity;
import com.rt.gmaid.base.multiTypeList.BaseMultiTypeAdapter;
import com.rt.gmaid.base.multiTypeList.TypeDesc;
import com.rt.gmaid.data.api.entity.queryTapeInfoRespEntity.deliveryWatchModule.TapeInfo;
import com.rt.gmaid.data.api.entity.queryTransportDetailRespEntity.DetailGroup;
import com.rt.gmaid.data.api.entity.queryTransportDetailRespEntity.QueryTransportDetailRespEntity;
import com.rt.gmaid.data.api.entity.queryTransportDetailRespEntity.TransportDetailEntity;
import com.rt.gmaid.main.monitor.adapter.holderview.MonitorModuleDeliveryTimeWatchItem;
import com.rt.gmaid.main.transport.adapter.holderview.TransportPlateModuleBodyItem;
import com.rt.gmaid.main.transport.adapter.holderview.TransportPlateModuleBodyPictureItem;
import com.rt.gmaid.main.transport.adapter.holderview.TransportPlateModuleHeadItem;
import com.rt.gmaid.main.transport.vo.TransportPlateVo;
import com.rt.gmaid.main.workbench.adapter.listener.IWorkbanchListener;
import com.rt.gmaid.util.StringUtil;

import java.util.List;

public class TransportPlateAdapter extends BaseMultiTypeAdapter {

    public TransportPlateAdapter(Context context) {
        super(context);
    }

    /**
     * Registers the four row types used by setDatas, each paired with its holder class; the body,
     * picture and watch holders also receive the workbench listener. setDatas only adds rows of
     * these four types.
     */
    public void init(IWorkbanchListener workbanchListener) {
        addHoldView(new TypeDesc(ViewType.TRANSPORT_PLATE_HEAD, TransportPlateModuleHeadItem.class));
        addHoldView(new TypeDesc(ViewType.TRANSPORT_PLATE_BODY, TransportPlateModuleBodyItem.class, workbanchListener));
        addHoldView(new TypeDesc(ViewType.TRANSPORT_PLATE_BODY_PICTURE, TransportPlateModuleBodyPictureItem.class, workbanchListener));
        addHoldView(new TypeDesc(ViewType.MONITOR_MODULE_DELIVERY_TIME_WATCH, MonitorModuleDeliveryTimeWatchItem.class, workbanchListener));
    }

    /**
     * 新的 有 tapeInfo 信息
     *
     * @param mTransportPlateVo
     */
    public void setDatas(TransportPlateVo mTransportPlateVo) {
        TapeInfo tapeInfo = mTransportPlateVo.getTapeInfo();
        QueryTransportDetailRespEntity respEntity = mTransportPlateVo.getBody();
        // Clearing first makes each call replace every row rather than append to the rows of an
        // earlier call.
        clear();
        if (respEntity != null) {
            List<TransportDetailEntity> data = respEntity.getData();
            if (data != null && data.size() > 0) {
                // Example: modules [name "A" with 3 details, blank name with 2 details] give
                // head(A), body(list of 3), picture(list of 2), in that order. A module whose
                // detail list is null or empty adds only its head row, or nothing if its name is
                // blank.
                for (TransportDetailEntity transportDetailmodule : data) {
                    String groupName = transportDetailmodule.getGroupName();
                    if (StringUtil.isNotBlank(groupName) && groupName != null) {
                        // The head row holds the whole module, not just its name.
                        addData(transportDetailmodule, ViewType.TRANSPORT_PLATE_HEAD);
                        List<DetailGroup> dataLists = transportDetailmodule.getDataList();
                        if (dataLists != null && dataLists.size() > 0) {
                            addData(dataLists, ViewType.TRANSPORT_PLATE_BODY);
                        }
                    } else if (StringUtil.isBlank(groupName)) {
                        // A blank name adds no head row, so this list shows in the picture layout
                        // without a heading.
                        List<DetailGroup> dataLists = transportDetailmodule.getDataList();
                        if (dataLists != null && dataLists.size() > 0) {
                            addData(dataLists, ViewType.TRANSPORT_PLATE_BODY_PICTURE);
                        }
                    }
                }
            }
        }
        // The watch row appears only when the value object carries tape info; with none, the list
        // ends at the last detail row.
        if (tapeInfo != null) {
            addData(tapeInfo, ViewType.MONITOR_MODULE_DELIVERY_TIME_WATCH);
        }
        notifyDataSetChanged();
    }

    /**
     * 旧的 没有 tapeInfo 信息
     *
     * @param respEntity
     */
    public void setDatas(QueryTransportDetailRespEntity respEntity) {
        // Unlike the tapeInfo overload, this one takes the response directly and never reads tape
        // info.
        clear();
        if (respEntity != null) {
            List<TransportDetailEntity> data = respEntity.getData();
            if (data != null && data.size() > 0) {
                for (TransportDetailEntity transportDetailmodule : data) {
                    String groupName = transportDetailmodule.getGroupName();
                    if (StringUtil.isNotBlank(groupName) && groupName != null) {
                        addData(transportDetailmodule, ViewType.TRANSPORT_PLATE_HEAD);
                        List<DetailGroup> dataLists = transportDetailmodule.getDataList();
                        if (dataLists != null && dataLists.size() > 0) {
                            addData(dataLists, ViewType.TRANSPORT_PLATE_BODY);
                        }
                    } else if (StringUtil.isBlank(groupName)) {
                        List<DetailGroup> dataLists = transportDetailmodule.getDataList();
                        if (dataLists != null && dataLists.size() > 0) {
                            addData(dataLists, ViewType.TRANSPORT_PLATE_BODY_PICTURE);
                        }
                    }
                }
            }
        }
        // An empty NullEntity is always added as the watch row, so this overload still reserves
        // the last position for the watch holder even though it has no data.
        addData(new NullEntity(), ViewType.MONITOR_MODULE_DELIVERY_TIME_WATCH);
        notifyDataSetChanged();
    }

    /**
     * Integer keys that tie each row added through addData to the holder registered for it in
     * init; each value must stay distinct.
     */
    public static class ViewType {
        public static final Integer TRANSPORT_PLATE_HEAD = 1;
        public static final Integer TRANSPORT_PLATE_BODY = 2;
        public static final Integer TRANSPORT_PLATE_BODY_PICTURE = 3;
        public static final Integer MONITOR_MODULE_DELIVERY_TIME_WATCH = 4;
    }

}
