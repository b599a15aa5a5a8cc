/*
 * Flattens the workbench modules from the server into the rows of a multi-type list. init
 * registers a holder class and a listener for each ViewType. setDatas then turns each module into
 * one header row followed by its body rows. The module's content is converted to JSON and parsed
 * into the class chosen by the moduleType string, "1" to "8". setDatasWorkMonitor parses a single
 * order module and overwrites rows at known positions instead of appending them. addHeadModule
 * chooses between the two header row types, depending on whether the header has stores.
 */
package com.rt.gmaid.main.workbench.adapter;

import android.content.Context;
import android.widget.ListView;

import com.rt.gmaid.base.multiTypeList.BaseMultiTypeAdapter;
import com.rt.gmaid.base.multiTypeList.TypeDesc;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.HeaderModule;
import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.Module;
import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.SettingModule;
import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.evaluationModule.EvaluationModule;
import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.iconNavModule.IconNavModule;
import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.orderModule.DataList;
import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.orderModule.OrderModule;
import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.performanceModule.PerformanceModule;
import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.performanceModule.Store;
import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.timeEffectAnalysisModule.TimeEffectAnalysisModule;
import com.rt.gmaid.main.workbench.adapter.holderView.CarryingCapacityAreaItem;
import com.rt.gmaid.main.workbench.adapter.holderView.EvaluationModuleBodyItem;
import com.rt.gmaid.main.workbench.adapter.holderView.IconNavCarryModuleItem;
import com.rt.gmaid.main.workbench.adapter.holderView.IconNavModuleItem;
import com.rt.gmaid.main.workbench.adapter.holderView.OrderModuleBodyItem;
import com.rt.gmaid.main.workbench.adapter.holderView.OrderModuleHeadItem;
import com.rt.gmaid.main.workbench.adapter.holderView.PerformanceModuleBodyItem;
import com.rt.gmaid.main.workbench.adapter.holderView.SettingModuleItem;
import com.rt.gmaid.main.workbench.adapter.holderView.TimeEffectAnalysisModuleBodyItem;
import com.rt.gmaid.main.workbench.adapter.holderView.TimeEffectAnalysisModuleHeadItem;
import com.rt.gmaid.main.workbench.adapter.holderView.XYGoodsModuleBodyItem;
import com.rt.gmaid.main.workbench.adapter.listener.IOrderModuleHeaderItemListener;
import com.rt.gmaid.main.workbench.adapter.listener.IWorkbanchListener;
import com.rt.gmaid.util.GsonUtil;
import com.rt.gmaid.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**********************************************************************
 *
 *
 * 描述：订单数据列表播报适配器
 *
 */

public class WorkbenchAdapter extends BaseMultiTypeAdapter {

    public WorkbenchAdapter(Context context) {
        super(context);
    }

    /**
     * Registers eleven row types. Only the order-module header gets the header listener; every
     * other type shares the workbench listener.
     */
    public void init(IOrderModuleHeaderItemListener iOrderModuleHeaderItemListener, IWorkbanchListener iWorkbanchListener) {
        addHoldView(new TypeDesc(ViewType.ORDER_MODULE_HEAD, OrderModuleHeadItem.class, iOrderModuleHeaderItemListener));
        addHoldView(new TypeDesc(ViewType.ORDER_MODULE_BODY, OrderModuleBodyItem.class, iWorkbanchListener));
        addHoldView(new TypeDesc(ViewType.PERFORMACE_MODULE_BODY, PerformanceModuleBodyItem.class, iWorkbanchListener));
        addHoldView(new TypeDesc(ViewType.SETTING_MODULE, SettingModuleItem.class, iWorkbanchListener));
        addHoldView(new TypeDesc(ViewType.ICON_NAV_MODULE, IconNavModuleItem.class, iWorkbanchListener));
        addHoldView(new TypeDesc(ViewType.TIME_EFFECT_ANALYSIS_MODULE_HEAD, TimeEffectAnalysisModuleHeadItem.class, iWorkbanchListener));
        addHoldView(new TypeDesc(ViewType.TIME_EFFECT_ANALYSIS_MODULE_BODY, TimeEffectAnalysisModuleBodyItem.class, iWorkbanchListener));
        addHoldView(new TypeDesc(ViewType.XYGOODS_MODULE_BODY, XYGoodsModuleBodyItem.class, iWorkbanchListener));
        addHoldView(new TypeDesc(ViewType.EVALUATION_MODULE_BODY, EvaluationModuleBodyItem.class, iWorkbanchListener));
        addHoldView(new TypeDesc(ViewType.CARRYING_ICON_AREA, CarryingCapacityAreaItem.class, iWorkbanchListener));
        addHoldView(new TypeDesc(ViewType.TRANSPORT_PLATE_BODY_PICTURE, IconNavCarryModuleItem.class, iWorkbanchListener));
    }

