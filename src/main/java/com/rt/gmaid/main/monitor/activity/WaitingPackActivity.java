/*
 * Shows the batches waiting to be packed for one area code. initView reads the area code from the
 * launch Intent and passes it to the presenter. It sets up the adapter and maps pull-down refresh
 * to presenter.start(). Each response reaches showPage and replaces the whole list, because the
 * load type is always REFRESH. There is no paging or footer; refreshComplete only stops the
 * spinner.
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
import com.rt.gmaid.data.api.entity.GetWaitingPackDetailRespEntity;
import com.rt.gmaid.main.monitor.adapter.WaitingPackAdapter;
import com.rt.gmaid.main.monitor.contract.IWaitingPackContract;
import com.rt.gmaid.main.monitor.presenter.WaitingPackPresenter;
import com.rt.gmaid.widget.HeadTitleWidget;
import com.rt.gmaid.widget.vo.HeadTitleVo;

/**
 * 待包装界面
 */

public class WaitingPackActivity extends BaseActivity<IWaitingPackContract.IPresenter> implements IWaitingPackContract.IView {

    @BindView(R.id.wdg_head_title)
    protected HeadTitleWidget mHeadTitleWdg;

    @BindView(R.id.rlv_datas)
    protected PullToRefreshListView mDatasRlv;

    /**
     * Created in initView; showPage relies on initView having run first.
     */
    private WaitingPackAdapter mWaitingPackAdapter;

    /**
     * Public key used by newIntent and read back in initView.
     */
    public static final String EXTRA_AREA_CODE = "areaCode";

    @Override
    public int getRootViewResId() {
        return R.layout.monitor_waiting_pack;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mHeadTitleWdg.init(new HeadTitleVo("待包装批次"));
        Bundle bundle = getIntent().getExtras();
        // With no extras, presenter.init is skipped and no area code reaches the presenter.
        if (bundle != null) {
            String areaCode = bundle.getString(EXTRA_AREA_CODE);
            mPresenter.init(areaCode);
        }
        mWaitingPackAdapter = new WaitingPackAdapter(this);
        mWaitingPackAdapter.init();
        mDatasRlv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The pull-up callback below is empty, so pulling up loads nothing.
                mPresenter.start();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });
        mDatasRlv.setAdapter(mWaitingPackAdapter);
    }

    @Override
    public IWaitingPackContract.IPresenter getPresenter() {
        return new WaitingPackPresenter();
    }

    @Override
    public void showPage(GetWaitingPackDetailRespEntity body) {
        // The whole response entity goes to the adapter, always as REFRESH, so old rows are
        // replaced rather than appended.
        mWaitingPackAdapter.setDatas(body, Constant.ListLoadType.REFRESH);
        // Keeps only the pull-down refresh gesture enabled.
        mDatasRlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mDatasRlv.onRefreshComplete();
    }

    @Override
    public void refreshComplete() {
        mDatasRlv.onRefreshComplete();
    }

    /**
     * The area code travels in a Bundle added as extras; unlike the dispatch list, no launch flags
     * are set.
     */
    public static Intent newIntent(Context context, String areaCode) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_AREA_CODE, areaCode);
        Intent intent = new Intent(context, WaitingPackActivity.class);
        intent.putExtras(bundle);
        return intent;
    }

}
