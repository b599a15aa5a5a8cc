/*
 * Declares the two sides of the home screen: the presenter hands the view its workbench tabs,
 * default page and message count, and asks it to open a sub-fragment by code.
 */
package com.rt.gmaid.main.home.contract;

import com.rt.gmaid.base.IBasePresenter;
import com.rt.gmaid.base.BaseFragment;
import com.rt.gmaid.base.IBaseView;
import com.rt.gmaid.data.api.entity.loginRespEntity.DefaultPage;
import com.rt.gmaid.data.api.entity.loginRespEntity.WorkbenchTab;

import java.util.List;

public interface IHomeContract {
    interface IView extends IBaseView {
        void showMenus(List<WorkbenchTab> menus, DefaultPage defaultPage);
        boolean isWorkbenchItem();
        /**
         * Returns the fragment shown for the given code; callers may ignore the returned value.
         */
        BaseFragment showSubFrament(String code);
        void showMsgNum(String msgNum);
    }

    interface IPresenter extends IBasePresenter<IView> {
        void checkMenu(String id);
        void loadPage();
        void addAppLog(String pageCol,String page);
        void loadMsgCount();
    }
}
