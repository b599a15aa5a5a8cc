/*
 * Shows the paged list of batches waiting to be dispatched for one store. initView reads the store
 * id from the launch Intent, hands it to the presenter and builds the adapter. It then wires
 * pull-down to presenter.start() and reaching the list bottom to presenter.nextPage(). The
 * presenter answers through showPage, showNoData or showNoMore; each of these ends the refresh
 * spinner and hides the loading footer. Hiding the footer is what lets the next bottom-of-list
 * scroll request another page.
 */
package com.rt.gmaid.main.monitor.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.rt.core.widget.ptr.PullToRefreshBase;
import com.rt.core.widget.ptr.PullToRefreshListView;
import com.rt.gmaid.R;
import com.rt.gmaid.base.BaseActivity;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.api.entity.getAssignOrderListRespEntity.GetAssignOrderListRespEntity;
import com.rt.gmaid.main.monitor.adapter.WaitingListAdapter;
import com.rt.gmaid.main.monitor.contract.IWaitingListContract;
import com.rt.gmaid.main.monitor.presenter.WaitingListPresenter;
import com.rt.gmaid.util.StringUtil;
import com.rt.gmaid.widget.HeadTitleWidget;
import com.rt.gmaid.widget.vo.HeadTitleVo;

/**
 * 待派单界面
 */

public class WaitingListActivity extends BaseActivity<IWaitingListContract.IPresenter> implements IWaitingListContract.IView {

    /**
     * Bound by WaitingListActivity_ViewBinding, so this field and the other three views are null
     * until binding has run.
     */
    @BindView(R.id.wdg_head_title)
    protected HeadTitleWidget mHeadTitleWdg;

    @BindView(R.id.rlv_datas)
    protected PullToRefreshListView mDatasRlv;

    /**
     * Text of the optional banner; its container mBannerContentLv is shown or hidden as a whole by
     * showBannerContent.
     */
    @BindView(R.id.tv_banner_content)
    protected TextView mBannerContent;
    @BindView(R.id.lv_banner_content)
    protected LinearLayout mBannerContentLv;

    /**
     * Holds the rows and the "has more" state that the scroll listener and isHasMore read.
     */
    private WaitingListAdapter mWaitingListAdapter;
    /**
     * Shared key: newIntent writes the store id under it and initView reads it back.
     */
    private static final String EXTRA_STORE_ID = "storeId";
    /**
     * Besides showing progress, its visibility acts as an in-flight flag: while it is VISIBLE,
     * further scroll events do not call nextPage again.
     */
    private View mFooterBar;


    @Override
    public int getRootViewResId() {
        return R.layout.monitor_waiting_list_activity;
    }

    @Override
    public IWaitingListContract.IPresenter getPresenter() {
        return new WaitingListPresenter();
    }

    public static Intent newIntent(Context context, String storeId) {
        Intent intent = new Intent(context, WaitingListActivity.class);
        // If an instance of this screen is already in the task, the activities above it are
        // cleared rather than stacking a second list.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(EXTRA_STORE_ID, storeId);
        return intent;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mHeadTitleWdg.init(new HeadTitleVo("待派单", true));
        Bundle bundle = getIntent().getExtras();
        // With no extras, presenter.init is never called, so the presenter receives no store id.
        if (bundle != null) {
            String storeId = bundle.getString(EXTRA_STORE_ID);
            mPresenter.init(storeId);
        }
        mWaitingListAdapter = new WaitingListAdapter(this);
        mWaitingListAdapter.init();
        // Only pull-down does anything; the pull-up callback is empty because paging is driven by
        // the scroll listener below.
        mDatasRlv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPresenter.start();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });
        // The footer is inflated without a parent and added before setAdapter is called; older
        // ListView versions accept footers only before an adapter is set.
        View footer = LayoutInflater.from(this).inflate(R.layout.pull_to_refresh_footer, null, false);
        mFooterBar = footer.findViewById(R.id.footerLayout);
        mDatasRlv.getRefreshableView().addFooterView(footer);
        mDatasRlv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // 判断滚动到底部
                if ((firstVisibleItem + visibleItemCount == totalItemCount) && totalItemCount > 0) {
                    // Requests the next page only if the adapter reports more data and no page
                    // load is already showing the footer. Repeated onScroll calls at the bottom
                    // would otherwise fire nextPage many times.
                    if (mWaitingListAdapter.isHasMore() && mFooterBar.getVisibility() != View.VISIBLE) {
                        mFooterBar.setVisibility(View.VISIBLE);
                        mPresenter.nextPage();
                    }
                }
            }
        });
        mDatasRlv.setAdapter(mWaitingListAdapter);
    }

    @Override
    public void refreshComplete() {
        mDatasRlv.onRefreshComplete();
    }

    @Override
    public void showPage(GetAssignOrderListRespEntity body, Integer loadType) {
        // Every page response may carry a banner, so the banner is refreshed on each load and not
        // only on the first.
        String bannerContent = body.getBannerContent();
        showBannerContent(bannerContent);
        mWaitingListAdapter.setDatas(body.getDataList(), loadType);
        // On a refresh the list jumps back to the top; for other load types the rows are handled
        // by the adapter according to loadType and the scroll position is kept.
        if (Constant.ListLoadType.REFRESH.equals(loadType)) {
            mDatasRlv.getRefreshableView().setSelection(0);
        }
        // Restricts the pull gesture to pull-from-start (refresh) only.
        mDatasRlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mDatasRlv.onRefreshComplete();
        // Hiding the footer re-arms the bottom-of-list trigger in the scroll listener.
        mFooterBar.setVisibility(View.GONE);
    }

    @Override
    public void showNoData(String bannerContent) {
        // Unlike showPage, this does not reset the pull mode.
        mWaitingListAdapter.addNoData("当前无待派单批次");
        showBannerContent(bannerContent);
        mDatasRlv.onRefreshComplete();
        mFooterBar.setVisibility(View.GONE);
    }

    private void showBannerContent(String bannerContent) {
        // A blank or missing banner hides the whole banner row rather than showing an empty one.
        if (StringUtil.isNotBlank(bannerContent)) {
            mBannerContent.setText(bannerContent);
            mBannerContentLv.setVisibility(View.VISIBLE);
        } else {
            mBannerContentLv.setVisibility(View.GONE);
        }
    }

    @Override
    public void showNoMore() {
        mWaitingListAdapter.addNoMore();
        // Even with no more pages, pull-down refresh stays available.
        mDatasRlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mDatasRlv.onRefreshComplete();
        mFooterBar.setVisibility(View.GONE);
    }

    @Override
    public boolean isHasMore() {
        // Delegates to the adapter, which owns the paging state.
        return mWaitingListAdapter.isHasMore();
    }
}
