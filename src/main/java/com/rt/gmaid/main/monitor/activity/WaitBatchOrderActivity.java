/*
 * Lists a store's orders that are waiting to be dispatched, in a pull-to-refresh list with an
 * optional banner. initView hands the store id from the intent to the presenter's init, then
 * connects pull-down to refreshPage and reaching the list bottom to nextPage. Results come back
 * through showPage, showNoData, showNoMore and refreshComplete. The adapter stores the rows and
 * the has-more flag, and the footer's visibility tracks whether a page request is outstanding. The
 * layout is the same monitor_wait_activity that the rider-delivery list uses.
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
import com.rt.gmaid.data.api.entity.getWaitBatchOrderListRespEntity.GetWaitBatchOrderListRespEntity;
import com.rt.gmaid.main.monitor.adapter.WaitBatchOrderAdapter;
import com.rt.gmaid.main.monitor.contract.IWaitBatchOrderContract;
import com.rt.gmaid.main.monitor.presenter.WaitBatchOrderPresenter;
import com.rt.gmaid.util.StringUtil;
import com.rt.gmaid.widget.HeadTitleWidget;
import com.rt.gmaid.widget.vo.HeadTitleVo;

public class WaitBatchOrderActivity extends BaseActivity<IWaitBatchOrderContract.IPresenter> implements IWaitBatchOrderContract.IView{

    @BindView(R.id.wdg_head_title)
    protected HeadTitleWidget mHeadTitleWdg;
    @BindView(R.id.rlv_task)
    protected PullToRefreshListView mTaskRlv;
    @BindView(R.id.tv_banner_content)
    protected TextView mBannerContentTv;
    @BindView(R.id.ll_banner_content)
    protected LinearLayout mBannerContentLl;
    /**
     * newIntent writes the store id under this key and initView reads it back with the same key.
     */
    private static final String EXTRA_STORE_ID = "storeId";

    private WaitBatchOrderAdapter mWaitBatchOrderAdapter;
    private View mFooterBar;//旋转动画组件

    @Override
    public int getRootViewResId() {
        return R.layout.monitor_wait_activity;
    }

    @Override
    public IWaitBatchOrderContract.IPresenter getPresenter() {
        return new WaitBatchOrderPresenter();
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing instance of this screen in
     * the task, instead of stacking another copy. The order of setFlags and putExtra has no effect
     * on the result.
     */
    public static Intent newIntent(Context context, String storeId) {
        Intent intent = new Intent(context, WaitBatchOrderActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(EXTRA_STORE_ID, storeId);
        return intent;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mHeadTitleWdg.init(new HeadTitleVo("待下发", true));
        // With no extras at all, getExtras returns null and the presenter's init is skipped, so no
        // store id reaches it from here.
        Bundle data = getIntent().getExtras();
        if (data != null) {
            String storeId = data.getString(EXTRA_STORE_ID);
            //将StoreID传递给Presenter
            mPresenter.init(storeId);
        }

        mWaitBatchOrderAdapter = new WaitBatchOrderAdapter(this);
        // Only pull-down refresh is enabled. Appending pages is driven by the scroll listener,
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
        // Inflated without a parent and attached as the list footer, so the spinner appears as the
        // final row. Only the inner footerLayout is shown or hidden.
        View footer = LayoutInflater.from(this).inflate(R.layout.pull_to_refresh_footer, null, false);
        mFooterBar = footer.findViewById(R.id.footerLayout);
        mTaskRlv.getRefreshableView().addFooterView(footer);
        mTaskRlv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
            }

            // Called repeatedly while scrolling. The bottom is reached when first visible plus
            // visible count equals the total, e.g. 20 + 4 == 24. Requiring total > 0 stops an
            // empty list (0 + 0 == 0) from counting as the bottom. If the adapter has no more
            // data, the footer is left untouched.
            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                //判断滚到最后一条，隐藏或者显示底部加载动画
                if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 0) {
                    if (mWaitBatchOrderAdapter.isHasMore()) {
                        // Footer visibility acts as the loading gate. nextPage fires only while it
                        // is hidden, and showPage, showNoData and showNoMore hide it again.
                        if (mFooterBar.getVisibility() != View.VISIBLE) {
                            mFooterBar.setVisibility(View.VISIBLE);
                            mPresenter.nextPage();
                        }
                    }
                }
            }
        });

        mTaskRlv.setAdapter(mWaitBatchOrderAdapter);
    }


    /**
     * The banner appears only for non-blank text. Rows go to the adapter with loadType so a
     * refresh replaces the list and a next page adds to it. A refresh also selects row 0 so the
     * list starts at the top. The footer is hidden last, which lets the next scroll to the bottom
     * request another page.
     */
    @Override
    public void showPage(GetWaitBatchOrderListRespEntity result, Integer loadType) {
        String bannerContent = result.getBannerContent();
        if(StringUtil.isNotBlank(bannerContent)) {
            mBannerContentLl.setVisibility(View.VISIBLE);
            mBannerContentTv.setText(bannerContent);
        }else{
            mBannerContentLl.setVisibility(View.GONE);
        }

        mWaitBatchOrderAdapter.setDatas(result.getDataList(), loadType);
        if (Constant.ListLoadType.REFRESH.equals(loadType)) {
            //刷新数据时，需要滚动到第一个位置，安装第一个位置显示数据
            mTaskRlv.getRefreshableView().setSelection(0);
        }
        mTaskRlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mTaskRlv.onRefreshComplete();
        mFooterBar.setVisibility(View.GONE);
    }

    /**
     * The adapter receives a fixed empty-list message, while the argument only fills the banner,
     * which stays hidden when that text is blank.
     */
    @Override
    public void showNoData(String bannerContent) {
        mWaitBatchOrderAdapter.addNoData("当前无待下发订单");
        mBannerContentTv.setText(bannerContent);
        mBannerContentLl.setVisibility(StringUtil.isNotBlank(bannerContent) ? View.VISIBLE : View.GONE);
        mTaskRlv.onRefreshComplete();
        mFooterBar.setVisibility(View.GONE);
    }

    /**
     * Adds the adapter's end marker, restores pull-down-only mode, ends any refresh and hides the
     * spinner from the last page request.
     */
    @Override
    public void showNoMore() {
        mWaitBatchOrderAdapter.addNoMore();
        mTaskRlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mTaskRlv.onRefreshComplete();
        mFooterBar.setVisibility(View.GONE);
    }

    /**
     * Ends only the pull-down state and leaves the footer as it is. The paging gate therefore
     * stays closed until one of the show methods hides the footer.
     */
    @Override
    public void refreshComplete(){
        mTaskRlv.onRefreshComplete();
    }

    @Override
    public boolean isHasMore(){
        return mWaitBatchOrderAdapter.isHasMore();
    }
}
