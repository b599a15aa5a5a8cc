/*
 * 拣货商品清单: shows the goods list of one pick order in a pull-to-refresh list, reusing the
 * monitor_overtime_activity layout. newIntent packs a store id and pick order number as extras;
 * initView reads them back, hands them to the presenter, then wires the list so that pulling down
 * asks the presenter for a refresh. The presenter answers through showPage, showNoData or
 * refreshComplete, each of which ends the refresh spinner. The pull-up and scroll callbacks are
 * empty and only pull-from-start is enabled, so nothing on this screen requests a next page.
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
import com.rt.gmaid.data.api.entity.getPickGoodListRespEntity.GetPickGoodListRespEntity;
import com.rt.gmaid.main.monitor.adapter.OverTimeUncombineOrderProductAdapter;
import com.rt.gmaid.main.monitor.contract.IUncombineOrderProductContract;
import com.rt.gmaid.main.monitor.presenter.OverTimeUncombineOrderProductPresenter;
import com.rt.gmaid.widget.HeadTitleWidget;
import com.rt.gmaid.widget.vo.HeadTitleVo;

/**
 * 拣货商品清单
 *
 *
 */
public class OverTimeUncombineOrderProductActivity extends BaseActivity<IUncombineOrderProductContract.IPresenter>
      implements IUncombineOrderProductContract.IView {

   /**
    * Extra keys written by newIntent and read back by initView; both sides must use the same
    * strings.
    */
   private static final String EXTRA_STORE_ID = "storeId";
   private static final String EXTRA_PICK_ORDER_NO = "pickOrderNo";

   @BindView(R.id.wdg_head_title)
   protected HeadTitleWidget mHeadTitleWdg;

   @BindView(R.id.rlv_task)
   protected PullToRefreshListView mTaskRlv;

   @BindView(R.id.ll_banner_content)
   protected LinearLayout mBannerContentLl;

   @BindView(R.id.tv_banner_content)
   protected TextView mBannerContentTv;

   /**
    * Loading bar inside the inflated list footer; it is hidden after every load, since this screen
    * never loads further pages.
    */
   private View mFooterBar;

   private OverTimeUncombineOrderProductAdapter mOverTimeUncombineOrderProductAdapter;

   @Override
   public int getRootViewResId() {
      return R.layout.monitor_overtime_activity;
   }

   @Override
   public IUncombineOrderProductContract.IPresenter getPresenter() {
      return new OverTimeUncombineOrderProductPresenter();
   }

   public static Intent newIntent(Context context, String storeId, String pickOrderNo) {
      Intent intent = new Intent(context, OverTimeUncombineOrderProductActivity.class);
      // With CLEAR_TOP, if this activity already sits in the task, the activities above it are
      // closed instead of another copy being stacked on top.
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      intent.putExtra(EXTRA_STORE_ID, storeId);
      intent.putExtra(EXTRA_PICK_ORDER_NO, pickOrderNo);
      return intent;
   }

   @Override
   public void initView(@Nullable Bundle savedInstanceState) {
      mHeadTitleWdg.init(new HeadTitleVo("拣货商品清单", true));
      Bundle bundle = getIntent().getExtras();
      // With no extras, presenter init is skipped, but the rest of the list setup still runs.
      if (bundle != null) {
         String storeId = bundle.getString(EXTRA_STORE_ID);
         String pickOrderNo = bundle.getString(EXTRA_PICK_ORDER_NO);
         mPresenter.init(storeId, pickOrderNo);
      }

      // The shared layout has a banner that this screen does not use, so it is hidden up front.
      mBannerContentLl.setVisibility(View.GONE);
      mOverTimeUncombineOrderProductAdapter = new OverTimeUncombineOrderProductAdapter(this);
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

      // The footer is inflated without a parent and then added to the inner ListView, which lays
      // it out as a footer row.
      View footer = LayoutInflater.from(this).inflate(R.layout.pull_to_refresh_footer, null, false);
      mFooterBar = footer.findViewById(R.id.footerLayout);
      mTaskRlv.getRefreshableView().addFooterView(footer);

      mTaskRlv.setOnScrollListener(new AbsListView.OnScrollListener() {
         @Override
         public void onScrollStateChanged(AbsListView absListView, int scrollState) {

         }

         @Override
         public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

         }
      });

      mTaskRlv.setAdapter(mOverTimeUncombineOrderProductAdapter);
   }

   @Override
   public void showPage(GetPickGoodListRespEntity body, Integer loadType) {
      mOverTimeUncombineOrderProductAdapter.setDatas(body.getDataList(), loadType);
      // Only a refresh jumps back to the first row; other load types keep the current scroll
      // position.
      if (Constant.ListLoadType.REFRESH.equals(loadType)) {
         mTaskRlv.getRefreshableView().setSelection(0);
      }
      // The mode is set again after each load, so pull-down refresh stays available.
      mTaskRlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
      mTaskRlv.onRefreshComplete();
      mFooterBar.setVisibility(View.GONE);
   }

   @Override
   public void showNoData() {
      // Adds a placeholder row with this message instead of leaving the list blank, then ends the
      // spinner and hides the footer as showPage does.
      mOverTimeUncombineOrderProductAdapter.addNoData("当前无商品信息");
      mTaskRlv.onRefreshComplete();
      mFooterBar.setVisibility(View.GONE);
   }

   @Override
   public void refreshComplete() {
      mTaskRlv.onRefreshComplete();
   }
}
