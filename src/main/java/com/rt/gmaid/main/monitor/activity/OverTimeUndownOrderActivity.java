/*
 * Shows one store's overtime warning entries in a pull-to-refresh list, with an optional banner
 * above the list. The store id comes in through the launching intent and is handed to the
 * presenter. The presenter loads pages and reports back through showPage, showNoData or
 * showNoMore. Pulling down asks for a fresh first page. Scrolling to the last row asks for the
 * next page, and the footer's visibility serves as the "request in flight" flag that the result
 * callbacks clear. The adapter holds the rows and the has-more state, which both the scroll
 * listener and the contract's isHasMore read.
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
import com.rt.gmaid.data.api.entity.getWaitBatchOrderWarnListResp.GetWaitBatchOrderWarnListRespEntity;
import com.rt.gmaid.main.monitor.adapter.OverTimeUndownOrderAdapter;
import com.rt.gmaid.main.monitor.contract.IUndownOrderContract;
import com.rt.gmaid.main.monitor.presenter.OverTimeUndownOrderPresenter;
import com.rt.gmaid.util.StringUtil;
import com.rt.gmaid.widget.HeadTitleWidget;
import com.rt.gmaid.widget.vo.HeadTitleVo;

public class OverTimeUndownOrderActivity extends BaseActivity<IUndownOrderContract.IPresenter> implements IUndownOrderContract.IView {
    /**
     * newIntent writes this key and initView reads it, so both must use the same string or the
     * store id arrives as null.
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
    private OverTimeUndownOrderAdapter mOverTimeUndownOrderAdapter;
    private View mFooterBar;

    @Override
    public int getRootViewResId() {
        return R.layout.monitor_overtime_activity;
    }

    @Override
    public IUndownOrderContract.IPresenter getPresenter() {
        return new OverTimeUndownOrderPresenter();
    }

    /**
     * @param fromCtx 来源上下文
     * @param storeId 门店id
     * @return 返回intent
     */
    public static Intent newIntent(Context fromCtx, String storeId) {
        Intent intent = new Intent(fromCtx, OverTimeUndownOrderActivity.class);
        // If an instance of this screen is already in the task, the activities stacked above it
        // are finished instead of a new copy being pushed on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(EXTRA_STORE_ID, storeId);
        return intent;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mHeadTitleWdg.init(new HeadTitleVo("超时未下发", true));
        Bundle bundle = getIntent().getExtras();
        // If the intent has no extras, the presenter is never given a store id, but the rest of
        // the view setup still runs.
        if (bundle != null) {
            String storeId = bundle.getString(EXTRA_STORE_ID);
            mPresenter.init(storeId);
        }
        mOverTimeUndownOrderAdapter = new OverTimeUndownOrderAdapter(this);
        // Only pull-down is enabled, because paging is driven by the scroll listener below; that
        // is why onPullUpToRefresh stays empty.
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
        // The footer row is added to the inner ListView before setAdapter at the end of this
        // method, an order older Android list views require; footerLayout inside it is the part
        // that gets shown and hidden.
        View footer = LayoutInflater.from(this).inflate(R.layout.pull_to_refresh_footer, null, false);
        mFooterBar = footer.findViewById(R.id.footerLayout);
        mTaskRlv.getRefreshableView().addFooterView(footer);
        mTaskRlv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // A visible footer marks a page request already in progress
                if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 0) {
                    // The last row is on screen when first plus visible equals total, e.g.
                    // firstVisibleItem 8, visibleItemCount 5 and totalItemCount 13 gives 8 + 5 =
                    // 13. The next page is requested only while the adapter reports more data and
                    // the footer is not already showing.
                    if (mOverTimeUndownOrderAdapter.isHasMore() && mFooterBar.getVisibility() != View.VISIBLE) {
                        mFooterBar.setVisibility(View.VISIBLE);
                        mPresenter.nextPage();
                    }
                }
            }
        });
        mTaskRlv.setAdapter(mOverTimeUndownOrderAdapter);
    }

    /**
     * 显示页面
     *
     * @param getWaitBatchOrderWarnListRespEntity 任务列表响应实体
     * @param loadType                            加载类型
     */
    @Override
    public void showPage(GetWaitBatchOrderWarnListRespEntity getWaitBatchOrderWarnListRespEntity, Integer loadType) {
        // The banner follows each response, so a blank banner in a later page hides one that an
        // earlier page showed.
        String bannerContent = getWaitBatchOrderWarnListRespEntity.getBannerContent();
        if (StringUtil.isNotBlank(bannerContent)) {
            mBannerContentLl.setVisibility(View.VISIBLE);
            mBannerContentTv.setText(bannerContent);
        } else {
            mBannerContentLl.setVisibility(View.GONE);
        }
        // loadType lets the adapter tell a refresh from a next-page load; only a refresh scrolls
        // back to row 0, so appended pages keep the user's position.
        mOverTimeUndownOrderAdapter.setDatas(getWaitBatchOrderWarnListRespEntity.getDataList(),loadType);
        if (Constant.ListLoadType.REFRESH.equals(loadType)) {
            mTaskRlv.getRefreshableView().setSelection(0);
        }
        // Resets the list to pull-down-only after every result, matching the mode set in initView.
        mTaskRlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mTaskRlv.onRefreshComplete();
        // Hiding the footer clears the in-flight flag, so the scroll listener may request another
        // page.
        mFooterBar.setVisibility(View.GONE);
    }

    @Override
    public void showNoData(String bannerContent) {
        // The banner text is set even when blank, and the visibility check below then hides the
        // banner.
        mOverTimeUndownOrderAdapter.addNoData("当前无超时信息");
        mBannerContentTv.setText(bannerContent);
        mBannerContentLl.setVisibility(StringUtil.isNotBlank(bannerContent) ? View.VISIBLE : View.GONE);
        mTaskRlv.onRefreshComplete();
        mFooterBar.setVisibility(View.GONE);
    }

    @Override
    public void showNoMore() {
        // The footer is hidden here as well, so whether scrolling asks for yet another page
        // depends only on the adapter's has-more state.
        mOverTimeUndownOrderAdapter.addNoMore();
        mTaskRlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mTaskRlv.onRefreshComplete();
        mFooterBar.setVisibility(View.GONE);
    }

    @Override
    public void refreshComplete() {
        // Ends only the pull-down indicator; the footer's visibility, and with it the paging flag,
        // is left as it was.
        mTaskRlv.onRefreshComplete();
    }

    @Override
    public boolean isHasMore() {
        // Exposes the paging state held by the adapter through the view contract.
        return mOverTimeUndownOrderAdapter.isHasMore();
    }
}
