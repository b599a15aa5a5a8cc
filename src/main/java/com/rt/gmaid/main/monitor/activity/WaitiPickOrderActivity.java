/*
 * Shows the pick orders still waiting to be completed for one store, in a pull-to-refresh list.
 * initView hands the store id from the launching intent to the presenter through init. After that,
 * a pull-down calls start and reaching the end of the list calls nextPage. The presenter replies
 * through showPage, showNoData or showNoMore, which fill WaitingPickOrderAdapter, stop the spinner
 * and hide the footer. The footer's visibility doubles as the in-flight flag, so no second
 * nextPage is sent until one of those replies hides it.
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
import com.rt.gmaid.data.api.entity.getPickGoodOrderListRespEntity.GetPickGoodOrderListRespEntity;
import com.rt.gmaid.main.monitor.adapter.WaitingPickOrderAdapter;
import com.rt.gmaid.main.monitor.contract.IWaitPickOrderContract;
import com.rt.gmaid.main.monitor.presenter.WaitPickOrderPresenter;
import com.rt.gmaid.util.StringUtil;
import com.rt.gmaid.widget.HeadTitleWidget;
import com.rt.gmaid.widget.vo.HeadTitleVo;

public class WaitiPickOrderActivity extends BaseActivity<IWaitPickOrderContract.IPresenter> implements IWaitPickOrderContract.IView{

    @BindView(R.id.wdg_head_title)
    protected HeadTitleWidget mHeadTitleWdg;
    @BindView(R.id.rlv_datas)
    protected PullToRefreshListView mDatasRlv;
    /** 待拣配订单适配器 */
    private WaitingPickOrderAdapter mWaitingListAdapter;
    /** store id */
    private static final String EXTRA_STORE_ID = "storeId";

    /**
     * Loading row in the list footer. Its visibility is also the guard that stops the scroll
     * listener from calling nextPage repeatedly.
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
    public IWaitPickOrderContract.IPresenter getPresenter() {
        return new WaitPickOrderPresenter();
    }


    /**
     * Puts the store id under EXTRA_STORE_ID, the key that initView reads back. CLEAR_TOP clears
     * any activities above an existing instance of this screen.
     */
    public static Intent newIntent(Context context,String storeId) {
        Intent intent = new Intent(context, WaitiPickOrderActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(EXTRA_STORE_ID, storeId);
        return intent;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        mHeadTitleWdg.init(new HeadTitleVo("待完成拣货", true));

        // Without extras, the presenter's init is never called, so it receives no store id.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            String storeId = bundle.getString(EXTRA_STORE_ID);
            mPresenter.init(storeId);
        }
        mWaitingListAdapter = new WaitingPickOrderAdapter(this);
        // The adapter is initialised before it is attached to the list at the end of this method.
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
        // Adding the footer makes it a list row, so totalItemCount includes it.
        mDatasRlv.getRefreshableView().addFooterView(footer);

        mDatasRlv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The last row is on screen and the list is not empty; for example, first 15 +
                // visible 5 == total 20.
                if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 0) {
                    // onScroll fires many times while the end is visible. A visible footer means a
                    // page is already requested, so only the first call gets through.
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
    public void showPage(GetPickGoodOrderListRespEntity respEntity, Integer currentLoadType) {
        String bannerContent = respEntity.getBannerContent();
        showBannerContent(bannerContent);

        // The load type tells the adapter how to merge the rows; REFRESH also scrolls back to the
        // first row.
        mWaitingListAdapter.setDatas(respEntity.getDataList(),currentLoadType);
        if(Constant.ListLoadType.REFRESH.equals(currentLoadType)){
            mDatasRlv.getRefreshableView().setSelection(0);
        }
        mDatasRlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mDatasRlv.onRefreshComplete();
        // Hiding the footer ends the loading state and re-arms the scroll listener for the next
        // page.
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
        // Shows the empty-state message and, like showPage, hides the footer so that paging can
        // start again after a later refresh.
        mWaitingListAdapter.addNoData("当前无待完成拣货的拣货单");
        showBannerContent(bannerContent);
        mDatasRlv.onRefreshComplete();
        mFooterBar.setVisibility(View.GONE);
    }


    /**
     * Shared by showPage and showNoData. Blank text hides the banner container and leaves the
     * previous text in place.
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
        // Tells the adapter the list is finished. The scroll listener checks the adapter's
        // isHasMore before requesting more.
        mWaitingListAdapter.addNoMore();
        mDatasRlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mDatasRlv.onRefreshComplete();
        mFooterBar.setVisibility(View.GONE);
    }

    @Override
    public boolean isHasMore() {
        return mWaitingListAdapter.isHasMore();
    }

}
