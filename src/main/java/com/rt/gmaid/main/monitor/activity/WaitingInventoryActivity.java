/*
 * Shows one store's out-of-stock goods still waiting to be counted, with an optional banner and a
 * paged list. newIntent passes the store id, which initView gives to the presenter. Pull-down
 * calls refreshPage, and reaching the last row calls nextPage. The presenter answers with
 * showPage, showNoData or showNoMore. Each answer ends the spinner and hides the footer, so paging
 * can trigger again.
 */
package com.rt.gmaid.main.monitor.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.rt.core.widget.ptr.PullToRefreshBase;
import com.rt.core.widget.ptr.PullToRefreshListView;
import com.rt.gmaid.R;
import com.rt.gmaid.base.BaseActivity;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.api.entity.getWaitingInventoryStockGoodsListRespEntity.GetWaitingInventoryStockGoodsListRespEntity;
import com.rt.gmaid.main.monitor.adapter.WaitingInventoryAdapter;
import com.rt.gmaid.main.monitor.contract.IWaitingInventoryContract;
import com.rt.gmaid.main.monitor.presenter.WaitingInventoryPresenter;
import com.rt.gmaid.util.StringUtil;
import com.rt.gmaid.widget.HeadTitleWidget;
import com.rt.gmaid.widget.vo.HeadTitleVo;

/**
 * 缺货待盘点页面
 */
public class WaitingInventoryActivity extends BaseActivity<IWaitingInventoryContract.IPresenter> implements IWaitingInventoryContract.IView {
    /**
     * newIntent writes this key and initView reads it, so both must agree.
     */
    private static final String EXTRA_STORE_ID = "storeId";
    @BindView(R.id.wdg_head_title)
    protected HeadTitleWidget mHeadTitleWdg;
    @BindView(R.id.rlv_task)
    protected PullToRefreshListView mTaskRlv;
    @BindView(R.id.ll_banner_content)
    protected LinearLayout mBannerContentLl;
    @BindView(R.id.tv_banner_content)
    protected TextView mBannerContentTv;
    @BindView(R.id.iv_dzicon_prompt)
    protected ImageView mDziconPrompIv;

    /**
     * The adapter owns the rows and the has-more flag that both the scroll trigger and isHasMore
     * read.
     */
    private WaitingInventoryAdapter mWaitingInventoryAdapter;
    private View mFooterBar;

    @Override
    public int getRootViewResId() {
        return R.layout.monitor_waiting_inventory_activity;
    }

    public static Intent newIntent(Context context, String storeId) {
        Intent intent = new Intent(context, WaitingInventoryActivity.class);
        // If an instance already exists in the task, CLEAR_TOP removes the activities above it
        // rather than adding a second one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(EXTRA_STORE_ID, storeId);
        return intent;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mHeadTitleWdg.init(new HeadTitleVo("缺货待盘点", true));
        Bundle bundle = getIntent().getExtras();
        // With no extras, presenter init is skipped and no store id is set.
        if (bundle != null) {
            String storeId = bundle.getString(EXTRA_STORE_ID);
            mPresenter.init(storeId);
        }
        mWaitingInventoryAdapter = new WaitingInventoryAdapter(this);
        // Pull-down is enabled before the first load, and showPage and showNoMore set the same
        // mode again later.
        mTaskRlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mTaskRlv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPresenter.refreshPage();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        // The footer is added as a list row, so it is counted in totalItemCount. Its footerLayout
        // visibility marks a page request in flight.
        View footer = LayoutInflater.from(this).inflate(R.layout.pull_to_refresh_footer, null, false);
        mFooterBar = footer.findViewById(R.id.footerLayout);
        mTaskRlv.getRefreshableView().addFooterView(footer);
        mTaskRlv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Example: first 30 + visible 10 == total 40 means the last row is showing.
                // nextPage is only called if the adapter reports more data and no request is
                // already pending.
                if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 0 && mWaitingInventoryAdapter.isHasMore() && mFooterBar.getVisibility() != View.VISIBLE) {
                    mFooterBar.setVisibility(View.VISIBLE);
                    mPresenter.nextPage();
                }
            }
        });
        // The adapter is attached after the footer was added to the inner ListView.
        mTaskRlv.setAdapter(mWaitingInventoryAdapter);
    }

    @Override
    public IWaitingInventoryContract.IPresenter getPresenter() {
        return new WaitingInventoryPresenter();
    }

    @Override
    public void showPage(GetWaitingInventoryStockGoodsListRespEntity body, Integer loadType) {
        String bannerContent = body.getBannerContent();
        // The prompt icon is set every time the banner is shown, and blank text hides the whole
        // banner row.
        if (StringUtil.isNotBlank(bannerContent)) {
            mBannerContentTv.setText(bannerContent);
            mDziconPrompIv.setImageResource(R.drawable.dzicon_prompt);
            mBannerContentLl.setVisibility(View.VISIBLE);
        } else {
            mBannerContentLl.setVisibility(View.GONE);
        }
        mWaitingInventoryAdapter.setDatas(body.getDataList(), loadType);

        // Only a refresh scrolls back to the top, and an appended page leaves the position alone.
        if (Constant.ListLoadType.REFRESH.equals(loadType)) {
            mTaskRlv.getRefreshableView().setSelection(0);
        }
        mTaskRlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mTaskRlv.onRefreshComplete();
        // Hiding the footer clears the pending flag, so the next scroll to the end can request a
        // page.
        mFooterBar.setVisibility(View.GONE);
    }

    @Override
    public void showNoData(String bannerContent) {
        // The empty message is shown as an adapter row, while the banner follows the same rule as
        // in showPage.
        mWaitingInventoryAdapter.addNoData("当前无拣货缺货商品");
        if (StringUtil.isNotBlank(bannerContent)) {
            mBannerContentTv.setText(bannerContent);
            mDziconPrompIv.setImageResource(R.drawable.dzicon_prompt);
            mBannerContentLl.setVisibility(View.VISIBLE);
        } else {
            mBannerContentLl.setVisibility(View.GONE);
        }
        mTaskRlv.onRefreshComplete();
        mFooterBar.setVisibility(View.GONE);
    }

    @Override
    public void showNoMore() {
        // The end-of-list marker goes into the adapter, and the spinner and footer are released as
        // in showPage.
        mWaitingInventoryAdapter.addNoMore();
        mTaskRlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mTaskRlv.onRefreshComplete();
        mFooterBar.setVisibility(View.GONE);
    }

    /**
     * 结束下拉刷新
     */
    @Override
    public void refreshComplete() {
        mTaskRlv.onRefreshComplete();
    }

    @Override
    public boolean isHasMore() {
        return mWaitingInventoryAdapter.isHasMore();
    }
}
