/*
 * 超时未配达订单: lists one store's overdue undelivered orders, filtered by a min/max range that the user
 * picks from tabs the server sends. newIntent passes the store id and the starting range; initView
 * reads them back and exposes them to the presenter through getStoreId, getMinValue and
 * getMaxValue. Each result reaches showPage, which fills the adapter and then updates the count
 * tip and tabs; tapping a tab replaces the range and asks for a refresh. Reaching the bottom of
 * the list requests the next page, guarded by mIsLoading, which is reset only through isLoading.
 */
package com.rt.gmaid.main.monitor.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.rt.gmaid.data.api.entity.getArriveOrderWarnListRespEntity.ButtonEntity;
import com.rt.gmaid.data.api.entity.getArriveOrderWarnListRespEntity.GetArriveOrderWarnListRespEntity;
import com.rt.gmaid.main.monitor.adapter.OverTimeUndeliveryOrderAdapter;
import com.rt.gmaid.main.monitor.contract.IUndeliveredOrderContract;
import com.rt.gmaid.main.monitor.presenter.OverTimeUndeliveredOrderPresenter;
import com.rt.gmaid.util.DensityUtil;
import com.rt.gmaid.util.StringUtil;
import com.rt.gmaid.widget.HeadTitleWidget;
import com.rt.gmaid.widget.vo.HeadTitleVo;

/**
 * 超时未配达订单
 *
 *
 */
public class OverTimeUndeliveredOrderActivity extends BaseActivity<IUndeliveredOrderContract.IPresenter> implements IUndeliveredOrderContract.IView {

   private static final String EXTRA_STORE_ID = "storeId";
   private static final String EXTRA_MIN_VALUE = "minValue";
   private static final String EXTRA_MAX_VALUE = "maxValue";

   @BindView(R.id.wdg_head_title)
   protected HeadTitleWidget mHeadTitleWdg;

   @BindView(R.id.ll_tabs)
   protected LinearLayout mTabsLl;

   @BindView(R.id.rlv_task)
   protected PullToRefreshListView mTaskRlv;

   @BindView(R.id.tv_count_tip)
   protected TextView mCountTipTv;

   private View mFooterBar;

   /**
    * Current range filter; 0 also stands for a null bound on a tab, so both the intent and a tab
    * click leave plain numbers here.
    */
   private Integer minValue = 0;
   private Integer maxValue = 0;

   private String mStoreId;

   /**
    * Set just before nextPage so that repeated scroll callbacks do not send duplicate requests;
    * only isLoading can reset it.
    */
   private boolean mIsLoading = false;

   private OverTimeUndeliveryOrderAdapter mOverTimeUndeliveryOrderAdapter;

   @Override
   public int getRootViewResId() {
      return R.layout.monitor_overtime_undelivered_order_activity;
   }

   @Override
   public IUndeliveredOrderContract.IPresenter getPresenter() {
      return new OverTimeUndeliveredOrderPresenter();
   }

   public static Intent newIntent(Context context, String storeId, Integer minValue, Integer maxValue) {
      Intent intent = new Intent(context, OverTimeUndeliveredOrderActivity.class);
      intent.putExtra(EXTRA_MIN_VALUE, minValue);
      intent.putExtra(EXTRA_MAX_VALUE, maxValue);
      intent.putExtra(EXTRA_STORE_ID, storeId);
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      return intent;
   }

