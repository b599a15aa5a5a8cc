/*
 * Loads a list of exception stores for one data type and one area, along with that area's choices,
 * hint text and column titles. init sets the data type, start reloads only when the inherited
 * mNeedUpdate flag is set, and selectArea switches the area and reloads. When the area code or
 * type is blank, it falls back to the default area kept in preferences. That fallback is written
 * into the fields, so later loads reuse it. Requests run on an IO thread, and results are handled
 * on the main thread.
 */
package com.rt.gmaid.main.workbench.presenter;

import com.rt.gmaid.R;
import com.rt.gmaid.base.BasePresenter;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.WorkbenchModel;
import com.rt.gmaid.data.api.entity.PageEntity;
import com.rt.gmaid.data.api.entity.QueryExceptionStoreReqEntity;
import com.rt.gmaid.data.api.entity.RespEntity;
import com.rt.gmaid.data.api.entity.getAreaSelectByUserRespEntity.Store;
import com.rt.gmaid.data.api.entity.getAreaSelectByUserRespEntity.StoreList;
import com.rt.gmaid.data.api.entity.queryExceptionStoreRespEntity.ExceptionStores;
import com.rt.gmaid.data.api.entity.queryExceptionStoreRespEntity.QueryExceptionStoreRespEntity;
import com.rt.gmaid.data.api.entity.queryExceptionStoreRespEntity.Stores;
import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.DefaultArea;
import com.rt.gmaid.main.workbench.contract.IExceptionStoreCarryContract;
import com.rt.gmaid.util.LoadingHelper;
import com.rt.gmaid.util.PreferencesUtil;
import com.rt.gmaid.util.SingletonHelper;
import com.rt.gmaid.util.StringUtil;
import com.rt.gmaid.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ExceptionStoreCarryPresenter extends BasePresenter<IExceptionStoreCarryContract.IView> implements IExceptionStoreCarryContract.IPresenter {

    private WorkbenchModel mWorkbenchModel;
    private boolean mIsFirstLoad = true;
    private String mDataType;
    private String mAreaCode;
    private String mAreaType;
    private PageEntity mPageEntity;

    public ExceptionStoreCarryPresenter() {
        mWorkbenchModel = SingletonHelper.getInstance(WorkbenchModel.class);
        mPageEntity = new PageEntity();
    }


    @Override
    public void start() {
        // A load whose success response has a body clears this flag, so later start calls send no
        // request until something sets it again. refreshPage and selectArea reload regardless of
        // the flag.
        if (mNeedUpdate) {
            refreshPage();
        }
    }

    private void loadPage() {
        // The overlay appears only until a load succeeds; the success clears this flag.
        if (mIsFirstLoad) {
            LoadingHelper.getInstance().showLoading();
        }
        QueryExceptionStoreReqEntity reqEntity = new QueryExceptionStoreReqEntity();
        reqEntity.setDataType(mDataType);
        // The default area is read on every load, even when both fields are already set.
        DefaultArea defaultArea = PreferencesUtil.getDefaultArea();
        // The fallback writes into the field, so after the first load the default stays fixed
        // until selectArea replaces it. A blank code with a set type takes the code from the
        // default but keeps the type.
        if (StringUtil.isBlank(mAreaCode)) {
            mAreaCode = defaultArea.getDefaultAreaNo();
        }
        if (StringUtil.isBlank(mAreaType)) {
            mAreaType = defaultArea.getDefaultAreaType();
        }
        reqEntity.setAreaCode(mAreaCode);
        reqEntity.setTypeCode(mAreaType);

        addSubscribe(mWorkbenchModel.queryExceptionStore(reqEntity)
                     .subscribeOn(Schedulers.io())
                     .observeOn(AndroidSchedulers.mainThread()), (respEntity) -> {
                         // Everything is skipped when the view has detached before the response,
                         // including hiding the overlay.
                         if (mView != null) {
                             if (Constant.ApiResponseCode.HTTP_SUCCESS.equals(respEntity.getErrorCode())) {
                                 QueryExceptionStoreRespEntity body = respEntity.getBody();
                                 if (body != null) {
                                     mView.showTip(body.getHintInfo());   //显示文案
                                     loadAreas(body.getStores());         //显示大区
                                     mView.showTitles(body.getTitleList());   //显示表头

                                     List<ExceptionStores> exceptionStores = body.getExceptionStoreList();
                                     // A null or empty list shows the no-data state for this data
                                     // type. A non-empty list is shown whole, since the request
                                     // sets no page fields, and is then followed by the no-more
                                     // marker.
                                     if (exceptionStores != null && exceptionStores.size() > 0) {
                                         mView.showPage(exceptionStores);       //显示列表
                                         mView.showNoMore();
                                     } else {
                                         mView.showNoData(mDataType);           //显示无数据
                                     }
                                     // Only a success with a body clears mNeedUpdate. By contrast,
                                     // mIsFirstLoad below is cleared by any success code, even
                                     // when the body is null.
                                     mNeedUpdate = false;
                                 }
                                 mIsFirstLoad = false;
                             } else {
                                 // On an error code both flags keep their values. A later start
                                 // reloads again if mNeedUpdate was set, and the overlay shows
                                 // again.
                                 ToastUtil.toast(respEntity.getErrorDesc());
                             }
                             // The refresh indicator and the overlay are ended on success and on
                             // error codes alike.
                             mView.refreshComplete();
                             LoadingHelper.getInstance().hideLoading();
                         }
                     }, R.id.fl_container);
    }

    @Override
    public void refreshPage() {
        loadPage();
    }

    @Override
    public void init(String dataType) {
        mDataType = dataType;
    }

    @Override
    public void selectArea(String code, String name, String type) {

        // Only the code and type are kept. Setting them stops the default-area fallback in
        // loadPage, and the page reloads at once.
        mAreaCode = code;
        mAreaType = type;
        refreshPage();
    }

    private void loadAreas(List<Stores> storelist) {
        // A null or empty area list leaves the previously shown areas unchanged.
        if (storelist != null && storelist.size() > 0) {
            mView.showAreas(storelist);
        }
    }

    private StoreList setstoredate(){

        StoreList storeList = new StoreList();
        storeList.setSortCode("大区");
        storeList.setTypeCode("bigArea");

        Store store1 = new Store();
        store1.setStoreName("全部门店");
        store1.setStoreCode("CPG0");

        Store store2 = new Store();
        store2.setStoreName("华东地区1");
        store2.setStoreCode("CPG1");

        Store store3 = new Store();
        store3.setStoreName("华南地区");
        store3.setStoreCode("CPG3");

        Store store4 = new Store();
        store4.setStoreName("华北地区");
        store4.setStoreCode("CPG4");

        Store store5 = new Store();
        store5.setStoreName("华中地区");
        store5.setStoreCode("CPG5");

        Store store6 = new Store();
        store6.setStoreName("东北地区");
        store6.setStoreCode("CPG6");

        List<Store> list = new ArrayList<>();
        list.add(store1);
        list.add(store2);
        list.add(store3);
        list.add(store4);
        list.add(store5);
        list.add(store6);

        storeList.setStores(list);

        return storeList;
    }

}
