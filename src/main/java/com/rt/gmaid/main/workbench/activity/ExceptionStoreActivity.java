/*
 * Shows a list of exception stores, with an optional horizontal strip of area filters, a tip bar
 * and a query bar. The launching intent's five string extras go to the presenter, which then fills
 * the screen through the show* callbacks. User actions go back to the presenter: an area tap calls
 * selectArea, pulling down calls refreshPage, reaching the bottom calls nextPage, and tapping the
 * query bar calls loadStoreSearch. The footer bar's visibility doubles as the "page request
 * pending" flag: onScroll makes it visible before nextPage, and showPage, showNoData and
 * showNoMore hide it again.
 */
package com.rt.gmaid.main.workbench.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.rt.core.widget.ptr.PullToRefreshBase;
import com.rt.core.widget.ptr.PullToRefreshListView;
import com.rt.gmaid.R;
import com.rt.gmaid.base.BaseActivity;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.api.entity.getAreaSelectByUserRespEntity.Store;
import com.rt.gmaid.data.api.entity.getOutStoreInfoRespEntity.ExceptionStore;
import com.rt.gmaid.main.workbench.adapter.ExceptionStoreAdapter;
import com.rt.gmaid.main.workbench.adapter.ExceptionStoreAreaAdapter;
import com.rt.gmaid.main.workbench.adapter.listener.IExceptionStoreAreaListener;
import com.rt.gmaid.main.workbench.contract.IExceptionStoreContract;
import com.rt.gmaid.main.workbench.fragment.ExceptionStoreSearchDialogFragment;
import com.rt.gmaid.main.workbench.presenter.ExceptionStorePresenter;
import com.rt.gmaid.util.DensityUtil;
import com.rt.gmaid.util.HorizontalDecorationUtil;
import com.rt.gmaid.util.KbUtil;
import com.rt.gmaid.util.RtUriHelper;
import com.rt.gmaid.util.StringUtil;
import com.rt.gmaid.widget.HeadTitleWidget;
import com.rt.gmaid.widget.vo.HeadTitleVo;

import java.util.List;

/**
 * 说明：异常门店页面
 */
public class ExceptionStoreActivity extends BaseActivity<IExceptionStoreContract.IPresenter> implements IExceptionStoreContract.IView, View.OnClickListener {
    /**
     * Result list adapter; besides the rows it supplies isHasMore, which decides whether onScroll
     * may ask for another page.
     */
    private ExceptionStoreAdapter mExceptionStoreAdapter;
    private ExceptionStoreAreaAdapter mExceptionStoreAreaAdapter;
    /**
     * Inner layout of the list footer; while it is VISIBLE a next-page request is pending, so
     * onScroll will not ask again until a show* callback hides it.
     */
    private View mFooterBar;
    @BindView(R.id.wdg_head_title)
    protected HeadTitleWidget mHeadTitleWdg;
    //查询
    @BindView(R.id.ll_query)
    protected LinearLayout mQueryLl;
    //区域筛选
    @BindView(R.id.rv_store_area)
    protected RecyclerView mStoreAreaRv;
    //结果显示区域
    @BindView(R.id.rlv_result)
    protected PullToRefreshListView mResultRlv;
    /**
     * Last search dialog shown, kept so it can be dismissed before a new one is shown.
     */
    private ExceptionStoreSearchDialogFragment mSearchDialogFragment;
    //提示区域
    @BindView(R.id.ll_tip)
    protected LinearLayout mTipLl;
    @BindView(R.id.tv_tip)
    protected TextView mTipTv;
    @BindView(R.id.ll_table_title)
    protected LinearLayout mTableTitleLl;
    /**
     * Extra keys shared by newIntent and initView; all values travel as strings.
     */
    public static final String EXTRA_QUERY_TYPE = "queryType";
    public static final String EXTRA_COUNTRY = "country";
    public static final String EXTRA_MAXCOUNT = "maxCount";
    public static final String EXTRA_MINCOUNT = "minCount";
    public static final String EXTRA_ISNEW = "isNew";

