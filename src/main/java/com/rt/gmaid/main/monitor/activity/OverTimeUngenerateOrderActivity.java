/*
 * Shows one store's overtime warning entries in a pull-to-refresh list, with an optional banner
 * above the list. The store id is kept in a field and exposed through getStoreId, rather than
 * being passed to the presenter during setup. Paging is guarded by mIsLoading: the scroll listener
 * sets it before calling nextPage, and only the contract's isLoading setter clears it. The footer
 * shows whenever the last row is reached and more data exists, and hides once the adapter reports
 * no more. The adapter holds the rows and the has-more state.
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
import com.rt.gmaid.data.api.entity.getAssignOrderWarnListRespEntity.GetAssignOrderWarnListRespEntity;
import com.rt.gmaid.main.monitor.adapter.OverTimeUngenerateOrderAdapter;
import com.rt.gmaid.main.monitor.contract.IUngenerateOrderContract;
import com.rt.gmaid.main.monitor.presenter.OverTimeUngenerateOrderPresenter;
import com.rt.gmaid.util.StringUtil;
import com.rt.gmaid.widget.HeadTitleWidget;
import com.rt.gmaid.widget.vo.HeadTitleVo;

public class OverTimeUngenerateOrderActivity extends BaseActivity<IUngenerateOrderContract.IPresenter> implements IUngenerateOrderContract.IView {
  @BindView(R.id.wdg_head_title)
  protected HeadTitleWidget mHeadTitleWdg;
  @BindView(R.id.rlv_task)
  protected PullToRefreshListView mTaskRlv;
  @BindView(R.id.tv_banner_content)
  protected TextView mBannerContentTv;
  @BindView(R.id.ll_banner_content)
  protected LinearLayout mBannerContentLl;
  private OverTimeUngenerateOrderAdapter mOverTimeUngenerateOrderAdapter;
  private String mStoreId;
  /**
   * Set true just before each nextPage call and reset only through isLoading; if a page result
   * never leads to isLoading(false), no further pages are requested.
   */
  private boolean mIsLoading = false;
  private View mFooterBar;

  @Override
  public int getRootViewResId() {
    return R.layout.monitor_overtime_activity;
  }


  @Override
  public void initView(@Nullable Bundle savedInstanceState) {
    // getStringExtra returns null when the extra is missing, so getStoreId may return null.
    mStoreId = getIntent().getStringExtra("storeId");
    mHeadTitleWdg.init(new HeadTitleVo("超时未派单", true));
    mOverTimeUngenerateOrderAdapter = new OverTimeUngenerateOrderAdapter(this);
    // Only pull-down is enabled, because next-page loading is triggered from the scroll listener;
    // onPullUpToRefresh is therefore empty.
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
    // The footer is attached before setAdapter below, an order older Android list views require.
    View footer = LayoutInflater.from(this).inflate(R.layout.pull_to_refresh_footer, null, false);
    mFooterBar = footer.findViewById(R.id.footerLayout);
    mTaskRlv.getRefreshableView().addFooterView(footer);
    mTaskRlv.setOnScrollListener(new AbsListView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(AbsListView view, int scrollState) {

      }

      @Override
      public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // True when the last row is visible, e.g. firstVisibleItem 10, visibleItemCount 4 and
        // totalItemCount 14 gives 10 + 4 = 14; the footer then hides if no more data exists and
        // shows otherwise.
        if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 0) {
          if (!mOverTimeUngenerateOrderAdapter.isHasMore()) {
            mFooterBar.setVisibility(View.GONE);
            return;
          }
          // The footer is shown even while a load is running, so it works only as a spinner; it is
          // mIsLoading, not the footer, that prevents duplicate requests.
          mFooterBar.setVisibility(View.VISIBLE);
          if (mIsLoading) {
            return;
          }
          // Setting the flag before nextPage means the repeated onScroll calls that arrive while
          // the last row stays visible return early instead of requesting the same page again.
          mIsLoading = true;
          mPresenter.nextPage();
        }
      }
    });
    mTaskRlv.setAdapter(mOverTimeUngenerateOrderAdapter);
  }

  @Override
  public IUngenerateOrderContract.IPresenter getPresenter() {
    return new OverTimeUngenerateOrderPresenter();
  }

  public static Intent newIntent(Context fromCtx, String storeId) {
    Intent intent = new Intent(fromCtx, OverTimeUngenerateOrderActivity.class);
    intent.putExtra("storeId", storeId);
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    return intent;
  }

  @Override
  public void showPage(GetAssignOrderWarnListRespEntity getAssignOrderWarnListRespEntity, Integer loadType) {
    // The banner follows each response, so a blank banner in a later page hides one shown earlier.
    if (StringUtil.isNotBlank(getAssignOrderWarnListRespEntity.getBannerContent())) {
      mBannerContentTv.setText(getAssignOrderWarnListRespEntity.getBannerContent());
      mBannerContentLl.setVisibility(View.VISIBLE);
    } else {
      mBannerContentLl.setVisibility(View.GONE);
    }
    mOverTimeUngenerateOrderAdapter.setDatas(getAssignOrderWarnListRespEntity.getDataList(), loadType);
    // Only a refresh jumps back to row 0; appended pages keep the current scroll position.
    if (Constant.ListLoadType.REFRESH.equals(loadType)) {
      mTaskRlv.getRefreshableView().setSelection(0);
    }
    mTaskRlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
    mTaskRlv.onRefreshComplete();
  }

  @Override
  public void showNoData(String bannerContent) {
    // The banner text is set even when blank, and the visibility check below hides the banner in
    // that case.
    mOverTimeUngenerateOrderAdapter.addNoData("当前无超时信息");
    mBannerContentTv.setText(bannerContent);
    mBannerContentLl.setVisibility(StringUtil.isNotBlank(bannerContent) ? View.VISIBLE : View.GONE);
    mTaskRlv.onRefreshComplete();
  }

  @Override
  public void showNoMore() {
    // The footer is not changed here; the next onScroll hides it once the adapter reports no more
    // data.
    mOverTimeUngenerateOrderAdapter.addNoMore();
    mTaskRlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
    mTaskRlv.onRefreshComplete();
  }

  @Override
  public void refreshComplete() {
    mTaskRlv.onRefreshComplete();
  }

  @Override
  public boolean isHasMore() {
    return mOverTimeUngenerateOrderAdapter.isHasMore();
  }

  @Override
  public String getStoreId() {
    return mStoreId;
  }

  @Override
  public void isLoading(boolean isLoading) {
    // This is the only way mIsLoading is cleared after the scroll listener sets it.
    this.mIsLoading = isLoading;
  }
}
