/*
 * Shows one store's overtime warning entries in a pull-to-refresh list, with an optional banner
 * above the list. The store id arrives as an intent extra and is passed to the presenter in
 * initView. Pulling down asks the presenter for a fresh first page. Reaching the last row asks for
 * the next page, with the footer's visibility acting as the flag for a request in flight; showPage
 * and showNoMore hide the footer again. The adapter holds the rows and the has-more state that the
 * scroll listener and isHasMore read.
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
import com.rt.gmaid.data.api.entity.getOverMachineOrderWarnListRespEntity.GetOverMachineOrderWarnListRespEntity;
import com.rt.gmaid.main.monitor.adapter.OverTimeUnpayOrderAdapter;
import com.rt.gmaid.main.monitor.contract.IUnpayOrderContract;
import com.rt.gmaid.main.monitor.presenter.OverTimeUnpayOrderPresenter;
import com.rt.gmaid.util.StringUtil;
import com.rt.gmaid.widget.HeadTitleWidget;
import com.rt.gmaid.widget.vo.HeadTitleVo;

public class OverTimeUnpayOrderActivity extends BaseActivity<IUnpayOrderContract.IPresenter> implements IUnpayOrderContract.IView {

  /**
   * Public, and used by newIntent when writing the extra and by initView when reading it back, so
   * both sides always share one key.
   */
  public static final String EXTRA_STORE_ID = "storeId";

  @BindView(R.id.wdg_head_title)
  protected HeadTitleWidget mHeadTitleWdg;
  @BindView(R.id.rlv_task)
  protected PullToRefreshListView mTaskRlv;

  @BindView(R.id.ll_banner_content)
  protected LinearLayout mBannerContentLl;
  @BindView(R.id.tv_banner_content)
  protected TextView mBannerContentTv;

  private OverTimeUnpayOrderAdapter overTimeUnpayOrderAdapter;
  private View mFooterBar;

  @Override
  public int getRootViewResId() {
    return R.layout.monitor_overtime_activity;
  }

  @Override
  public void initView(@Nullable Bundle savedInstanceState) {
    mHeadTitleWdg.init(new HeadTitleVo("超时未交付", true));
    Bundle bundle = getIntent().getExtras();
    // Without extras the presenter never receives a store id, while the list and listeners are
    // still set up.
    if (bundle != null) {
      String storeId = bundle.getString(EXTRA_STORE_ID);
      mPresenter.init(storeId);
    }
    overTimeUnpayOrderAdapter = new OverTimeUnpayOrderAdapter(this);
    // Only pull-down is enabled; next-page loads come from the scroll listener, so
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
    // The footer goes on the inner ListView before setAdapter at the end of this method, an order
    // older Android list views require.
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
          // Reached when the last row is visible, e.g. firstVisibleItem 6, visibleItemCount 4 and
          // totalItemCount 10 gives 6 + 4 = 10; a page is requested only with more data pending
          // and the footer still hidden.
          if (overTimeUnpayOrderAdapter.isHasMore() && mFooterBar.getVisibility() != View.VISIBLE) {
            mFooterBar.setVisibility(View.VISIBLE);
            mPresenter.nextPage();
          }
        }
      }
    });
    mTaskRlv.setAdapter(overTimeUnpayOrderAdapter);

  }

  @Override
  public IUnpayOrderContract.IPresenter getPresenter() {
    return new OverTimeUnpayOrderPresenter();
  }

  public static Intent newIntent(Context fromCtx, String storeId) {
    Intent intent = new Intent(fromCtx, OverTimeUnpayOrderActivity.class);
    intent.putExtra(EXTRA_STORE_ID,storeId);
    // With this flag, an existing instance of this screen in the task has the activities above it
    // finished instead of a second copy being stacked.
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    return intent;
  }

  @Override
  public void showPage(GetOverMachineOrderWarnListRespEntity response, Integer loadType) {
    // The banner follows each response, so a blank banner in a later page hides an earlier one.
    if (StringUtil.isNotBlank(response.getBannerContent())) {
      mBannerContentTv.setText(response.getBannerContent());
      mBannerContentLl.setVisibility(View.VISIBLE);
    } else {
      mBannerContentLl.setVisibility(View.GONE);
    }
    overTimeUnpayOrderAdapter.setDatas(response.getDataList(),loadType);
    // Only a refresh returns to row 0; next-page loads leave the scroll position where it is.
    if (Constant.ListLoadType.REFRESH.equals(loadType)) {
      mTaskRlv.getRefreshableView().setSelection(0);
    }
    mTaskRlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
    mTaskRlv.onRefreshComplete();
    // Hiding the footer clears the in-flight flag, so the scroll listener can request the
    // following page.
    mFooterBar.setVisibility(View.GONE);
  }

  @Override
  public void showNoData(String bannerContent) {
    overTimeUnpayOrderAdapter.addNoData("当前无超时信息");
    mBannerContentTv.setText(bannerContent);
    // The banner text is set even when blank, and this visibility check then hides the banner.
    mBannerContentLl.setVisibility(StringUtil.isNotBlank(bannerContent) ? View.VISIBLE : View.GONE);
    mTaskRlv.onRefreshComplete();
  }

  @Override
  public void showNoMore() {
    overTimeUnpayOrderAdapter.addNoMore();
    mTaskRlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
    mTaskRlv.onRefreshComplete();
    // With the footer hidden, any further page request rests entirely on the adapter's has-more
    // state.
    mFooterBar.setVisibility(View.GONE);
  }

  @Override
  public void refreshComplete() {
    // Stops only the pull-down indicator; the footer, and so the paging flag, is left unchanged.
    mTaskRlv.onRefreshComplete();
  }

  @Override
  public boolean isHasMore() {
    return overTimeUnpayOrderAdapter.isHasMore();
  }

}
