/*
 * Shows the orders for one store that timed out before packaging, driven by a presenter that loads
 * pages and answers through showPage, showNoData and showNoMore. The store id is read from the
 * launching intent and kept so the presenter can fetch it through getStoreId. Pull-down calls
 * refreshPage and scrolling to the list end calls nextPage. Repeated page requests are blocked by
 * mIsLoading, not by footer visibility, and only isLoading can clear that flag. The adapter holds
 * the has-more state, and isHasMore exposes it.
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
import com.rt.gmaid.data.api.entity.getPackageOrderWarnListRespEntity.GetPackageOrderWarnListRespEntity;
import com.rt.gmaid.main.monitor.adapter.OverTimeUnboxOrderAdapter;
import com.rt.gmaid.main.monitor.contract.IUnboxOrderContract;
import com.rt.gmaid.main.monitor.presenter.OverTimeUnboxOrderPresenter;
import com.rt.gmaid.util.StringUtil;
import com.rt.gmaid.widget.HeadTitleWidget;
import com.rt.gmaid.widget.vo.HeadTitleVo;

public class OverTimeUnboxOrderActivity extends BaseActivity<IUnboxOrderContract.IPresenter> implements IUnboxOrderContract.IView {

    @BindView(R.id.wdg_head_title)
    protected HeadTitleWidget mHeadTitleWdg;
    @BindView(R.id.rlv_task)
    protected PullToRefreshListView mTaskRlv;
    @BindView(R.id.tv_banner_content)
    protected TextView mBannerContentTv;
    @BindView(R.id.ll_banner_content)
    protected LinearLayout mBannerContentLl;

    private OverTimeUnboxOrderAdapter mOverTimeUnboxOrderAdapter;
    private View mFooterBar;
    /**
     * Read once in initView; it stays null if the intent carries no storeId extra.
     */
    private String mStoreId;
    /**
     * Set true when a next-page request starts, and reset only through isLoading, so no further
     * nextPage call is made until then.
     */
    private boolean mIsLoading = false;

    @Override
    public int getRootViewResId() {
        return R.layout.monitor_overtime_activity;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mStoreId = getIntent().getStringExtra("storeId");
        mHeadTitleWdg.init(new HeadTitleVo("超时未包装", true));
        mOverTimeUnboxOrderAdapter = new OverTimeUnboxOrderAdapter(this);
        // Only pull-from-start is enabled; more pages are loaded by the scroll listener.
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
        View footer = LayoutInflater.from(this).inflate(R.layout.pull_to_refresh_footer, null, false);
        mFooterBar = (View) footer.findViewById(R.id.footerLayout);
        mTaskRlv.getRefreshableView().addFooterView(footer);
        mTaskRlv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // True when the last row is on screen and the list is not empty, e.g. first 15 +
                // visible 5 == total 20.
                if ((firstVisibleItem + visibleItemCount == totalItemCount) && totalItemCount > 0) {
                    if (mOverTimeUnboxOrderAdapter.isHasMore()) {
                        // At the list end the footer stays visible while the adapter expects more
                        // data and is hidden once it does not; the result callbacks here never
                        // hide it.
                        mFooterBar.setVisibility(View.VISIBLE);
                        // onScroll fires repeatedly at the end, and the flag lets only the first
                        // of those calls reach nextPage.
                        if (!mIsLoading) {
                            mIsLoading = true;
                            mPresenter.nextPage();
                        }
                    } else {
                        mFooterBar.setVisibility(View.GONE);
                    }
                }
            }
        });
        mTaskRlv.setAdapter(mOverTimeUnboxOrderAdapter);
    }

    @Override
    public IUnboxOrderContract.IPresenter getPresenter() {
        return new OverTimeUnboxOrderPresenter();
    }

    public static Intent newIntent(Context context, String storeId) {
        Intent intent = new Intent(context, OverTimeUnboxOrderActivity.class);
        intent.putExtra("storeId", storeId);
        // CLEAR_TOP closes any activities above an existing instance of this screen in the task
        // instead of stacking a new copy on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Override
    public void showPage(GetPackageOrderWarnListRespEntity body, Integer loadType) {
        // A blank banner hides the whole banner row.
        if (StringUtil.isNotBlank(body.getBannerContent())) {
            mBannerContentTv.setText(body.getBannerContent());
            mBannerContentLl.setVisibility(View.VISIBLE);
        } else {
            mBannerContentLl.setVisibility(View.GONE);
        }
        // The adapter receives loadType along with the rows; a refresh also returns the list to
        // row 0.
        mOverTimeUnboxOrderAdapter.setDatas(body.getDataList(), loadType);
        if (Constant.ListLoadType.REFRESH.equals(loadType)) {
            mTaskRlv.getRefreshableView().setSelection(0);
        }
        mTaskRlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mTaskRlv.onRefreshComplete();
    }

    @Override
    public void showNoData(String bannerContent) {
        mOverTimeUnboxOrderAdapter.addNoData("当前无超时信息");
        // The text is set even when it is blank, but the row is shown only for non-blank content.
        mBannerContentTv.setText(bannerContent);
        mBannerContentLl.setVisibility(StringUtil.isNotBlank(bannerContent) ? View.VISIBLE : View.GONE);
        mTaskRlv.onRefreshComplete();
    }

    @Override
    public void showNoMore() {
        mOverTimeUnboxOrderAdapter.addNoMore();
        mTaskRlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mTaskRlv.onRefreshComplete();
    }

    @Override
    public void refreshComplete() {
        mTaskRlv.onRefreshComplete();
    }

    @Override
    public boolean isHasMore() {
        // The has-more state lives in the adapter, and this method only forwards it.
        return mOverTimeUnboxOrderAdapter.isHasMore();
    }

    @Override
    public String getStoreId() {
        return mStoreId;
    }

    @Override
    public void isLoading(boolean loading) {
        // The only place mIsLoading is cleared, which lets the scroll listener call nextPage
        // again.
        mIsLoading = loading;
    }
}
