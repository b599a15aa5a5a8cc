/*
 * View and presenter pair for the main workbench. The presenter is initialised with an area type,
 * loads areas, pages modules, changes the checked area or store type, adds app logs, and fetches
 * one module's monitor data by id. The view shows areas, store types, pages of modules with their
 * page number, empty and end states, and a refresh event for the message count.
 */
package com.rt.gmaid.main.workbench.contract;

import com.rt.gmaid.base.IBasePresenter;
import com.rt.gmaid.base.IBaseView;
import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.DefaultArea;
import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.Module;
import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.WorkbenchQueryRespEntity;

import java.util.List;

public interface IWorkbenchContract {
    interface IView extends IBaseView {
        /**
         * One overload renders the whole response; the other gets an area name and a DefaultArea.
         */
        void showArea(WorkbenchQueryRespEntity body);

        void showArea(String areaName, DefaultArea defaultArea);

        void showAreaTitle(String areaName);

        void sendRefreshMsgCountEvent();

        void showStoreType(WorkbenchQueryRespEntity body);

        void showPage(List<Module> modules, Integer currentPage);

        void showNoMore();

        void showNoData();

        void refreshComplete();

        /**
         * Receives one refreshed module with its position, so the view can update that entry
         * alone.
         */
        void workMonitorRefash(Module result, long positon);

        void workMonitorRefashComplete();

    }

    interface IPresenter extends IBasePresenter<IView> {

        void init(String areaType);

        void loadArea();

        void nextPage();

        void refreshPage();

        void setCheckAreaCode(String areaCode, String areaName, String areaType);

        /**
         * Two overloads add an app log, one with a module's code and name and one with no
         * arguments.
         */
        void addAppLog(String moduleCode, String moduleName);

        void addAppLog();

        void setStoreType(String storeType);

        void getWorkMonitor(long moduleId);



    }
}
