/*
 * Shows one store's pull-to-refresh list of batches awaiting handover, with an optional banner
 * line. initView hands the store id from the launch intent to the presenter's init. It sends a
 * pull-down to refreshPage and reaching the list's end to nextPage. The presenter replies through
 * showPage, showNoData, showNoMore and refreshComplete. There is no separate loading flag: the
 * footer's visibility serves as one. It is shown when nextPage is requested, and showPage and
 * showNoMore hide it again. Until one of them runs, further scroll events at the end send no
 * request.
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
import com.rt.gmaid.data.api.entity.getWaitOverMachineOrderListRespEntity.GetWaitOverMachineOrderListRespEntity;
import com.rt.gmaid.main.monitor.adapter.WaitMachineOrderAdapter;
import com.rt.gmaid.main.monitor.contract.IWaitMachineOrderContract;
import com.rt.gmaid.main.monitor.presenter.WaitMachineOrderPresenter;
import com.rt.gmaid.util.StringUtil;
import com.rt.gmaid.widget.HeadTitleWidget;
import com.rt.gmaid.widget.vo.HeadTitleVo;

/**
 * 待交付页面
 */
public class WaitMachineOrderActivity extends BaseActivity<IWaitMachineOrderContract.IPresenter> implements IWaitMachineOrderContract.IView {

    @BindView(R.id.wdg_head_title)
    protected HeadTitleWidget mHeadTitleWdg;
    @BindView(R.id.rlv_task)
    protected PullToRefreshListView mTaskRlv;
    @BindView(R.id.tv_banner_content)
    protected TextView mBannerContentTv;
    @BindView(R.id.ll_banner_content)
    protected LinearLayout mBannerContentLl;

    /**
     * The same key is written by newIntent and read by initView, so both ends of the launch agree
     * on it.
     */
    public static final String EXTRA_STORE_ID = "storeId";

    private WaitMachineOrderAdapter mWaitMachineOrderAdapter;

    private View mFooterBar;

    @Override
    public int getRootViewResId() {
        return R.layout.monitor_wait_activity;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        mHeadTitleWdg.init(new HeadTitleVo("待交付", true));

        // If the intent has no extras at all, presenter.init is never called. If it has extras but
        // not this key, getString returns null and init receives null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String storeId = bundle.getString(EXTRA_STORE_ID);
            mPresenter.init(storeId);
        }

        mWaitMachineOrderAdapter = new WaitMachineOrderAdapter(this);

        // Only pull-down is enabled; later pages come from the scroll listener, which is why
        // onPullUpToRefresh is empty.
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

        // The footer view stays in the list permanently; only its inner footerLayout is toggled as
        // the loading indicator.
        View footer = LayoutInflater.from(this).inflate(R.layout.pull_to_refresh_footer, null, false);
        mFooterBar = footer.findViewById(R.id.footerLayout);
        mTaskRlv.getRefreshableView().addFooterView(footer);
        mTaskRlv.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The last row is visible when first plus visible equals the total. For example,
                // first 10, visible 4, total 14 meets the test. The total includes the footer row.
                // The >0 check skips a list with no rows.
                if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 0) {
                    // 滑动到最后一个item
                    if (mWaitMachineOrderAdapter.isHasMore()) {
                        // A hidden footer means no page request is out. Showing it and calling
                        // nextPage together keeps one request in flight while scroll events keep
                        // firing at the end.
                        if (mFooterBar.getVisibility() != View.VISIBLE) {
                            mFooterBar.setVisibility(View.VISIBLE);
                            mPresenter.nextPage();
                        }
                    }
                }
            }
        });

        mTaskRlv.setAdapter(mWaitMachineOrderAdapter);
    }

    @Override
    public IWaitMachineOrderContract.IPresenter getPresenter() {
        return new WaitMachineOrderPresenter();
    }

    /**
     * With FLAG_ACTIVITY_CLEAR_TOP, an instance already in the task is brought forward by closing
     * the activities above it, not stacked a second time.
     */
    public static Intent newIntent(Context context, String storeId) {
        Intent intent = new Intent(context, WaitMachineOrderActivity.class);
        intent.putExtra(EXTRA_STORE_ID, storeId);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Override
    public void showPage(GetWaitOverMachineOrderListRespEntity body, Integer loadType) {
        // The container is shown only for non-blank banner text. Blank text hides it without
        // clearing the old text.
        if (StringUtil.isNotBlank(body.getBannerContent())) {
            mBannerContentTv.setText(body.getBannerContent());
            mBannerContentLl.setVisibility(View.VISIBLE);
        } else {
            mBannerContentLl.setVisibility(View.GONE);
        }
        // loadType decides whether the adapter replaces or appends its rows. On REFRESH the list
        // also scrolls back to the first row.
        mWaitMachineOrderAdapter.setDatas(body.getDataList(), loadType);
        if (Constant.ListLoadType.REFRESH.equals(loadType)) {
            mTaskRlv.getRefreshableView().setSelection(0);
        }
        mTaskRlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mTaskRlv.onRefreshComplete();
        // Hiding the footer lets the next arrival at the list's end request another page.
        mFooterBar.setVisibility(View.GONE);
    }

    @Override
    public void showNoData(String bannerContent) {
        // The banner text is set and its container is shown or hidden to match, but the footer is
        // left as it was.
        mWaitMachineOrderAdapter.addNoData("当前无待交付的批次");
        mBannerContentTv.setText(bannerContent);
        mBannerContentLl.setVisibility(StringUtil.isNotBlank(bannerContent) ? View.VISIBLE : View.GONE);
        mTaskRlv.onRefreshComplete();
    }

    @Override
    public void showNoMore() {
        // The footer is hidden when the request ends. onScroll shows it again only while the
        // adapter reports more pages.
        mWaitMachineOrderAdapter.addNoMore();
        mTaskRlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mTaskRlv.onRefreshComplete();
        mFooterBar.setVisibility(View.GONE);
    }

    @Override
    public void refreshComplete() {
        // Only the pull spinner is stopped; the footer, and with it the onScroll guard, is left
        // unchanged.
        mTaskRlv.onRefreshComplete();
    }

    @Override
    public boolean isHasMore() {
        return mWaitMachineOrderAdapter.isHasMore();
    }
}
