/*
 * Shows the pick lists waiting to be combined into a batch for one store, in a pull-to-refresh
 * list. initView passes the store id from the launching intent to the presenter's init. After
 * that, a pull-down calls start and reaching the end of the list calls nextPage. The presenter
 * replies through showPage, showNoData or showNoMore, which fill WaitingCombineOrderAdapter, stop
 * the spinner and hide the footer. The footer's visibility acts as the in-flight flag, so the
 * scroll listener sends no second nextPage until one of those replies hides it.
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
import com.rt.gmaid.data.api.entity.getPickCombineOrderListRespEntity.GetCombineGoodOrderListRespEntity;
import com.rt.gmaid.main.monitor.adapter.WaitingCombineOrderAdapter;
import com.rt.gmaid.main.monitor.contract.IWaitCombineOrderContract;
import com.rt.gmaid.main.monitor.presenter.WaitingCombineOrderPresenter;
import com.rt.gmaid.util.StringUtil;
import com.rt.gmaid.widget.HeadTitleWidget;
import com.rt.gmaid.widget.vo.HeadTitleVo;

public class WaitingCombineOrderActivity extends BaseActivity<IWaitCombineOrderContract.IPresenter> implements IWaitCombineOrderContract.IView{

    @BindView(R.id.wdg_head_title)
    protected HeadTitleWidget mHeadTitleWdg;
    @BindView(R.id.rlv_datas)
    protected PullToRefreshListView mDatasRlv;
    /** 待合批订单适配器 */
    private WaitingCombineOrderAdapter mWaitingListAdapter;
    /** store id */
    private static final String EXTRA_STORE_ID = "storeId";

    /**
     * Loading row in the list footer. Its visibility also stops the scroll listener from
     * requesting a page that is already on its way.
     */
    private View mFooterBar;
    @BindView(R.id.tv_banner_content)
    protected TextView mBannerContent;
    @BindView(R.id.lv_banner_content)
    protected LinearLayout mBannerContentLv;

    @Override
    public int getRootViewResId() {
        return R.layout.monitor_waiting_list_activity;
    }

    @Override
    public IWaitCombineOrderContract.IPresenter getPresenter() {
        return new WaitingCombineOrderPresenter();
    }


    /**
     * Puts the store id under EXTRA_STORE_ID, which initView reads back. CLEAR_TOP clears any
     * activities above an existing instance of this screen.
     */
    public static Intent newIntent(Context context,String storeId) {
        Intent intent = new Intent(context, WaitingCombineOrderActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(EXTRA_STORE_ID, storeId);
        return intent;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        mHeadTitleWdg.init(new HeadTitleVo("待合批", true));

        // If the intent carries no extras, init is skipped and the presenter gets no store id.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            String storeId = bundle.getString(EXTRA_STORE_ID);
            mPresenter.init(storeId);
        }
        mWaitingListAdapter = new WaitingCombineOrderAdapter(this);
        // The adapter is initialised before being attached to the list at the end of this method.
        mWaitingListAdapter.init();

        mDatasRlv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down reloads through the presenter's start.
                mPresenter.start();
            }
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {}
        });

        View footer = LayoutInflater.from(this).inflate(R.layout.pull_to_refresh_footer, null, false);
        mFooterBar = footer.findViewById(R.id.footerLayout);
        // As a footer view it becomes a list row, so it is counted in totalItemCount.
        mDatasRlv.getRefreshableView().addFooterView(footer);

        mDatasRlv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The last row is visible and the list has rows; for example, first 10 + visible 6
                // == total 16.
                if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 0) {
                    // onScroll keeps firing while the end is visible. Requiring the footer to be
                    // hidden lets only one nextPage through until a reply hides it again.
                    if(mWaitingListAdapter.isHasMore() && mFooterBar.getVisibility() != View.VISIBLE) {
                        mFooterBar.setVisibility(View.VISIBLE);
                        mPresenter.nextPage();
                    }
                }
            }
        });

        mDatasRlv.setAdapter(mWaitingListAdapter);
    }

    /**
     * 显示业务界面
     *
     * @param respEntity
     */
    @Override
    public void showPage(GetCombineGoodOrderListRespEntity respEntity, Integer currentLoadType) {
        String bannerContent = respEntity.getBannerContent();
        showBannerContent(bannerContent);

        // The load type decides how the adapter merges the rows; a REFRESH also jumps back to the
        // first row.
        mWaitingListAdapter.setDatas(respEntity.getDataList(),currentLoadType);
        if(Constant.ListLoadType.REFRESH.equals(currentLoadType)){
            mDatasRlv.getRefreshableView().setSelection(0);
        }
        mDatasRlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mDatasRlv.onRefreshComplete();
        // Hiding the footer here clears the loading state, so the next scroll to the end can
        // request another page.
        mFooterBar.setVisibility(View.GONE);
    }


    @Override
    public void refreshComplete() {
        mDatasRlv.onRefreshComplete();
    }


    /**
     * 没有任务
     */
    @Override
    public void showNoData(String bannerContent) {
        // Shows the empty-state message and hides the footer, as showPage does, so paging can
        // start again after a later refresh.
        mWaitingListAdapter.addNoData("当前无待合批的拣货单");
        showBannerContent(bannerContent);
        mDatasRlv.onRefreshComplete();
        mFooterBar.setVisibility(View.GONE);
    }


    /**
     * Used by showPage and showNoData. For blank text only the container is hidden, and the old
     * text stays in the TextView.
     */
    private void showBannerContent(String bannerContent) {
        if(StringUtil.isNotBlank(bannerContent)){
            mBannerContent.setText(bannerContent);
            mBannerContentLv.setVisibility(View.VISIBLE);
        }else{
            mBannerContentLv.setVisibility(View.GONE);
        }
    }

    @Override
    public void showNoMore() {
        // Marks the list as finished in the adapter. The scroll listener consults the adapter's
        // isHasMore before asking for more.
        mWaitingListAdapter.addNoMore();
        mDatasRlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mDatasRlv.onRefreshComplete();
        mFooterBar.setVisibility(View.GONE);
    }

    @Override
    public boolean isHasMore() {
        // Gives the presenter the same has-more state that the scroll listener relies on.
        return mWaitingListAdapter.isHasMore();
    }

}