    /**
     * 设置数据
     *
     * @param datas
     * @param type
     */
    public void setDatas(List<Module> datas, Integer type) {
        // A REFRESH load clears all rows before appending. Any other load type appends after the
        // existing rows.
        if (Constant.ListLoadType.REFRESH.equals(type)) {
            clear();
        }
        if (datas != null && datas.size() > 0) {
            for (Module item : datas) {
                String moduleType = item.getModuleType();
                String buriedPointType = item.getBuriedPointType();
                // The content is serialized back to JSON so it can be parsed into the concrete
                // module class for its type.
                String content = GsonUtil.GsonString(item.getContent());
                // A moduleType outside "1" to "8" matches no branch and adds no rows.
                if (("1").equals(moduleType)) {
                    OrderModule data = (OrderModule) GsonUtil.jsonToBean(content, OrderModule.class);
                    // Only modules "1" and "2" set buriedPointType on the header itself. The other
                    // types set it on their body rows only.
                    data.setBuriedPointType(buriedPointType);
                    addHeadModule(data);
                    List<DataList> list = data.getDataList();
                    if (list != null && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            DataList item2 = list.get(i);
                            // Index and total let each row know where it sits. For example, three
                            // rows get indexes 0, 1 and 2, each with total 3.
                            item2.setIndex(i);
                            item2.setTotal(list.size());
                            item2.setBuriedPointType(buriedPointType);
                            addData(item2, ViewType.ORDER_MODULE_BODY);
                        }
                    }
                } else if (("2").equals(moduleType)) {
                    PerformanceModule data = (PerformanceModule) GsonUtil.jsonToBean(content, PerformanceModule.class);
                    data.setBuriedPointType(buriedPointType);
                    addHeadModule(data);
                    List<Store> list = data.getStoreList();
                    if (list != null && list.size() > 0) {
                        for (Store item2 : list) {
                            item2.setBuriedPointType(buriedPointType);
                            addData(item2, ViewType.PERFORMACE_MODULE_BODY);
                        }
                    }

                } else if (("3").equals(moduleType)) {
                    SettingModule data = (SettingModule) GsonUtil.jsonToBean(content, SettingModule.class);
                    addData(data, ViewType.SETTING_MODULE);
                } else if (("4").equals(moduleType)) {
                    IconNavModule data = (IconNavModule) GsonUtil.jsonToBean(content, IconNavModule.class);
                    addData(data, ViewType.ICON_NAV_MODULE);
                } else if (("5").equals(moduleType)) {
                    TimeEffectAnalysisModule data = (TimeEffectAnalysisModule) GsonUtil.jsonToBean(content, TimeEffectAnalysisModule.class);
                    addHeadModule(data);
                    List<com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.timeEffectAnalysisModule.DataList> list = data.getDataList();
                    if (list != null && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.timeEffectAnalysisModule.DataList item2 = list.get(i);
                            item2.setBuriedPointType(buriedPointType);
                            item2.setIndex(i);
                            item2.setTotal(list.size());
                            addData(item2, ViewType.TIME_EFFECT_ANALYSIS_MODULE_BODY);
                        }
                    }
                } else if (("6").equals(moduleType)) {
                    OrderModule data = (OrderModule) GsonUtil.jsonToBean(content, OrderModule.class);
                    addHeadModule(data);
                    List<DataList> list = data.getDataList();
                    if (list != null && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            DataList item2 = list.get(i);
                            item2.setIndex(i);
                            item2.setTotal(list.size());
                            item2.setBuriedPointType(buriedPointType);
                            if (("2").equals(item2.getUiType())) {
                                addData(item2, ViewType.CARRYING_ICON_AREA);
                            } else {
                                addData(item2, ViewType.XYGOODS_MODULE_BODY);
                            }
                        }
                    }

                } else if (("7").equals(moduleType)) {
                    EvaluationModule data = (EvaluationModule) GsonUtil.jsonToBean(content, EvaluationModule.class);
                    addHeadModule(data);
                    List<com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.evaluationModule.Store> list = data.getStoreList();
                    if (list != null && list.size() > 0) {
                        for (com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.evaluationModule.Store item2 : list) {
                            item2.setBuriedPointType(buriedPointType);
                            addData(item2, ViewType.EVALUATION_MODULE_BODY);
                        }
                    }

                } else if (("8").equals(moduleType)) {
                    OrderModule data = (OrderModule) GsonUtil.jsonToBean(content, OrderModule.class);
                    addHeadModule(data);

                    List<DataList> list = data.getDataList();
                    List<DataList> list_car = new ArrayList<>();
                    List<DataList> list_data = new ArrayList<>();
                    if (list != null && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            DataList item2 = list.get(i);
                            item2.setBuriedPointType(buriedPointType);
                            if (("1").equals(item2.getUiType())) {
                                list_car.add(item2);
                            } else {
                                list_data.add(item2);
                            }
                        }
                    }
                    // list_car is never null here. Only its first entry becomes a picture row, and
                    // any further uiType "1" rows add nothing.
                    if (list_car != null && list_car.size() > 0) {
                        addData(list_car.get(0), ViewType.TRANSPORT_PLATE_BODY_PICTURE);
                    }
                    if (list_data != null && list_data.size() > 0) {
                        for (int i = 0; i < list_data.size(); i++) {
                            DataList item2 = list_data.get(i);
                            // The index and the total count only the non-picture rows. For
                            // example, one picture row and three others give indexes 0 to 2 with
                            // total 3.
                            item2.setIndex(i);
                            item2.setTotal(list_data.size());
                            item2.setBuriedPointType(buriedPointType);
                            addData(item2, ViewType.ORDER_MODULE_BODY);
                        }
                    }
                }
            }
            // The notify call runs only when datas is non-empty. A REFRESH with null or empty data
            // clears the rows without a notify call in this method.
            notifyDataSetChanged();
        }
    }

    /**
     * 设置数据
     *
     * @param lastModule
     * @param itemId
     * @param listView
     */
    public void setDatasWorkMonitor(Module lastModule, long itemId, ListView listView) {
        String buriedPointType = lastModule.getBuriedPointType();
        int firstPosition = (int) itemId;
        String content = GsonUtil.GsonString(lastModule.getContent());
        OrderModule data = (OrderModule) GsonUtil.jsonToBean(content, OrderModule.class);
        data.setBuriedPointType(buriedPointType);
        setData(firstPosition, data);// 设置数据
        notifyDataSetChanged(listView, firstPosition);
        List<DataList> list = data.getDataList();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                DataList item = list.get(i);
                item.setIndex(i);
                item.setTotal(list.size());
                item.setBuriedPointType(buriedPointType);
                // The position moves forward before each write, so the first row lands right after
                // the header.
                firstPosition += 1;
                setData(firstPosition, item);
                // Each written position is passed to the list view's refresh, one row at a time.
                notifyDataSetChanged(listView, firstPosition);
            }
        }
    }

    /**
     * 添加头部模块
     *
     * @param headerModule
     */

    private void addHeadModule(HeaderModule headerModule) {
        // Any module header with non-blank stores, whatever the module type, uses the time-effect
        // header row. Otherwise it uses the order header row.
        String stores = headerModule.getStores();
        if (StringUtil.isNotBlank(stores)) {
            addData(headerModule, ViewType.TIME_EFFECT_ANALYSIS_MODULE_HEAD);
        } else {
            addData(headerModule, ViewType.ORDER_MODULE_HEAD);
        }
    }

    /**
     * 数据类型
     */
    public static class ViewType {
        public static final Integer ORDER_MODULE_HEAD = 2;
        public static final Integer ORDER_MODULE_BODY = 3;
        public static final Integer PERFORMACE_MODULE_BODY = 4;
        public static final Integer SETTING_MODULE = 5;
        public static final Integer ICON_NAV_MODULE = 6;
        public static final Integer TIME_EFFECT_ANALYSIS_MODULE_HEAD = 7;
        public static final Integer TIME_EFFECT_ANALYSIS_MODULE_BODY = 8;
        public static final Integer XYGOODS_MODULE_BODY = 9;
        public static final Integer EVALUATION_MODULE_BODY = 10;
        public static final Integer CARRYING_ICON_AREA = 11;
        public static final Integer TRANSPORT_PLATE_BODY_PICTURE = 12;
    }
}
