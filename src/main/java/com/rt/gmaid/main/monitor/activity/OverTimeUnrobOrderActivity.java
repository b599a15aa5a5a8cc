/*
 * Shows a store's overdue unclaimed-order warnings in a pull-to-refresh list, with an optional
 * banner above it. initView reads the store id from the launching intent, wires pull-down to the
 * presenter's refreshPage, and wires scrolling to the last row to nextPage. The presenter answers
 * through showPage, showNoData, showNoMore and refreshComplete, and asks for the store id through
 * getStoreId. The adapter holds the rows and the has-more flag that the scroll listener reads.
 * mIsLoading is set here and cleared only through isLoading, and it blocks repeated nextPage calls
 * while a page is pending.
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
import com.rt.gmaid.data.api.entity.getPickHoldOrderWarnListRespEntity.GetPickHoldOrderWarnListRespEntity;
import com.rt.gmaid.main.monitor.adapter.OverTimeUnrobOrderAdapter;
import com.rt.gmaid.main.monitor.contract.IUnrobOrderContract;
import com.rt.gmaid.main.monitor.presenter.OverTimeUnrobOrderPresenter;
import com.rt.gmaid.util.StringUtil;
import com.rt.gmaid.widget.HeadTitleWidget;
import com.rt.gmaid.widget.vo.HeadTitleVo;

public class OverTimeUnrobOrderActivity extends BaseActivity<IUnrobOrderContract.IPresenter> implements IUnrobOrderContract.IView{

    @BindView(R.id.wdg_head_title)
    protected HeadTitleWidget mHeadTitleWdg;
    @BindView(R.id.rlv_task)
    protected PullToRefreshListView mTaskRlv;
    /**
     * Filled from the "storeId" extra in initView and handed out through getStoreId. It is null
     * when the intent has no such extra.
     */
    private String mStoreId;
    @BindView(R.id.tv_banner_content)
    protected TextView mBannerContentTv;
    @BindView(R.id.ll_banner_content)
    protected LinearLayout mBannerContentLl;

    private OverTimeUnrobOrderAdapter mOverTimeUnrobOrderAdapter;
    private View mFooterBar;//旋转动画组件
    /**
     * onScroll fires many times while the list rests at the bottom. This flag is set to true
     * before nextPage and stays true until isLoading(false) is called, so only one page request
     * goes out at a time.
     */
    private boolean mIsLoading = false;

    @Override
    public int getRootViewResId() {
        return R.layout.monitor_overtime_activity;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mStoreId = getIntent().getStringExtra("storeId");
        mHeadTitleWdg.init(new HeadTitleVo("超时未抢单", true));
        mOverTimeUnrobOrderAdapter = new OverTimeUnrobOrderAdapter(this);
        // Only pull-down refresh is enabled. Further pages come from the scroll listener below,
        // which is why onPullUpToRefresh is empty.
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
        // Inflated with a null parent and added as a list footer, so its spinner shows as the last
        // row. mFooterBar keeps the inner layout whose visibility is toggled.
        View footer = LayoutInflater.from(this).inflate(R.layout.pull_to_refresh_footer, null, false);
        mFooterBar = footer.findViewById(R.id.footerLayout);
        mTaskRlv.getRefreshableView().addFooterView(footer);
        mTaskRlv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
            }

            // Runs on each scroll step. The bottom test holds when first visible plus visible
            // count equals the total, e.g. 10 + 5 == 15. The total > 0 check keeps an empty list,
            // where 0 + 0 == 0, from counting as the bottom.
            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                //判断滚到最后一条，隐藏或者显示底部加载动画
                if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 0) {
                    if (mOverTimeUnrobOrderAdapter.isHasMore()) {
                        mFooterBar.setVisibility(View.VISIBLE);
                        if(!mIsLoading){
                            mIsLoading = true;
                            mPresenter.nextPage();
                        }
                    } else {
                        //无更多数据提示
                        mFooterBar.setVisibility(View.GONE);
                    }
                }
            }
        });

        mTaskRlv.setAdapter(mOverTimeUnrobOrderAdapter);
    }

    @Override
    public IUnrobOrderContract.IPresenter getPresenter() {
        // Returns a new presenter object on each call; the rest of the class reaches it through
        // mPresenter.
        return new OverTimeUnrobOrderPresenter();
    }

    /**
     * Puts the store id under "storeId", the key initView reads. FLAG_ACTIVITY_CLEAR_TOP finishes
     * any activities above an existing instance of this screen in the task, rather than pushing
     * another copy on top of them.
     */
    public static Intent newIntent(Context context, String storeId) {
        Intent intent = new Intent(context, OverTimeUnrobOrderActivity.class);
        intent.putExtra("storeId", storeId);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * The banner shows only for non-blank text and is hidden otherwise. Rows go to the adapter
     * together with loadType so it can tell a refresh from an appended page, and a refresh also
     * jumps to the first row. onRefreshComplete ends the pull-down state. mIsLoading is left as it
     * is here.
     */
    @Override
    public void showPage(GetPickHoldOrderWarnListRespEntity result, Integer loadType) {
        String noDataContent = result.getBannerContent();
        if(StringUtil.isNotBlank(noDataContent)) {
            mBannerContentTv.setText(noDataContent);
            mBannerContentLl.setVisibility(View.VISIBLE);
        }else{
            mBannerContentLl.setVisibility(View.GONE);
        }

        mOverTimeUnrobOrderAdapter.setDatas(result.getDataList(), loadType);
        if (Constant.ListLoadType.REFRESH.equals(loadType)) {
            //刷新数据时，需要滚动到第一个位置，安装第一个位置显示数据
            mTaskRlv.getRefreshableView().setSelection(0);
        }
        mTaskRlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mTaskRlv.onRefreshComplete();
    }

    /**
     * Gives the adapter a fixed empty-list message. The banner text is set even when it is blank,
     * but its container is then hidden.
     */
    @Override
    public void showNoData(String bannerContent) {
        mOverTimeUnrobOrderAdapter.addNoData("当前无超时信息");
        mBannerContentTv.setText(bannerContent);
        mBannerContentLl.setVisibility(StringUtil.isNotBlank(bannerContent) ? View.VISIBLE : View.GONE);
        mTaskRlv.onRefreshComplete();
    }

    /**
     * The adapter appends its end-of-list marker, the pull mode returns to pull-down only, and any
     * refresh in progress is ended.
     */
    @Override
    public void showNoMore() {
        mOverTimeUnrobOrderAdapter.addNoMore();
        mTaskRlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mTaskRlv.onRefreshComplete();
    }

    @Override
    public void refreshComplete() {
        mTaskRlv.onRefreshComplete();
    }

    /**
     * Delegates to the adapter, which holds the has-more flag.
     */
    @Override
    public boolean isHasMore() {
        return mOverTimeUnrobOrderAdapter.isHasMore();
    }

    @Override
    public String getStoreId() {
        return mStoreId;
    }

    /**
     * This is the only place mIsLoading changes back. Until it is called with false, the scroll
     * listener will not request another page.
     */
    @Override
    public void isLoading(boolean isLoading) {
        mIsLoading = isLoading;
    }
}
