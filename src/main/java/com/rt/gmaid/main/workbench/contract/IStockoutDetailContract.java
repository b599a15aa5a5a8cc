/*
 * View and presenter pair for a paged stockout detail list of one store. The presenter is
 * initialised with the store, course, store type and status. It pages with nextPage and
 * refreshPage, changes course or sort key, loads the course list, and asks for an item search
 * dialog. The view shows each page with its total, course choices, a combined store-and-course
 * heading, empty and end states, and a tip.
 */
package com.rt.gmaid.main.workbench.contract;

import com.rt.gmaid.base.IBasePresenter;
import com.rt.gmaid.base.IBaseView;
import com.rt.gmaid.data.api.entity.getCourseListRespEntity.Course;
import com.rt.gmaid.data.api.entity.queryFreshStockoutDetailListRespEntity.QueryFreshStockoutDetailListRespEntity;

import java.util.List;

public interface IStockoutDetailContract {
    interface IView extends IBaseView{

        void showPage(QueryFreshStockoutDetailListRespEntity body, Integer total, String storeType);

        /**
         * Gets the combined text together with the separate store and course names.
         */
        void showStoreNameAndCourseName(String storeNameAndCourseName, String storeName, String courseName);

        /**
         * Unlike the other contracts' showNoData, this one receives the response, so an empty page
         * still comes with its data.
         */
        void showNoData(QueryFreshStockoutDetailListRespEntity body);

        void showCourses(List<Course> courses, String courseCode);

        void showItemSearchDialogFragment(String storeName, String storeCode, String courseCode, String courseName);

        String getTip();

        void showNoMore();

        void refreshComplete();
    }

    interface IPresenter extends IBasePresenter<IView>{
        void nextPage();

        void refreshPage();

        void init(String storeCode, String storeName, String courseCode, String courseName, String storeType, String storeStatus);

        /**
         * Course code and name change together as one pair.
         */
        void setCourseCode(String courseCode,String courseName);

        void setSortKey(String sortKey);

        void loadItemNoSearch();

        void loadCourses();

    }
}
