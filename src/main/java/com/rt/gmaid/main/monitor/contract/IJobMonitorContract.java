/*
 * Splits the job-monitor screen from its presenter. The presenter takes a store and area at init
 * or through setCheckAreaCode, and handles tape-info queries by business type and area. The view
 * renders a JobMonitorVo page, an area name with its term type, and tape info with an access time,
 * and opens area selection.
 */
package com.rt.gmaid.main.monitor.contract;

import com.rt.gmaid.base.IBasePresenter;
import com.rt.gmaid.base.IBaseView;
import com.rt.gmaid.data.api.entity.queryTapeInfoRespEntity.deliveryWatchModule.TapeInfo;
import com.rt.gmaid.main.monitor.vo.JobMonitorVo;

public interface IJobMonitorContract {
    public interface IView extends IBaseView{
        void showPage(JobMonitorVo vo);
        void refreshComplete();
        void showAreaName(String areaName,String termType);
        /**
         * Receives the store id, a title and the current area code needed to open the selection
         * screen.
         */
        void toSelectArea(String storeId,String title,String areaCode);
        void showTapeInfo(TapeInfo tapeInfo,Long accessTime);

    }

    public interface IPresenter extends IBasePresenter<IView>{
        void init(String storeId,String areaCode,String areaName,String areaType);
        void selectArea();
        void setCheckAreaCode(String areaCode,String areaName,String areaType);
        void queryTapeInfoByBusinessType(String businessType,Long areaId);
        void addAppLog(String storeId,String channelId);
    }
}