    @Override
    public int getRootViewResId() {
        return R.layout.workbanch_exception_store_activity;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Without extras presenter.init is skipped entirely and the rest of the view setup still
        // runs.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String country = bundle.getString(EXTRA_COUNTRY);
            String maxCount = bundle.getString(EXTRA_MAXCOUNT);
            String minCount = bundle.getString(EXTRA_MINCOUNT);
            String queryType = bundle.getString(EXTRA_QUERY_TYPE);
            String isNew = bundle.getString(EXTRA_ISNEW);
            mPresenter.init(country, maxCount, minCount, queryType, isNew);
        }
        mHeadTitleWdg.init(new HeadTitleVo("异常门店"));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        //水平方向布局，可以换成竖直方向
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mStoreAreaRv.setLayoutManager(linearLayoutManager);
        // Spacing for the area strip items, with 12 dp and 24 dp converted to pixels for the
        // device density.
        mStoreAreaRv.addItemDecoration(new HorizontalDecorationUtil(DensityUtil.dip2px(12.0F), DensityUtil.dip2px(24.0F)));
        mExceptionStoreAreaAdapter = new ExceptionStoreAreaAdapter(this);
        // Area taps are forwarded unchanged to the presenter as code, name and type.
        mExceptionStoreAreaAdapter.setListener(new IExceptionStoreAreaListener() {
            @Override
            public void onItemClick(String code, String name, String type) {
                mPresenter.selectArea(code, name, type);
            }
        });
        mStoreAreaRv.setAdapter(mExceptionStoreAreaAdapter);
        mExceptionStoreAdapter = new ExceptionStoreAdapter(this);
        mExceptionStoreAdapter.init();
        // Only the pull-down gesture is enabled, so onPullUpToRefresh below is never reached;
        // later pages come from the scroll listener instead.
        mResultRlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mResultRlv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPresenter.refreshPage();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        // The footer is inflated without a parent and added to the inner ListView before
        // setAdapter is called, which older ListView versions require for footers.
        View footer = LayoutInflater.from(this).inflate(R.layout.pull_to_refresh_footer, null, false);
        mFooterBar = footer.findViewById(R.id.footerLayout);
        mResultRlv.getRefreshableView().addFooterView(footer);
        mResultRlv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            // The bottom is reached when the last visible row is the last row. For example,
            // firstVisibleItem 5 and visibleItemCount 10 with totalItemCount 15 gives 5 + 10 = 15.
            // If the adapter has more and no request is pending, the footer is shown and nextPage
            // runs once. Later scroll events then fail the visibility check. The totalItemCount >
            // 0 test keeps an empty list from triggering a load.
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // 滑到底部且还有更多数据时加载下一页
                if ((firstVisibleItem + visibleItemCount == totalItemCount) && (totalItemCount > 0)
                        && mExceptionStoreAdapter.isHasMore() && mFooterBar.getVisibility() != View.VISIBLE) {
                    mFooterBar.setVisibility(View.VISIBLE);
                    mPresenter.nextPage();
                }
            }
        });
        mResultRlv.setAdapter(mExceptionStoreAdapter);
        mResultRlv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The target URL is read from the row view's tag under tag_target_url; a row
                // without that tag, such as the footer, yields null.
                String targetUrl = (String) view.getTag(R.id.tag_target_url);
                RtUriHelper.redirectUri(targetUrl);
            }
        });
        // The query bar uses this activity's onClick, which dispatches by view id.
        mQueryLl.setOnClickListener(this);
    }

    @Override
    public IExceptionStoreContract.IPresenter getPresenter() {
        // Builds a new presenter on every call.
        return new ExceptionStorePresenter();
    }

    /**
     * The parameters come in a different order from the presenter's init arguments. The keyed
     * bundle keeps the values matched, so callers only need to follow this method's order.
     */
    public static Intent newIntent(Context context, String queryType, String minCount, String maxCount, String country, String isNew) {
        Intent intent = new Intent(context, ExceptionStoreActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_QUERY_TYPE, queryType);
        bundle.putString(EXTRA_COUNTRY, country);
        bundle.putString(EXTRA_MAXCOUNT, maxCount);
        bundle.putString(EXTRA_MINCOUNT, minCount);
        bundle.putString(EXTRA_ISNEW, isNew);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public void showAreas(List<Store> areas, String country) {
        // The strip shows only when country is exactly "1" and at least one area exists. For
        // example, country "1" with an empty list hides it. The adapter still receives the list,
        // even null.
        if ("1".equals(country) && areas != null && areas.size() > 0) {
            mStoreAreaRv.setVisibility(View.VISIBLE);
        } else {
            mStoreAreaRv.setVisibility(View.GONE);
        }
        mExceptionStoreAreaAdapter.setDatas(areas);
    }

    @Override
    public void showTip(String tips) {
        if (StringUtil.isNotBlank(tips)) {
            mTipLl.setVisibility(View.VISIBLE);
        } else {
            mTipLl.setVisibility(View.GONE);
        }
        // The text is set even when blank, so clearing the tip also empties the TextView.
        mTipTv.setText(tips);
    }

    @Override
    public void showNoData() {
        // In the empty state a message row replaces the results and the table header is hidden.
        // Hiding the footer clears any pending-request state.
        mExceptionStoreAdapter.addNoData("当前无页面缺货的门店");
        mResultRlv.onRefreshComplete();
        mFooterBar.setVisibility(View.GONE);
        mTableTitleLl.setVisibility(View.GONE);
    }

    @Override
    public void showPage(List<ExceptionStore> page, Integer loadType) {
        mExceptionStoreAdapter.setDatas(page, loadType);
        // A refresh load jumps back to the first row; for other load types the scroll position is
        // left as it is.
        if (Constant.ListLoadType.REFRESH.equals(loadType)) {
            mResultRlv.getRefreshableView().setSelection(0);
        }
        mResultRlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mResultRlv.onRefreshComplete();
        // Hiding the footer ends the pending-request state set in onScroll, so the next scroll to
        // the bottom can load another page.
        mFooterBar.setVisibility(View.GONE);
        mTableTitleLl.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoMore() {
        // Adds the end-of-list row and, like showPage, stops the spinner, hides the footer and
        // shows the table header.
        mExceptionStoreAdapter.addNoMore();
        mResultRlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mResultRlv.onRefreshComplete();
        mFooterBar.setVisibility(View.GONE);
        mTableTitleLl.setVisibility(View.VISIBLE);
    }

    /**
     * Only stops the pull spinner; the footer bar and its pending-request state are left
     * unchanged.
     */
    @Override
    public void refreshComplete() {
        mResultRlv.onRefreshComplete();
    }

    @Override
    public void showStoreSearchDialogFragment(String maxCount, String minCount, String queryType) {
        // Any dialog still attached is dismissed first so only one is on screen; the state-loss
        // variant does not throw if the activity state is already saved.
        if (mSearchDialogFragment != null && mSearchDialogFragment.isAdded()) {
            mSearchDialogFragment.dismissAllowingStateLoss();
        }
        // newInstance takes queryType, maxCount, minCount, which is a different order from this
        // method's parameters.
        mSearchDialogFragment = ExceptionStoreSearchDialogFragment.newInstance(queryType, maxCount, minCount);
        FragmentManager fragmentManager = getSupportFragmentManager();
        //noinspection ConstantConditions
        mSearchDialogFragment.show(fragmentManager, "exceptionStoreSearchDialogFragment");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_query:
                mPresenter.loadStoreSearch();
                break;
            default:
                break;
        }
    }

    /**
     * On ACTION_DOWN the keyboard is hidden first when KbUtil judges the touch to be outside the
     * focused view, then normal activity dispatch runs. Other actions go to the window first and
     * fall back to onTouchEvent, which matches Activity.dispatchTouchEvent for those actions.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent me) {
        // 点击输入框以外区域时收起软键盘
        if (me.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (KbUtil.isShouldHideInput(v, me)) {
                KbUtil.hideKb(this);
            }
            return super.dispatchTouchEvent(me);
        }
        if (getWindow().superDispatchTouchEvent(me)) {
            return true;
        }
        return onTouchEvent(me);
    }
}
