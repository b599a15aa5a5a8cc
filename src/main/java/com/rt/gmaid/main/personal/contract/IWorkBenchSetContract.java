/*
 * Pairs the workbench setting screen with its presenter. The view shows or clears a list of
 * workbench modules, and the presenter receives the edited list through setWorkTable.
 */
package com.rt.gmaid.main.personal.contract;

import com.rt.gmaid.base.IBasePresenter;
import com.rt.gmaid.base.IBaseView;
import com.rt.gmaid.data.api.entity.getWorktableRespEntity.WorkBenchSetModule;

import java.util.List;

public interface IWorkBenchSetContract {
    interface IPresenter extends IBasePresenter<IWorkBenchSetContract.IView>{
        void setWorkTable(List<WorkBenchSetModule> list);
    }

    interface IView extends IBaseView {
        void showData(List<WorkBenchSetModule> list);
        void clearData();
    }
}
