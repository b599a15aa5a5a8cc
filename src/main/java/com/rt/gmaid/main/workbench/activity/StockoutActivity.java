/*
 * Shows a pull-to-refresh list of stockout counts for one store and lets the user follow an
 * entry's link. newIntent packs the stockout type and store id as extras, and initView reads them
 * back and hands them to the presenter before wiring the header, adapter and refresh listener. A
 * pull-down asks the presenter to start again. The presenter answers through showPage or
 * refreshComplete, and both end the refresh spinner. Item taps arrive through click from the
 * adapter, which is given this activity as its listener.
 */
package com.rt.gmaid.main.workbench.activity;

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
import com.rt.gmaid.data.api.entity.queryFreshStockoutRespEntity.QueryFreshStockoutRespEntity;
import com.rt.gmaid.main.workbench.adapter.StockoutCountAdapter;
import com.rt.gmaid.main.workbench.adapter.listener.IStockoutCountListener;
import com.rt.gmaid.main.workbench.contract.IStockoutContract;
import com.rt.gmaid.main.workbench.presenter.StockoutPresenter;
import com.rt.gmaid.util.RtUriHelper;
import com.rt.gmaid.widget.HeadTitleWidget;
import com.rt.gmaid.widget.vo.HeadTitleVo;

public class StockoutActivity extends BaseActivity<IStockoutContract.IPresenter>
        implements IStockoutContract.IView,IStockoutCountListener {
    @BindView(R.id.wdg_head_title)
    protected HeadTitleWidget mHeadTitleWdg;//标题头部
    @BindView(R.id.rlv_stockout_count)
    protected PullToRefreshListView mStockoutCountRlv;//信息列表
    private StockoutCountAdapter mStockoutCountAdapter;
    /**
     * These extra keys are shared by newIntent and initView; renaming one side alone makes
     * initView read null.
     */
    public static final String EXTRA_STOCKOUT_TYPE = "stockoutType";
    private static final String EXTRA_STORE_ID = "storeId";


    @Override
    public int getRootViewResId() {
        return R.layout.workbench_stockout_activity;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // With no extras, presenter init is not called here, yet the header, adapter and refresh
        // listener are still set up.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            String stockoutType = bundle.getString(EXTRA_STOCKOUT_TYPE);
            String storeId = bundle.getString(EXTRA_STORE_ID);
            mPresenter.init(stockoutType,storeId);
        }
        mHeadTitleWdg.init(new HeadTitleVo(""));
        mStockoutCountAdapter = new StockoutCountAdapter(this);
        mStockoutCountAdapter.init(this);
        mStockoutCountRlv.setAdapter(mStockoutCountAdapter);
        mStockoutCountRlv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPresenter.start();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });

    }

    @Override
    public IStockoutContract.IPresenter getPresenter() {
        return new StockoutPresenter();
    }

    /**
     * 跳转到当前Activity的意图
     */
    public static Intent newIntent(Context context,String stockoutType,String storeId) {
        Intent intent = new Intent(context, StockoutActivity.class);
        // CLEAR_TOP removes any activities above an existing instance of this screen in the task
        // rather than stacking on top of them.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(EXTRA_STOCKOUT_TYPE, stockoutType);
        intent.putExtra(EXTRA_STORE_ID, storeId);
        return intent;
    }


    @Override
    public void showPage(QueryFreshStockoutRespEntity body) {
        mHeadTitleWdg.setTitle(body.getTitle());
        mHeadTitleWdg.setStore(body.getStoreName());
        mStockoutCountAdapter.setDatas(body.getCodeList());
        // Pull-down mode is set again on each delivered page, and only then is the spinner
        // stopped.
        mStockoutCountRlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mStockoutCountRlv.onRefreshComplete();
    }

    @Override
    public void refreshComplete() {
        mStockoutCountRlv.onRefreshComplete();
    }

    @Override
    public void click(String targetUrl,String stockoutCount) {
        // Only a non-null count that is not exactly the string "0" redirects. "0" and null are
        // ignored, while "3", or even "00", opens targetUrl.
        if(stockoutCount!=null && !stockoutCount.equals("0")) {
            RtUriHelper.redirectUri(targetUrl);
        }
    }


}
