/*
 * Shows one store's pull-to-refresh list of orders waiting for rider pickup, with an optional
 * banner line above it. initView reads the store id from the launch intent and sends a pull-down
 * to the presenter's refreshPage. Reaching the end of the list sends nextPage. The presenter
 * answers through showPage, showNoData, showNoMore and refreshComplete, and reads back getStoreId
 * and isHasMore. The mIsLoading flag is set just before nextPage and changed otherwise only
 * through isLoading. While it is set, further scroll events at the end send no request.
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
import com.rt.gmaid.data.api.entity.getWaitDeliveryOrderListRespEntity.GetWaitDeliveryOrderListRespEntity;
import com.rt.gmaid.main.monitor.adapter.WaitDeliveryOrderAdapter;
import com.rt.gmaid.main.monitor.contract.IWaitDeliveryOrderContract;
import com.rt.gmaid.main.monitor.presenter.WaitDeliveryOrderPresenter;
import com.rt.gmaid.util.StringUtil;
import com.rt.gmaid.widget.HeadTitleWidget;
import com.rt.gmaid.widget.vo.HeadTitleVo;

public class WaitDeliveryOrderActivity extends BaseActivity<IWaitDeliveryOrderContract.IPresenter> implements IWaitDeliveryOrderContract.IView {
    @BindView(R.id.wdg_head_title)
    protected HeadTitleWidget mHeadTitleWdg;
    @BindView(R.id.rlv_task)
    protected PullToRefreshListView mTaskRlv;
    @BindView(R.id.tv_banner_content)
    protected TextView mBannerContentTv;
    @BindView(R.id.ll_banner_content)
    protected LinearLayout mBannerContentLl;
    private WaitDeliveryOrderAdapter mWaitDeliveryOrderAdapter;

    private View mFooterBar;

    /**
     * Read from the "storeId" extra; it is null if the extra was absent. It is not used here
     * except to be handed out through getStoreId.
     */
    private String mStoreId;

    /**
     * onScroll fires again and again while the end of the list stays visible, so this flag lets
     * only the first of those events send a nextPage request until it is reset.
     */
    private boolean mIsLoading = false;

    @Override
    public int getRootViewResId() {
        return R.layout.monitor_wait_activity;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mStoreId = getIntent().getStringExtra("storeId");

        mHeadTitleWdg.init(new HeadTitleVo("待骑手揽收", true));

        mWaitDeliveryOrderAdapter = new WaitDeliveryOrderAdapter(this);

        // Only pull-down is enabled, which is why onPullUpToRefresh is empty; further pages come
        // from the scroll listener below.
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

        // The inflated footer stays in the list for good; only its inner footerLayout is shown or
        // hidden as the loading indicator.
        View footer = LayoutInflater.from(this).inflate(R.layout.pull_to_refresh_footer, null, false);
        mFooterBar = footer.findViewById(R.id.footerLayout);
        mTaskRlv.getRefreshableView().addFooterView(footer);
        mTaskRlv.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The last row is on screen when first plus visible reaches the total. For
                // example, first 7, visible 5, total 12 gives 12 == 12. A ListView's count
                // includes footer rows. The >0 check skips the case where the list has no rows at
                // all.
                if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount >0) {
                    // 滑动到最后一个item
                    if (mWaitDeliveryOrderAdapter.isHasMore()) {
                        mFooterBar.setVisibility(View.VISIBLE);
                        if(!mIsLoading){
                            mIsLoading = true;
                            mPresenter.nextPage();
                        }
                    } else {
                        // With no further pages the indicator is hidden each time the end is
                        // reached, and no request is sent.
                        mFooterBar.setVisibility(View.GONE);
                    }
                }
            }
        });

        mTaskRlv.setAdapter(mWaitDeliveryOrderAdapter);
    }

    @Override
    public IWaitDeliveryOrderContract.IPresenter getPresenter() {
        return new WaitDeliveryOrderPresenter();
    }

    /**
     * If an instance is already in the task, FLAG_ACTIVITY_CLEAR_TOP closes the activities above
     * it rather than stacking a second copy on top.
     */
    public static Intent newIntent(Context context, String storeId) {
        Intent intent = new Intent(context, WaitDeliveryOrderActivity.class);
        intent.putExtra("storeId", storeId);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Override
    public void showPage(GetWaitDeliveryOrderListRespEntity body, Integer loadType) {
        // The banner container is shown only for non-blank text. Blank text hides it and leaves
        // the old text in the TextView.
        if (StringUtil.isNotBlank(body.getBannerContent())) {
            mBannerContentTv.setText(body.getBannerContent());
            mBannerContentLl.setVisibility(View.VISIBLE);
        } else {
            mBannerContentLl.setVisibility(View.GONE);
        }
        // loadType tells the adapter whether the list is replaced or extended. After a REFRESH the
        // list also jumps back to its first row so the new first page is in view.
        mWaitDeliveryOrderAdapter.setDatas(body.getDataList(), loadType);
        if (Constant.ListLoadType.REFRESH.equals(loadType)) {
            mTaskRlv.getRefreshableView().setSelection(0);
        }
        // Whatever gesture led here, the list is put back to pull-down only and its spinner is
        // stopped.
        mTaskRlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mTaskRlv.onRefreshComplete();
    }

    @Override
    public void showNoData(String bannerContent) {
        // Unlike showPage, this always writes the banner text, even blank text, and then shows or
        // hides the container with the same blank check.
        mWaitDeliveryOrderAdapter.addNoData("当前无待骑手揽收的批次");
        mBannerContentTv.setText(bannerContent);
        mBannerContentLl.setVisibility(StringUtil.isNotBlank(bannerContent) ? View.VISIBLE : View.GONE);
        mTaskRlv.onRefreshComplete();
    }

    @Override
    public void showNoMore() {
        mWaitDeliveryOrderAdapter.addNoMore();
        mTaskRlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mTaskRlv.onRefreshComplete();
    }

    @Override
    public void refreshComplete() {
        mTaskRlv.onRefreshComplete();
    }

    @Override
    public boolean isHasMore() {
        return mWaitDeliveryOrderAdapter.isHasMore();
    }

    @Override
    public String getStoreId() {
        return mStoreId;
    }

    /**
     * This is the contract's setter for mIsLoading. Until it is set back to false, onScroll sends
     * no further nextPage call.
     */
    @Override
    public void isLoading(boolean isLoading) {
        this.mIsLoading = isLoading;
    }
}