   @Override
   public void initView(@Nullable Bundle savedInstanceState) {
      mStoreId = getIntent().getStringExtra(EXTRA_STORE_ID);
      // A missing extra falls back to 0, the same value that an open bound on a tab maps to.
      minValue = getIntent().getIntExtra(EXTRA_MIN_VALUE, 0);
      maxValue = getIntent().getIntExtra(EXTRA_MAX_VALUE, 0);

      mHeadTitleWdg.init(new HeadTitleVo("超时未配达", true));

      mOverTimeUndeliveryOrderAdapter = new OverTimeUndeliveryOrderAdapter(this);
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

      View footer = LayoutInflater.from(this).inflate(R.layout.pull_to_refresh_footer, null, false);
      mFooterBar = footer.findViewById(R.id.footerLayout);
      mTaskRlv.getRefreshableView().addFooterView(footer);

      mTaskRlv.setOnScrollListener(new AbsListView.OnScrollListener() {
         @Override
         public void onScrollStateChanged(AbsListView absListView, int scrollState) {

         }

         @Override
         public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // True once the last row is on screen: for example, first 8 plus visible 5 equals
            // total 13. The check on the total skips callbacks made while the list is still empty.
            if (((firstVisibleItem + visibleItemCount) == totalItemCount) && totalItemCount > 0) {
               // While more pages exist, the footer stays visible as a loading hint; otherwise it
               // is hidden.
               if (mOverTimeUndeliveryOrderAdapter.isHasMore()) {
                  mFooterBar.setVisibility(View.VISIBLE);
                  // onScroll keeps firing while the list rests at the bottom, so without this flag
                  // nextPage would run again before the current page arrives.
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

      mTaskRlv.setAdapter(mOverTimeUndeliveryOrderAdapter);
   }

   @Override
   public void showPage(GetArriveOrderWarnListRespEntity body, Integer loadType) {
      mOverTimeUndeliveryOrderAdapter.setDatas(body.getDataList(), loadType);
      // Only a refresh resets the list to its first row.
      if (Constant.ListLoadType.REFRESH.equals(loadType)) {
         mTaskRlv.getRefreshableView().setSelection(0);
      }
      mTaskRlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
      mTaskRlv.onRefreshComplete();

      // Runs for every load type, so the count tip is also updated from next-page results.
      initTabsAndTip(body, loadType);
   }

   @Override
   public void initTabsAndTip(GetArriveOrderWarnListRespEntity body, Integer loadType) {
      // The tip needs both non-blank text and a positive total; otherwise it is hidden.
      if (StringUtil.isNotBlank(body.getTimeoutOrderNumText()) && body.getTotalNum() > 0) {
         mCountTipTv.setVisibility(View.VISIBLE);
         mCountTipTv.setText(body.getTimeoutOrderNumText());
      } else {
         mCountTipTv.setVisibility(View.GONE);
      }

      if (body.getButtonList() != null && body.getButtonList().size() > 0) {
         mTabsLl.setVisibility(View.VISIBLE);
         // Tabs are rebuilt only on a refresh; next-page loads keep the existing tabs and
         // highlight, and a tab click itself calls refreshPage.
         if (Constant.ListLoadType.REFRESH.equals(loadType)){
            mTabsLl.removeAllViews();

            for (int i=0; i<body.getButtonList().size(); i++) {
               ButtonEntity button = (ButtonEntity) body.getButtonList().get(i);

               // Places a 1px by 20dp divider before each tab except the first, so n buttons give
               // n tabs and n-1 dividers.
               if (i > 0) {
                  View vline = new View(this);
                  LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(1, DensityUtil.dip2px(20.0F));
                  vline.setLayoutParams(params);
                  vline.setBackgroundColor(Color.parseColor("#E5E5E5"));
                  mTabsLl.addView(vline);
               }
               
               TextView view = new TextView(this);
               // Width 0 with weight 1 shares the row's width equally among the tabs, while the
               // dividers keep their fixed 1px.
               LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
               view.setLayoutParams(params);
               view.setGravity(Gravity.CENTER);
               // The tab whose range equals the current filter is highlighted. A null bound matches
               // only when its filter value is 0; for example, a button with min 30 and max null
               // matches minValue 30, maxValue 0.
               if (((button.getMinRange() != null && minValue.equals(button.getMinRange())) ||
                     (button.getMinRange() == null && minValue == 0)) &&
                     ((button.getMaxRange() != null && maxValue.equals(button.getMaxRange())) ||
                           (button.getMaxRange() == null && maxValue == 0))) {
                  view.setTextColor(Color.parseColor("#2B99F1"));
               } else {
                  view.setTextColor(Color.parseColor("#333333"));
               }
               view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
               view.setText(button.getButtonName());
               // The tag carries the button, so the click handler reads the range of the tab that
               // was actually tapped.
               view.setTag(button);
               view.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                     ButtonEntity button = (ButtonEntity) v.getTag();

                     // Null bounds become 0, the same rule the highlight test uses, so a rebuilt
                     // tab row marks the tab that was just tapped.
                     minValue = button.getMinRange() == null ? 0 : button.getMinRange();
                     maxValue = button.getMaxRange() == null ? 0 : button.getMaxRange();

                     mPresenter.refreshPage();
                  }
               });

               mTabsLl.addView(view);
            }
         }
      } else {
         mTabsLl.setVisibility(View.GONE);
      }
   }

   @Override
   public void showNoData() {
      // Hides the count tip but leaves the tabs untouched, so the user can still switch to another
      // range.
      mCountTipTv.setVisibility(View.GONE);
      mOverTimeUndeliveryOrderAdapter.addNoData("当前无超时信息");
      mTaskRlv.onRefreshComplete();
   }

   @Override
   public void showNoMore() {
      // Appends an end-of-list row and keeps pull-from-start, so pull-down refresh still works.
      mOverTimeUndeliveryOrderAdapter.addNoMore();
      mTaskRlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
      mTaskRlv.onRefreshComplete();
   }

   @Override
   public void refreshComplete() {
      mTaskRlv.onRefreshComplete();
   }

   @Override
   public boolean isHasMore() {
      // Uses the same adapter flag that onScroll checks before asking for the next page.
      return mOverTimeUndeliveryOrderAdapter.isHasMore();
   }

   @Override
   public Integer getMinValue() {
      return minValue;
   }

   @Override
   public Integer getMaxValue() {
      return maxValue;
   }

   @Override
   public String getStoreId() {
      return mStoreId;
   }

   @Override
   public void isLoading(boolean loading) {
      // Besides onScroll, this is the only place mIsLoading is set; passing false allows the next
      // bottom-of-list scroll to request a page again.
      this.mIsLoading = loading;
   }
}
