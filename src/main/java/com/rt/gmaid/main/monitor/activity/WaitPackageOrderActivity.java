/*
 * Shows the orders waiting to be packaged for one store, whose id arrives as the "storeId" extra
 * and is handed to the presenter on request through getStoreId. A pull-down calls refreshPage, and
 * reaching the end of the list calls nextPage. The presenter answers through showPage, showNoData
 * or showNoMore, which fill the adapter and stop the pull spinner. Paging is guarded by
 * mIsLoading: the scroll listener sets it, and it returns to false only when the presenter calls
 * isLoading(false). The adapter's isHasMore decides both whether the footer shows and whether
 * another page is requested.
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
import com.rt.gmaid.data.api.entity.getWaitPackageOrderListRespEntity.GetWaitPackageOrderListRespEntity;
import com.rt.gmaid.main.monitor.adapter.WaitPackageOrderAdapter;
import com.rt.gmaid.main.monitor.contract.IWaitPackageOrderContract;
import com.rt.gmaid.main.monitor.presenter.WaitPackageOrderPresenter;
import com.rt.gmaid.util.StringUtil;
import com.rt.gmaid.widget.HeadTitleWidget;
import com.rt.gmaid.widget.vo.HeadTitleVo;

public class WaitPackageOrderActivity extends BaseActivity<IWaitPackageOrderContract.IPresenter> implements IWaitPackageOrderContract.IView{

    @BindView(R.id.wdg_head_title)
    protected HeadTitleWidget mHeadTitleWdg;
    @BindView(R.id.rlv_task)
    protected PullToRefreshListView mTaskRlv;
    @BindView(R.id.tv_banner_content)
    protected TextView mBannerContentTv;
    @BindView(R.id.ll_banner_content)
    protected LinearLayout mBannerContentLl;
    /**
     * Holds the rows and the has-more state. showPage, showNoData and showNoMore write into it,
     * and the scroll listener reads isHasMore from it.
     */
    private WaitPackageOrderAdapter mWaitPackageOrderAdapter;
    /***
     * isLoading用来判断当前是否已经在加载更多，防止一直执行nextPage方法
     */
    private boolean mIsLoading = false;
    /**
     * Loading row inside the inflated footer. It is shown at the end of the list while more pages
     * exist, and hidden once the adapter reports none.
     */
    private View mFooterBar;
    /**
     * Read once in initView from the launching intent; it stays null if the activity was started
     * without the extra.
     */
    private String mStoreId;

    @Override
    public int getRootViewResId() {
        return R.layout.monitor_wait_activity;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        mStoreId = intent.getStringExtra("storeId");

        mHeadTitleWdg.init(new HeadTitleVo("待包装", true));
        mWaitPackageOrderAdapter = new WaitPackageOrderAdapter(this);
        // Only pull-down refresh is enabled. Further pages are loaded by the scroll listener below
        // rather than by pull-up, which is why onPullUpToRefresh does nothing.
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
        // Inflated without a parent and then added as a list footer, so it scrolls with the rows
        // and counts in totalItemCount.
        View footer = LayoutInflater.from(this).inflate(R.layout.pull_to_refresh_footer,null,false);
        mFooterBar = footer.findViewById(R.id.footerLayout);
        mTaskRlv.getRefreshableView().addFooterView(footer);

        mTaskRlv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // True when the last row, the footer included, is on screen; for example, first 15
                // + visible 5 == total 20.
                if(firstVisibleItem + visibleItemCount == totalItemCount){
                    // Skips callbacks where the list reports no rows at all.
                    if(totalItemCount>0){
                        if(mWaitPackageOrderAdapter.isHasMore()){
                            mFooterBar.setVisibility(View.VISIBLE);
                            // onScroll fires repeatedly while the end stays visible. The flag lets
                            // only the first call request a page until the presenter resets it
                            // through isLoading.
                            if(!mIsLoading){
                                mIsLoading =true;
                                mPresenter.nextPage();
                            }
                        }else{
                            mFooterBar.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });

        mTaskRlv.setAdapter(mWaitPackageOrderAdapter);
    }

    @Override
    public IWaitPackageOrderContract.IPresenter getPresenter() {
        return new WaitPackageOrderPresenter();
    }

    /**
     * Puts the store id under the same "storeId" key that initView reads. CLEAR_TOP clears any
     * activities above an existing instance of this screen when it is launched again.
     */
    public static Intent newIntent(Context mContext,String storeId) {
        Intent intent = new Intent(mContext, WaitPackageOrderActivity.class);
        intent.putExtra("storeId", storeId);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * 显示业务界面
     *
     * @param respEntity
     * @param currentLoadType
     */

    @Override
    public void showPage(GetWaitPackageOrderListRespEntity respEntity, Integer currentLoadType) {
        // Banner visibility follows every response, so a blank banner hides one that an earlier
        // page showed.
        if(StringUtil.isNotBlank(respEntity.getBannerContent())){
            mBannerContentTv.setText(respEntity.getBannerContent());
            mBannerContentLl.setVisibility(View.VISIBLE);
        }else{
            mBannerContentLl.setVisibility(View.GONE);
        }
        // The load type tells the adapter how to merge the rows; REFRESH also scrolls back to the
        // first row so the reloaded top is in view.
        mWaitPackageOrderAdapter.setDatas(respEntity.getDataList(),currentLoadType);
        if(Constant.ListLoadType.REFRESH.equals(currentLoadType)){
            mTaskRlv.getRefreshableView().setSelection(0);
        }
        // After each response the mode is reset and the spinner is stopped. Without
        // onRefreshComplete the header would keep showing the refreshing state.
        mTaskRlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mTaskRlv.onRefreshComplete();
    }

    /**
     * 没有任务
     */
    @Override
    public void showNoData(String bannerContent) {
        // Puts the empty-state message into the adapter. The banner text is set even when blank,
        // but its container is shown only for non-blank text.
        mWaitPackageOrderAdapter.addNoData("当前无待包装的批次");
        mBannerContentTv.setText(bannerContent);
        mBannerContentLl.setVisibility(StringUtil.isNotBlank(bannerContent) ? View.VISIBLE : View.GONE);
        mTaskRlv.onRefreshComplete();
    }

    @Override
    public void showNoMore() {
        // Tells the adapter that no more pages exist. The scroll listener checks the adapter's
        // isHasMore before asking for another page.
        mWaitPackageOrderAdapter.addNoMore();
        mTaskRlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mTaskRlv.onRefreshComplete();
    }

    @Override
    public void refreshComplete() {
        mTaskRlv.onRefreshComplete();
    }

    @Override
    public boolean isHasMore() {
        // Lets the presenter read the same has-more state that the scroll listener uses.
        return mWaitPackageOrderAdapter.isHasMore();
    }

    @Override
    public String getStoreId() {
        return mStoreId;
    }

    @Override
    public void isLoading(boolean isLoading) {
        // Presenter callback that sets or clears the paging guard. Until it is called with false,
        // the scroll listener sends no further nextPage.
        mIsLoading = isLoading;
    }

}
