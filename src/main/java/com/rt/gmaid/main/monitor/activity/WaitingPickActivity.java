/*
 * Shows the orders waiting to be picked for one area code. initView reads the area code from the
 * launch Intent and passes it to the presenter. It builds the adapter and maps pull-down refresh
 * to presenter.start(). The presenter delivers results to showPage, which replaces the list with
 * the response's data in REFRESH mode. refreshComplete stops the spinner when no data is shown.
 */
package com.rt.gmaid.main.monitor.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ListView;

import butterknife.BindView;

import com.rt.core.widget.ptr.PullToRefreshBase;
import com.rt.core.widget.ptr.PullToRefreshListView;
import com.rt.gmaid.R;
import com.rt.gmaid.base.BaseActivity;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.api.entity.getWaitingPickDetailRespEntity.GetWaitingPickDetailRespEntity;
import com.rt.gmaid.main.monitor.adapter.WaitingPickAdapter;
import com.rt.gmaid.main.monitor.contract.IWaitingPickContract;
import com.rt.gmaid.main.monitor.presenter.WaitingPickPresenter;
import com.rt.gmaid.widget.HeadTitleWidget;
import com.rt.gmaid.widget.vo.HeadTitleVo;

/**
 * 待拣货界面
 */

public class WaitingPickActivity extends BaseActivity<IWaitingPickContract.IPresenter> implements IWaitingPickContract.IView {

    @BindView(R.id.wdg_head_title)
    protected HeadTitleWidget mHeadTitleWdg;

    @BindView(R.id.rlv_datas)
    protected PullToRefreshListView mDatasRlv;

    /**
     * Created in initView, so showPage must not arrive before initView.
     */
    private WaitingPickAdapter mWaitingPickAdapter;

    /**
     * Public key written by newIntent and read in initView.
     */
    public static final String EXTRA_AREA_CODE = "areaCode";

    @Override
    public int getRootViewResId() {
        return R.layout.monitor_waiting_pick;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mHeadTitleWdg.init(new HeadTitleVo("待拣货单"));
        Bundle bundle = getIntent().getExtras();
        // If the Intent has no extras, presenter.init is never called.
        if (bundle != null) {
            String areaCode = bundle.getString(EXTRA_AREA_CODE);
            mPresenter.init(areaCode);
        }
        mWaitingPickAdapter = new WaitingPickAdapter(this);
        mWaitingPickAdapter.init();
        // Only pull-down triggers a reload; the pull-up callback does nothing.
        mDatasRlv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPresenter.start();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });
        mDatasRlv.setAdapter(mWaitingPickAdapter);
    }

    @Override
    public IWaitingPickContract.IPresenter getPresenter() {
        return new WaitingPickPresenter();
    }

    @Override
    public void showPage(GetWaitingPickDetailRespEntity body) {
        // Unlike the packing screen, only body.getData() reaches the adapter. REFRESH means each
        // response replaces earlier rows.
        mWaitingPickAdapter.setDatas(body.getData(), Constant.ListLoadType.REFRESH);
        // Leaves only the pull-down refresh gesture enabled.
        mDatasRlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mDatasRlv.onRefreshComplete();
    }

    @Override
    public void refreshComplete() {
        mDatasRlv.onRefreshComplete();
    }

    /**
     * The area code is wrapped in a Bundle and attached as extras; no launch flags are set.
     */
    public static Intent newIntent(Context context, String areaCode) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_AREA_CODE, areaCode);
        Intent intent = new Intent(context, WaitingPickActivity.class);
        intent.putExtras(bundle);
        return intent;
    }

}
