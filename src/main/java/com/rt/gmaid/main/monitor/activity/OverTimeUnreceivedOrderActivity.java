/*
 * Presents a store's warning entries in a pull-to-refresh list that loads further pages as the
 * user scrolls, with a banner that appears only for non-blank text. Pulling down calls the
 * presenter's refreshPage, and reaching the last row calls nextPage while the adapter says more
 * data exists. Results come back through showPage, showNoData and showNoMore. The presenter is
 * expected to call isLoading(false) after each page request, since that flag alone prevents
 * duplicate nextPage calls. newIntent supplies the store id that getStoreId hands to the
 * presenter.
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
import com.rt.gmaid.data.api.entity.getDeliveryOrderWarnListRespEntity.GetDeliveryOrderWarnListRespEntity;
import com.rt.gmaid.main.monitor.adapter.OverTimeUnreceivedOrderAdapter;
import com.rt.gmaid.main.monitor.contract.IUnreceivedOrderContract;
import com.rt.gmaid.main.monitor.presenter.OverTimeUnreceivedOrderPresenter;
import com.rt.gmaid.util.StringUtil;
import com.rt.gmaid.widget.HeadTitleWidget;
import com.rt.gmaid.widget.vo.HeadTitleVo;

/**
 * 超时未揽收Activity
 */

public class OverTimeUnreceivedOrderActivity extends BaseActivity<IUnreceivedOrderContract.IPresenter>
    implements IUnreceivedOrderContract.IView {

  @BindView(R.id.wdg_head_title)
  protected HeadTitleWidget mHeadTitleWdg;
  @BindView(R.id.rlv_task)
  protected PullToRefreshListView mTaskRlv;
  @BindView(R.id.tv_banner_content)
  protected TextView mBannerContentTv;
  @BindView(R.id.ll_banner_content)
  protected LinearLayout mBannerContentLl;
  private OverTimeUnreceivedOrderAdapter mOverTimeUnreceivedOrderAdapter;
  /**
   * The loading bar inside the inflated footer. It is visible while pages remain and hidden when
   * the adapter has no more.
   */
  private View mFooterBar;
  private String mStoreId;
  /**
   * Set by the scroll listener just before nextPage and reset only by isLoading. Without
   * isLoading(false) from the presenter, paging stops after one request.
   */
  private boolean mIsLoading = false;

  @Override
  public int getRootViewResId() {
    return R.layout.monitor_overtime_activity;
  }

  @Override
  public void initView(@Nullable Bundle savedInstanceState) {
    // Read from the extra that newIntent writes under the same key. It is null if the activity was
    // started another way.
    mStoreId = getIntent().getStringExtra("storeId");
    mHeadTitleWdg.init(new HeadTitleVo("超时未揽收", true));

    mOverTimeUnreceivedOrderAdapter = new OverTimeUnreceivedOrderAdapter(this);

    // Pull-up is not enabled, so the empty onPullUpToRefresh is not triggered and the next page is
    // fetched from the scroll listener instead.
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

    // The footer is added before setAdapter, the order older ListView versions require for footer
    // views.
    View footer =
        LayoutInflater.from(this).inflate(R.layout.pull_to_refresh_footer, null, false);
    mFooterBar = footer.findViewById(R.id.footerLayout);
    mTaskRlv.getRefreshableView().addFooterView(footer);

    mTaskRlv.setOnScrollListener(new AbsListView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(AbsListView view, int scrollState) {

      }

      @Override
      public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
          int totalItemCount) {
        // 判断是否滚动到底部
        if ((firstVisibleItem + visibleItemCount) == totalItemCount && totalItemCount > 0) {

          // The list sits at its end when first visible index plus visible count equals the total,
          // e.g. 10 + 4 == 14. A total of 0 is ignored. Only the first such scroll event sends
          // nextPage until the flag is cleared.
          if (mOverTimeUnreceivedOrderAdapter.isHasMore()) {
            mFooterBar.setVisibility(View.VISIBLE);
            if (!mIsLoading) {
              mIsLoading = true;
              mPresenter.nextPage();
            }
          } else {
            mFooterBar.setVisibility(View.GONE);
          }
        }
      }
    });

    mTaskRlv.setAdapter(mOverTimeUnreceivedOrderAdapter);
  }

  @Override
  public IUnreceivedOrderContract.IPresenter getPresenter() {
    return new OverTimeUnreceivedOrderPresenter();
  }

  /**
   * FLAG_ACTIVITY_CLEAR_TOP makes the launch reuse the task's existing instance by finishing the
   * activities above it.
   */
  public static Intent newIntent(Context context, String storeId) {
    Intent intent = new Intent(context, OverTimeUnreceivedOrderActivity.class);
    intent.putExtra("storeId", storeId);
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    return intent;
  }

  @Override
  public void showPage(GetDeliveryOrderWarnListRespEntity body, Integer loadType) {
    // body is dereferenced, so it must not be null. Blank content hides the banner container
    // without clearing its text.
    if (StringUtil.isNotBlank(body.getBannerContent())) {
      mBannerContentTv.setText(body.getBannerContent());
      mBannerContentLl.setVisibility(View.VISIBLE);
    } else {
      mBannerContentLl.setVisibility(View.GONE);
    }
    // The adapter receives loadType, and a REFRESH also scrolls the list back to the top.
    mOverTimeUnreceivedOrderAdapter.setDatas(body.getDataList(), loadType);
    if (Constant.ListLoadType.REFRESH.equals(loadType)) {
      mTaskRlv.getRefreshableView().setSelection(0);
    }
    // Restores pull-down mode and stops the refresh indicator once data has been shown.
    mTaskRlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
    mTaskRlv.onRefreshComplete();
  }

  @Override
  public void showNoData(String bannerContent) {
    // The banner text is set unconditionally, and the next line hides the container when the text
    // is blank.
    mOverTimeUnreceivedOrderAdapter.addNoData("当前无超时信息");
    mBannerContentTv.setText(bannerContent);
    mBannerContentLl.setVisibility(StringUtil.isNotBlank(bannerContent) ? View.VISIBLE : View.GONE);
    mTaskRlv.onRefreshComplete();
  }

  @Override
  public void showNoMore() {
    mOverTimeUnreceivedOrderAdapter.addNoMore();
    mTaskRlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
    mTaskRlv.onRefreshComplete();
  }

  @Override
  public void refreshComplete() {
    mTaskRlv.onRefreshComplete();
  }

  /**
   * Delegates to the adapter so the presenter sees the same more-pages flag the scroll listener
   * uses.
   */
  @Override
  public boolean isHasMore() {
    return mOverTimeUnreceivedOrderAdapter.isHasMore();
  }

  @Override
  public String getStoreId() {
    return mStoreId;
  }

  @Override
  public void isLoading(boolean loading) {
    mIsLoading = loading;
  }
}
