/*
 * Shows one store's list of pick orders waiting to be grabbed, with an optional banner and paging.
 * The store id travels in the intent from newIntent and goes to the presenter. Pull-down calls
 * start, and reaching the end of the list calls nextPage. The presenter replies through showPage,
 * showNoData or showNoMore. Each of these stops the spinner and hides the footer, which re-arms
 * paging.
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
import com.rt.gmaid.data.api.entity.getPickHoldOrderListRespEntity.GetPickHoldOrderListRespEntity;
import com.rt.gmaid.main.monitor.adapter.WaitingGrabSheetAdapter;
import com.rt.gmaid.main.monitor.contract.IWaitingGrabSheetContract;
import com.rt.gmaid.main.monitor.presenter.WaitingGrabSheetPresenter;
import com.rt.gmaid.util.StringUtil;
import com.rt.gmaid.widget.HeadTitleWidget;
import com.rt.gmaid.widget.vo.HeadTitleVo;

public class WaitingGrabSheetActivity extends BaseActivity<IWaitingGrabSheetContract.IPresenter> implements IWaitingGrabSheetContract.IView {
    /**
     * newIntent and initView share this key, so a mismatch would make the store id read as null.
     */
    private static final String EXTRA_STORE_ID = "storeId";
    @BindView(R.id.wdg_head_title)
    protected HeadTitleWidget mHeadTitleWdg;
    @BindView(R.id.rlv_datas)
    protected PullToRefreshListView mDatasRlv;
    @BindView(R.id.tv_banner_content)
    protected TextView mBannerContent;
    @BindView(R.id.lv_banner_content)
    protected LinearLayout mBannerContentLv;
    private WaitingGrabSheetAdapter mWaitingListAdapter;
    private View mFooterBar;

    @Override
    public int getRootViewResId() {
        return R.layout.monitor_waiting_list_activity;
    }

    @Override
    public IWaitingGrabSheetContract.IPresenter getPresenter() {
        return new WaitingGrabSheetPresenter();
    }

    public static Intent newIntent(Context context, String storeId) {
        Intent intent = new Intent(context, WaitingGrabSheetActivity.class);
        // If this activity is already in the task, CLEAR_TOP closes the activities above it
        // instead of stacking another copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(EXTRA_STORE_ID, storeId);
        return intent;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mHeadTitleWdg.init(new HeadTitleVo("待抢单", true));
        Bundle bundle = getIntent().getExtras();
        // Without extras, the presenter's init is never called with a store id.
        if (bundle != null) {
            String storeId = bundle.getString(EXTRA_STORE_ID);
            mPresenter.init(storeId);
        }
        mWaitingListAdapter = new WaitingGrabSheetAdapter(this);
        mWaitingListAdapter.init();
        // Pull-up does nothing here, because further pages are requested by the scroll listener
        // below.
        mDatasRlv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPresenter.start();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        // The footer is a real list row, so it counts in totalItemCount. Its footerLayout is both
        // the loading indicator and the guard against duplicate page requests.
        View footer = LayoutInflater.from(this).inflate(R.layout.pull_to_refresh_footer, null, false);
        mFooterBar = footer.findViewById(R.id.footerLayout);
        mDatasRlv.getRefreshableView().addFooterView(footer);
        mDatasRlv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // This fires when the last row is on screen, for example first 12 + visible 8 ==
                // total 20. While the footer is visible a request is pending, so no second
                // nextPage is sent.
                if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 0 && mWaitingListAdapter.isHasMore() && mFooterBar.getVisibility() != View.VISIBLE) {
                    mFooterBar.setVisibility(View.VISIBLE);
                    mPresenter.nextPage();
                }
            }
        });
        mDatasRlv.setAdapter(mWaitingListAdapter);
    }


    @Override
    public void showPage(GetPickHoldOrderListRespEntity body, Integer loadType) {
        String bannerContent = body.getBannerContent();
        showBannerContent(bannerContent);
        mWaitingListAdapter.setDatas(body.getDataList(), loadType);

        // Only a refresh jumps back to the first row, and an appended page keeps the scroll
        // position.
        if (Constant.ListLoadType.REFRESH.equals(loadType)) {
            mDatasRlv.getRefreshableView().setSelection(0);
        }
        // The list is limited to pull-down, the spinner is stopped and the footer is hidden, so
        // the next scroll to the end can ask for another page.
        mDatasRlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mDatasRlv.onRefreshComplete();
        mFooterBar.setVisibility(View.GONE);
    }

    /**
     * 结束下拉刷新
     */
    @Override
    public void refreshComplete() {
        mDatasRlv.onRefreshComplete();
    }

    @Override
    public void showNoData(String bannerContent) {
        // The empty message goes into the adapter as a row, and the banner is still updated from
        // the argument.
        mWaitingListAdapter.addNoData("当前无待抢单的拣货单");
        showBannerContent(bannerContent);
        mDatasRlv.onRefreshComplete();
        mFooterBar.setVisibility(View.GONE);
    }

    /**
     * 设置banner
     */
    private void showBannerContent(String bannerContent) {
        // If the text fails StringUtil.isNotBlank, the whole banner row is hidden, so text from an
        // earlier load does not linger.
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
        mDatasRlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mDatasRlv.onRefreshComplete();
        mFooterBar.setVisibility(View.GONE);
    }

    @Override
    public boolean isHasMore() {
        return mWaitingListAdapter.isHasMore();
    }
}
