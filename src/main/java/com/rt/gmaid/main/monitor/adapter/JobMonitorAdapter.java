/*
 * Builds the rows of the job monitor list from one JobMonitorVo. init registers five row kinds,
 * each pairing a ViewType number with its holder item class and, for every kind except the head,
 * one of the two listeners passed in. setDatas empties the list, walks the response modules in
 * order, turns each one into one or more typed rows, appends the tape info row last, and notifies
 * the list once. The constructor registers nothing; that happens only in init.
 */
package com.rt.gmaid.main.monitor.adapter;

import android.content.Context;

import com.rt.gmaid.base.multiTypeList.BaseMultiTypeAdapter;
import com.rt.gmaid.base.multiTypeList.TypeDesc;
import com.rt.gmaid.data.api.entity.QueryJobMonitorAnalysisRespEntity;
import com.rt.gmaid.data.api.entity.queryTapeInfoRespEntity.deliveryWatchModule.TapeInfo;
import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.Module;
import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.orderModule.DataList;
import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.orderModule.OrderModule;
import com.rt.gmaid.main.monitor.adapter.holderview.MonitorModuleBodyItem;
import com.rt.gmaid.main.monitor.adapter.holderview.MonitorModuleDeliveryTimeWatchItem;
import com.rt.gmaid.main.monitor.adapter.holderview.MonitorModuleHeadItem;
import com.rt.gmaid.main.monitor.adapter.holderview.MonitorModuleHeadOutStockItem;
import com.rt.gmaid.main.monitor.adapter.holderview.MonitorModuleUnFinishItem;
import com.rt.gmaid.main.monitor.adapter.listener.IOutstockListener;
import com.rt.gmaid.main.monitor.vo.JobMonitorVo;
import com.rt.gmaid.main.workbench.adapter.listener.IWorkbanchListener;
import com.rt.gmaid.util.GsonUtil;

import java.util.List;

public class JobMonitorAdapter extends BaseMultiTypeAdapter {


    /**
     * 不同item 类型ViewType 标示
     */
    public static class ViewType{
        // 工作台-头部View model
        public static final Integer MONITOR_MODULE_HEAD= 2;
        // 工作台-身部见view
        public static final Integer MONITOR_MODULE_BODY = 3;
        // 工作台-订单编号View
        public static final Integer MONITOR_MODULE_HEAD_OUTSTOCK = 4;
        // 工作台-配送时间监控View
        public static final Integer MONITOR_MODULE_DELIVERY_TIME_WATCH = 5;
        /**
         * Row key for modules of type "3", paired with MonitorModuleUnFinishItem in init.
         */
        public static final Integer MONITOR_MODULE_UNFINISH = 6;
    }

    public JobMonitorAdapter(Context context){
        super(context);
    }

    /**
     * The head row gets no listener. The outstock head row gets outstockListener. Body,
     * delivery-time-watch and unfinish rows all share workbanchListener.
     */
    public void init(IWorkbanchListener workbanchListener,IOutstockListener outstockListener){
        // 工作台-头部View model
        addHoldView(new TypeDesc(ViewType.MONITOR_MODULE_HEAD, MonitorModuleHeadItem.class));
        // 工作台-订单编号View
        addHoldView(new TypeDesc(ViewType.MONITOR_MODULE_HEAD_OUTSTOCK, MonitorModuleHeadOutStockItem.class,outstockListener));
        // 工作台-身部见view
        addHoldView(new TypeDesc(ViewType.MONITOR_MODULE_BODY, MonitorModuleBodyItem.class,workbanchListener));
        // 工作台-配送时间监控View
        addHoldView(new TypeDesc(ViewType.MONITOR_MODULE_DELIVERY_TIME_WATCH, MonitorModuleDeliveryTimeWatchItem.class,workbanchListener));
        // 整合失败单
        addHoldView(new TypeDesc(ViewType.MONITOR_MODULE_UNFINISH, MonitorModuleUnFinishItem.class,workbanchListener));
    }

    /**
     * Rebuilds the whole list on every call. Rows follow module order, and the tape info row, when
     * present, comes after all module rows, even when body is null.
     */
    public void setDatas(JobMonitorVo JobMonitorVo){
        QueryJobMonitorAnalysisRespEntity body = JobMonitorVo.getBody();
        TapeInfo tapeInfo = JobMonitorVo.getTapeInfo();
        // Clearing runs before any null check, so a null body and null tape info still leave an
        // empty list.
        clear();
        if (body != null) {
            List<Module> datas = body.getDataList();
            if (datas != null && datas.size() > 0){
                // A module whose type is not "1", "2" or "3" adds no row. The checks are separate
                // ifs, but one moduleType string can equal at most one of them.
                for (Module module:datas){
                    String moduleType  = module.getModuleType();
                    // The content is serialized back to JSON here and parsed into OrderModule
                    // below, so whatever shape Gson gives it is read as an OrderModule.
                    String content = GsonUtil.GsonString(module.getContent());
                    String buriedPointType = module.getBuriedPointType();
                    // 头
                    if("1".equals(moduleType)){
                        OrderModule orderModule = GsonUtil.jsonToBean(content,OrderModule.class);
                        addData(orderModule,ViewType.MONITOR_MODULE_HEAD);
                        // body
                        List<DataList> dataLists = orderModule.getDataList();
                        if (dataLists != null && dataLists.size() > 0){
                            for (int i=0; i < dataLists.size(); i++) {
                                DataList dataList = dataLists.get(i);
                                // Each body row records its position and the list size. For
                                // example, three entries get index 0, 1 and 2, each with total 3.
                                dataList.setIndex(i);
                                dataList.setTotal(dataLists.size());
                                addData(dataList,ViewType.MONITOR_MODULE_BODY);
                            }
                        }

                    }
                    // 订单条码
                    if("2".equals(moduleType)){
                        OrderModule orderModule = GsonUtil.jsonToBean(content,OrderModule.class);
                        addData(orderModule,ViewType.MONITOR_MODULE_HEAD_OUTSTOCK);
                    }

                    // 整合失败单
                    if("3".equals(moduleType)){
                        OrderModule orderModule = GsonUtil.jsonToBean(content,OrderModule.class);
                        // Only type "3" copies the module's buried point type onto the OrderModule
                        // before adding it.
                        orderModule.setBuriedPointType(buriedPointType);
                        addData(orderModule,ViewType.MONITOR_MODULE_UNFINISH);
                    }

                }
            }
        }

        // 工作台-配送时间监控View
        if (tapeInfo != null){
            addData(tapeInfo,ViewType.MONITOR_MODULE_DELIVERY_TIME_WATCH);
        }


        // A single notify runs after every row is added, rather than one notify per row.
        notifyDataSetChanged();

    }

}
