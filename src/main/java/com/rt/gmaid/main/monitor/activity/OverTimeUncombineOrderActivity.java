/*
 * Shows the orders for one store that timed out before being combined into a batch, and opens
 * target links on request. The store id from the launching intent goes to the presenter's init.
 * Pull-down calls refreshPage and reaching the list end calls nextPage, with results coming back
 * through showPage, showNoData or showNoMore. The adapter gets this activity as its listener, and
 * toTarget passes each URL to RtUriHelper.redirectUri. Footer visibility guards paging: the footer
 * is shown when a page request starts and hidden by each result callback.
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
import com.rt.gmaid.data.api.entity.getCombineBatchOrderWarnListRespEntity.GetCombineBatchOrderWarnListRespEntity;
import com.rt.gmaid.main.monitor.adapter.OverTimeUncombineOrderAdapter;
import com.rt.gmaid.main.monitor.contract.IUncombineOrderContract;
import com.rt.gmaid.main.monitor.presenter.OverTimeUncombineOrderPresenter;
import com.rt.gmaid.main.workbench.adapter.listener.IWorkbanchListener;
import com.rt.gmaid.util.RtUriHelper;
import com.rt.gmaid.util.StringUtil;
import com.rt.gmaid.widget.HeadTitleWidget;
import com.rt.gmaid.widget.vo.HeadTitleVo;

public class OverTimeUncombineOrderActivity
        extends BaseActivity<IUncombineOrderContract.IPresenter>
        implements IUncombineOrderContract.IView, IWorkbanchListener {

    /**
     * Key that newIntent writes the store id under and initView reads it back from.
     */
    private static final String EXTRA_STORE_ID = "storeId";
    @BindView(R.id.wdg_head_title)
    protected HeadTitleWidget mHeadTitleWdg;
    @BindView(R.id.rlv_task)
    protected PullToRefreshListView mTaskRlv;
    @BindView(R.id.tv_banner_content)
    protected TextView mBannerContentTv;
    @BindView(R.id.ll_banner_content)
    protected LinearLayout mBannerContentLl;

    private OverTimeUncombineOrderAdapter mOverTimeUncombineOrderAdapter;
    private View mFooterBar;

    @Override
    public int getRootViewResId() {
        return R.layout.monitor_overtime_activity;
    }

    @Override
    public IUncombineOrderContract.IPresenter getPresenter() {
        return new OverTimeUncombineOrderPresenter();
    }

    public static Intent newIntent(Context context, String storeId) {
        Intent intent = new Intent(context, OverTimeUncombineOrderActivity.class);
        // CLEAR_TOP closes any activities above an existing instance of this screen in the task
        // instead of stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(EXTRA_STORE_ID, storeId);
        return intent;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mHeadTitleWdg.init(new HeadTitleVo("超时未合批", true));
        Bundle bundle = getIntent().getExtras();
        // Without extras the presenter's init is not called with a store id, but the rest of the
        // setup still runs.
        if (bundle != null) {
            String storeId = bundle.getString(EXTRA_STORE_ID);
            mPresenter.init(storeId);
        }
        // The activity is passed twice, as the context and as the listener whose toTarget methods
        // take navigation requests.
        mOverTimeUncombineOrderAdapter = new OverTimeUncombineOrderAdapter(this, this);
        mTaskRlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mTaskRlv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down reloads from the start; the pull-up callback stays empty because
                // paging is driven by scrolling.
                mPresenter.refreshPage();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });
        // The footer is inflated without a parent and added to the inner ListView; mFooterBar is
        // the part whose visibility marks a load in progress.
        View footer = LayoutInflater.from(this).inflate(R.layout.pull_to_refresh_footer, null, false);
        mFooterBar = (View) footer.findViewById(R.id.footerLayout);
        mTaskRlv.getRefreshableView().addFooterView(footer);
        mTaskRlv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // True when the last row is on screen, e.g. first 10 + visible 6 == total 16, the
                // list is not empty, and the adapter reports more data.
                if ((firstVisibleItem + visibleItemCount == totalItemCount) && totalItemCount > 0 && mOverTimeUncombineOrderAdapter.isHasMore()) {
                    // onScroll keeps firing at the end, so the visible footer blocks a second
                    // nextPage until a result callback hides it.
                    if (mFooterBar.getVisibility() != View.VISIBLE) {
                        mFooterBar.setVisibility(View.VISIBLE);
                        mPresenter.nextPage();
                    }
                }
            }
        });
        mTaskRlv.setAdapter(mOverTimeUncombineOrderAdapter);
    }

    @Override
    public void toTarget(String targetUrl) {
        RtUriHelper.redirectUri(targetUrl);
    }

    @Override
    public void toTarget(String targetUrl, String buriedPointType, String title) {
        // The buried-point type and title are not used here, so both overloads redirect the same
        // way.
        RtUriHelper.redirectUri(targetUrl);
    }

    @Override
    public void showPage(GetCombineBatchOrderWarnListRespEntity body, Integer loadType) {
        String bannerContent = body.getBannerContent();
        // The banner row is shown only when the response carries non-blank text.
        if (StringUtil.isNotBlank(bannerContent)) {
            mBannerContentLl.setVisibility(View.VISIBLE);
            mBannerContentTv.setText(bannerContent);
        } else {
            mBannerContentLl.setVisibility(View.GONE);
        }
        // The adapter receives loadType along with the rows; a refresh also scrolls the list back
        // to row 0.
        mOverTimeUncombineOrderAdapter.setDatas(body.getDataList(), loadType);
        if (Constant.ListLoadType.REFRESH.equals(loadType)) {
            mTaskRlv.getRefreshableView().setSelection(0);
        }
        mTaskRlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mTaskRlv.onRefreshComplete();
        // Hiding the footer re-arms the scroll listener for the next page request.
        mFooterBar.setVisibility(View.GONE);
    }

    @Override
    public void showNoData(String bannerContent) {
        mOverTimeUncombineOrderAdapter.addNoData("当前无超时信息");
        // The text is set even when blank, but the row is visible only for non-blank content; the
        // footer is hidden so paging can start again.
        mBannerContentTv.setText(bannerContent);
        mBannerContentLl.setVisibility(StringUtil.isNotBlank(bannerContent) ? View.VISIBLE : View.GONE);
        mTaskRlv.onRefreshComplete();
        mFooterBar.setVisibility(View.GONE);
    }

    @Override
    public void showNoMore() {
        mOverTimeUncombineOrderAdapter.addNoMore();
        mTaskRlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mTaskRlv.onRefreshComplete();
        // The footer is hidden once the presenter reports that no more pages exist.
        mFooterBar.setVisibility(View.GONE);
    }

    @Override
    public void refreshComplete() {
        mTaskRlv.onRefreshComplete();
    }

    @Override
    public boolean isHasMore() {
        // The has-more state lives in the adapter, and this method only forwards it.
        return mOverTimeUncombineOrderAdapter.isHasMore();
    }
}
