/*
 * Lists a store's batches that are waiting for rider delivery, in a pull-to-refresh list with an
 * optional banner. initView passes the store id from the intent to the presenter's init. It then
 * wires pull-down to refreshPage and reaching the list bottom to nextPage. The presenter answers
 * through showPage, showNoData, showNoMore and refreshComplete. The first three of these hide the
 * footer spinner, which lets the next page be requested. The adapter keeps the rows and the
 * has-more flag that the scroll listener reads.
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
import com.rt.gmaid.data.api.entity.getWaitArriveOrderListRespEntity.GetWaitArriveOrderListRespEntity;
import com.rt.gmaid.main.monitor.adapter.WaitArriveOrderAdapter;
import com.rt.gmaid.main.monitor.contract.IWaitArriveOrderContract;
import com.rt.gmaid.main.monitor.presenter.WaitArriveOrderPresenter;
import com.rt.gmaid.util.StringUtil;
import com.rt.gmaid.widget.HeadTitleWidget;
import com.rt.gmaid.widget.vo.HeadTitleVo;

public class WaitArriveOrderActivity extends BaseActivity<IWaitArriveOrderContract.IPresenter> implements IWaitArriveOrderContract.IView{

    @BindView(R.id.wdg_head_title)
    protected HeadTitleWidget mHeadTitleWdg;
    @BindView(R.id.rlv_task)
    protected PullToRefreshListView mTaskRlv;
    @BindView(R.id.tv_banner_content)
    protected TextView mBannerContentTv;
    @BindView(R.id.ll_banner_content)
    protected LinearLayout mBannerContentLl;
    /**
     * Key shared by newIntent and initView; both must use this same constant for the store id to
     * arrive.
     */
    private static final String EXTRA_STORE_ID = "storeId";

    private WaitArriveOrderAdapter mWaitArriveOrderAdapter;
    private View mFooterBar;//旋转动画组件

    @Override
    public int getRootViewResId() {
        return R.layout.monitor_wait_activity;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mHeadTitleWdg.init(new HeadTitleVo("待骑手配达", true));
        // getExtras returns null when the intent carries no extras. In that case init is not
        // called from here and the presenter gets no store id.
        Bundle data = getIntent().getExtras();
        if (data != null) {
            String storeId = data.getString(EXTRA_STORE_ID);
            //将StoreID传递给Presenter
            mPresenter.init(storeId);
        }
        mWaitArriveOrderAdapter = new WaitArriveOrderAdapter(this);
        // Only pull-down refresh is enabled. Loading further pages is left to the scroll listener,
        // so onPullUpToRefresh does nothing.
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
        // The footer is added after the rows, so its spinner sits in the list's last row.
        // mFooterBar is the inner layout whose visibility is switched.
        View footer = LayoutInflater.from(this).inflate(R.layout.pull_to_refresh_footer, null, false);
        mFooterBar = footer.findViewById(R.id.footerLayout);
        mTaskRlv.getRefreshableView().addFooterView(footer);
        mTaskRlv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
            }

            // Runs on each scroll step. The bottom test holds when first visible plus visible
            // count equals the total, e.g. 12 + 6 == 18. The total > 0 check keeps an empty list,
            // where 0 + 0 == 0, from counting. When the adapter reports no more data, nothing
            // changes here.
            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                //判断滚到最后一条，隐藏或者显示底部加载动画
                if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 0) {
                    if (mWaitArriveOrderAdapter.isHasMore()) {
                        // Footer visibility is the loading gate. nextPage fires only while the
                        // footer is not VISIBLE, and showPage, showNoData and showNoMore set it
                        // GONE.
                        if (mFooterBar.getVisibility() != View.VISIBLE) {
                            mFooterBar.setVisibility(View.VISIBLE);
                            mPresenter.nextPage();
                        }
                    }
                }
            }
        });

        mTaskRlv.setAdapter(mWaitArriveOrderAdapter);
    }

    @Override
    public IWaitArriveOrderContract.IPresenter getPresenter() {
        return new WaitArriveOrderPresenter();
    }

    /**
     * Stores the id under EXTRA_STORE_ID. FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an
     * existing instance of this screen, rather than stacking a second copy.
     */
    public static Intent newIntent(Context context, String storeId) {
        Intent intent = new Intent(context, WaitArriveOrderActivity.class);
        intent.putExtra(EXTRA_STORE_ID, storeId);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * Non-blank banner text shows the banner, and blank text hides it. Rows are passed with
     * loadType so the adapter can replace or append them, and a refresh also jumps to the first
     * row. Hiding the footer at the end lets the next scroll to the bottom call nextPage.
     */
    @Override
    public void showPage(GetWaitArriveOrderListRespEntity result, Integer loadType) {
        String bannerContent = result.getBannerContent();
        if(StringUtil.isNotBlank(bannerContent)) {
            mBannerContentLl.setVisibility(View.VISIBLE);
            mBannerContentTv.setText(bannerContent);
        }else{
            mBannerContentLl.setVisibility(View.GONE);
        }

        mWaitArriveOrderAdapter.setDatas(result.getDataList(), loadType);
        if (Constant.ListLoadType.REFRESH.equals(loadType)) {
            //刷新数据时，需要滚动到第一个位置，安装第一个位置显示数据
            mTaskRlv.getRefreshableView().setSelection(0);
        }
        mTaskRlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mTaskRlv.onRefreshComplete();
        mFooterBar.setVisibility(View.GONE);
    }

    /**
     * Puts a fixed empty-list message into the adapter. The passed text only feeds the banner,
     * whose container is hidden when the text is blank.
     */
    @Override
    public void showNoData(String noDataContent) {
        mWaitArriveOrderAdapter.addNoData("当前无待骑手配达的批次");
        mBannerContentTv.setText(noDataContent);
        mBannerContentLl.setVisibility(StringUtil.isNotBlank(noDataContent) ? View.VISIBLE : View.GONE);
        mTaskRlv.onRefreshComplete();
        mFooterBar.setVisibility(View.GONE);
    }

    /**
     * The adapter appends its end marker, the pull mode returns to pull-down only, and hiding the
     * footer stops the spinner shown for the last request.
     */
    @Override
    public void showNoMore() {
        mWaitArriveOrderAdapter.addNoMore();
        mTaskRlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mTaskRlv.onRefreshComplete();
        mFooterBar.setVisibility(View.GONE);
    }

    /**
     * Only ends the pull-down state. The footer is left as it is, so paging stays blocked until
     * showPage, showNoData or showNoMore hides it.
     */
    @Override
    public void refreshComplete(){
        mTaskRlv.onRefreshComplete();
    }

    @Override
    public boolean isHasMore(){
        return mWaitArriveOrderAdapter.isHasMore();
    }
}
