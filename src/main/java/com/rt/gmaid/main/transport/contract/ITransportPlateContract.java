/*
 * Presenter and view pair for the transport plate screen. The presenter starts from store code,
 * dates and business type, and loads week or month calendar data. It also gets and sets the
 * selected date, reports the current date, records the chosen store, department and area codes,
 * queries tape info by business type and id, and adds app log entries. The view shows the page as
 * either a TransportPlateVo or a detail response, along with calendars and tape info. It also
 * opens area selection, shows the area name, ends refreshing and reports the delivery time watch
 * item's position.
 */
package com.rt.gmaid.main.transport.contract;

import com.rt.gmaid.base.IBasePresenter;
import com.rt.gmaid.base.IBaseView;
import com.rt.gmaid.data.api.entity.queryCalendarInfoForMonthRespEntity.QueryCalendarInfoForMonthRespEntity;
import com.rt.gmaid.data.api.entity.queryCalendarInfoForWeekRespEntity.QueryCalendarInfoForWeekRespEntity;
import com.rt.gmaid.data.api.entity.queryTapeInfoRespEntity.deliveryWatchModule.TapeInfo;
import com.rt.gmaid.data.api.entity.queryTransportDetailRespEntity.QueryTransportDetailRespEntity;
import com.rt.gmaid.main.transport.vo.TransportPlateVo;

public interface ITransportPlateContract {
    interface IPresenter extends IBasePresenter<IView> {
        void loadWeekData();

        void loadMonthData();

        void setCheckAreaCode(String storeCode, String departmentCode, String areaCode);

        void selectArea();

        void init(String storeCode, String date, String businessDate, String businessType);

        String getSelectDate();

        void setSelectDate(String date);

        String getCurrentDate();

        void queryTapeInfoByBusinessType(String businessType, Long id);

        void addAppLog(String operateBody, String operateName);
    }

    interface IView extends IBaseView {
        void showPage(TransportPlateVo value);

        void showPage(QueryTransportDetailRespEntity value);

        void showTapeInfo(TapeInfo value, Long id);

        void showWeek(QueryCalendarInfoForWeekRespEntity page);

        void showMonth(QueryCalendarInfoForMonthRespEntity page, String currentDay);

        void toSelectArea(String storeCode, String departmentCode, String areaCode);

        void showAreaName(String areaName, String storeCode);

        void refreshComplete();

        int getMonitorModuleDeliveryTimeWatchItemPosition();
    }
}
