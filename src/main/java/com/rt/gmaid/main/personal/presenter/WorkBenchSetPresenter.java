/*
 * Loads and saves the workbench module settings shown in the lv_items list. start fetches the
 * current worktable only while mNeedUpdate is set, then clears the flag so later start calls don't
 * refetch. setWorkTable sends the edited module list and redraws the list from the content
 * returned in the response. In both flows a failed response is thrown as ApiRespException from the
 * result callback instead of being handled here.
 */
package com.rt.gmaid.main.personal.presenter;

import com.rt.gmaid.R;
import com.rt.gmaid.base.BasePresenter;
import com.rt.gmaid.base.exception.ApiRespException;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.PersonalModel;
import com.rt.gmaid.data.api.entity.RespEntity;
import com.rt.gmaid.data.api.entity.getWorktableRespEntity.GetWorktableRespEntity;
import com.rt.gmaid.data.api.entity.getWorktableRespEntity.WorkBenchSetModule;
import com.rt.gmaid.main.personal.contract.IWorkBenchSetContract;
import com.rt.gmaid.util.LoadingHelper;
import com.rt.gmaid.util.SingletonHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class WorkBenchSetPresenter extends BasePresenter<IWorkBenchSetContract.IView> implements IWorkBenchSetContract.IPresenter {

    private PersonalModel mPersonalModel = SingletonHelper.getInstance(PersonalModel.class);

    @Override
    public void start() {
        if (mNeedUpdate){
            loadData();
            // The flag is cleared as soon as the request is subscribed, before its response
            // arrives.
            mNeedUpdate = false;
        }
    }

    private void loadData() {
        addSubscribe(
                mPersonalModel.getWorktable()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                obj -> {
                    if (obj != null && obj.getErrorCode() == Constant.ApiResponseCode.HTTP_SUCCESS) {
                        GetWorktableRespEntity respEntity = obj.getBody();
                        // Clearing first makes showData replace the list instead of appending to
                        // it.
                        mView.clearData();
                        mView.showData(respEntity.getContentList());
                    } else {
                        // Throwing inside the result callback hands the failed response to the
                        // subscription's error path.
                        throw new ApiRespException(obj);
                    }
                },
                R.id.lv_items);
    }

    /**
     * 保存工作台设置
     * @param entities      列表
     */
    @Override
    public void setWorkTable(List<WorkBenchSetModule> entities) {
        // The loading indicator shown here is hidden only after a successful save has redrawn the
        // list.
        LoadingHelper.getInstance().showLoading();
        addSubscribe(
                mPersonalModel.setWorktable(entities)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                obj -> {
                    if (obj != null && obj.getErrorCode() == Constant.ApiResponseCode.HTTP_SUCCESS) {
                        // The save response carries the updated worktable, so the list is rebuilt
                        // from it without a second fetch.
                        GetWorktableRespEntity respEntity = obj.getBody();
                        mView.clearData();
                        mView.showData(respEntity.getContentList());
                        LoadingHelper.getInstance().hideLoading();
                    } else {
                        throw new ApiRespException(obj);
                    }
                },
                R.id.lv_items);
    }
}
