/*
 * Pairs the default home page setting screen with its presenter. The view shows or clears a list
 * of display menu items, and the presenter takes that list back through setDefaultIndexPage.
 */
package com.rt.gmaid.main.personal.contract;

import com.rt.gmaid.base.IBasePresenter;
import com.rt.gmaid.base.IBaseView;
import com.rt.gmaid.data.api.entity.getWorktableRespEntity.SetDisplayMenuItem;

import java.util.List;

public interface IIndexPageSetContract {
    interface IPresenter extends IBasePresenter<IIndexPageSetContract.IView>{
        void setDefaultIndexPage(List<SetDisplayMenuItem> list);
    }

    interface IView extends IBaseView {
        void showData(List<SetDisplayMenuItem> list);
        void clearData();
    }
}
