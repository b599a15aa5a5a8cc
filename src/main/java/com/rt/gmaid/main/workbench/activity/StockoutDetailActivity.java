/*
 * Shows a paged, pull-to-refresh list of stockout goods for one store and course, with course
 * switching, sort changes and an item search dialog. newIntent stores the type, course, real-time
 * flag and store details in a Bundle. initView passes them to the presenter, then wires the list,
 * its footer and scroll-based paging. User actions such as pull-down, course pick, sort change and
 * search tap go to the presenter. It reports back through showPage, showNoData, showNoMore,
 * refreshComplete, showCourses and showItemSearchDialogFragment, and the footer bar's visibility
 * is the flag the scroll listener and these callbacks share to decide whether another page may be
 * requested.
 */
package com.rt.gmaid.main.workbench.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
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
import com.rt.gmaid.data.api.entity.getCourseListRespEntity.Course;
import com.rt.gmaid.data.api.entity.queryFreshStockoutDetailListRespEntity.QueryFreshStockoutDetailListRespEntity;
import com.rt.gmaid.main.workbench.adapter.StockoutDetailAdapter;
import com.rt.gmaid.main.workbench.adapter.listener.ICourseCheckListener;
import com.rt.gmaid.main.workbench.contract.IStockoutDetailContract;
import com.rt.gmaid.main.workbench.fragment.ItemSearchDialogFragment;
import com.rt.gmaid.main.workbench.presenter.StockoutDetailPresenter;
import com.rt.gmaid.widget.CourseCheckWidget;
import com.rt.gmaid.widget.HeadTitleWidget;
import com.rt.gmaid.widget.vo.HeadTitleVo;

import java.util.List;

public class StockoutDetailActivity extends BaseActivity<IStockoutDetailContract.IPresenter>
        implements IStockoutDetailContract.IView, View.OnClickListener, ICourseCheckListener,
        AdapterView.OnItemClickListener {
    @BindView(R.id.wdg_head_title)
    protected HeadTitleWidget mHeadTitleWdg;//标题头部
    @BindView(R.id.tv_title)
    protected TextView mTitleTv;
    @BindView(R.id.rlv_goods)
    protected PullToRefreshListView mGoodsRlv;//信息列表
    @BindView(R.id.ll_query)
    protected LinearLayout mQueryLl;//查询
    @BindView(R.id.tv_query)
    protected TextView mQueryTv;//查询提示

    @BindView(R.id.wdg_course_check)
    protected CourseCheckWidget mCourseCheckWdg;
    private StockoutDetailAdapter mStockoutDetailAdapter;
    /**
     * Holds the dialog currently shown, so that a new search request can dismiss it before showing
     * another.
     */
    private ItemSearchDialogFragment mAreaSearchDialogFragment;


    public static final String EXTRA_STOCKOUT_TYPE = "stockoutType";
    public static final String EXTRA_COURSE_CODE = "courseCode";
    public static final String EXTRA_COURSE_NAME = "courseName";
    public static final String EXTRA_IS_REAL_TIME = "isRealTime";
    private static final String EXTRA_STORE_ID = "storeId";
    private static final String EXTRA_STORE_NAME = "storeName";


    /**
     * Loading bar inside the list footer. While it is visible a next-page request is pending, and
     * the result callbacks hide it again.
     */
    private View mFooterBar;

    /**
     * 跳转到当前Activity的意图
     */
    public static Intent newIntent(Context context, String stockoutType, String catename,
                                   String courseCode, String isRealTime, String storeId,
                                   String storeName) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_STOCKOUT_TYPE, stockoutType);
        bundle.putString(EXTRA_COURSE_CODE, courseCode);
        bundle.putString(EXTRA_IS_REAL_TIME, isRealTime);
        // The catename argument is stored under the course-name key, so initView later reads it as
        // courseName.
        bundle.putString(EXTRA_COURSE_NAME, catename);
        bundle.putString(EXTRA_STORE_ID, storeId);
        bundle.putString(EXTRA_STORE_NAME, storeName);
        Intent intent = new Intent(context, StockoutDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public int getRootViewResId() {
        return R.layout.workbench_stockout_detail_activity;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        Bundle bundle = this.getIntent().getExtras();
        // The presenter only gets its parameters when the intent carries extras; the views below
        // are wired either way.
        if (bundle != null) {
            String stockoutType = bundle.getString(EXTRA_STOCKOUT_TYPE);
            String courseCode = bundle.getString(EXTRA_COURSE_CODE);
            String isRealTime = bundle.getString(EXTRA_IS_REAL_TIME);
            String courseName = bundle.getString(EXTRA_COURSE_NAME);
            String storeId = bundle.getString(EXTRA_STORE_ID);
            String storeName = bundle.getString(EXTRA_STORE_NAME);
            mPresenter.init(stockoutType, courseName, courseCode, isRealTime, storeId, storeName);
        }
        mHeadTitleWdg.init(new HeadTitleVo(""));
        mStockoutDetailAdapter = new StockoutDetailAdapter(this);
        //初始化适配器

        mGoodsRlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mGoodsRlv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull-down reloads through refreshPage, and the answer comes back in showPage
                // with its load type.
                mPresenter.refreshPage();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });
        View footer = LayoutInflater.from(this).inflate(R.layout.pull_to_refresh_footer, null, false);
        mFooterBar = footer.findViewById(R.id.footerLayout);
        // The footer is added before setAdapter below, which older Android versions require. As
        // part of the list, it counts in totalItemCount.
        mGoodsRlv.getRefreshableView().addFooterView(footer);
        mGoodsRlv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // This fires when the last row is on screen, for example firstVisibleItem 12 plus
                // visibleItemCount 8 equals totalItemCount 20. The adapter must also report more
                // data. The hidden-footer check keeps repeated scroll events from asking for the
                // same page twice.
                if ((firstVisibleItem + visibleItemCount == totalItemCount)
                        && (totalItemCount > 0)
                        && (mStockoutDetailAdapter.isHasMore())
                        && (mFooterBar.getVisibility() != View.VISIBLE)) {
                    // Showing the footer first marks the request as pending before nextPage runs.
                    mFooterBar.setVisibility(View.VISIBLE);
                    mPresenter.nextPage();
                }
            }
        });
        mGoodsRlv.setAdapter(mStockoutDetailAdapter);
        mGoodsRlv.setOnItemClickListener(this);

        mQueryLl.setOnClickListener(this);
        mCourseCheckWdg.setListener(this);

    }

    @Override
    public IStockoutDetailContract.IPresenter getPresenter() {
        return new StockoutDetailPresenter();
    }

    @Override
    public void showCourses(List<Course> courses, String currentCourse) {
        mCourseCheckWdg.showPopupWindow(courses, currentCourse);
    }

    @Override
    public void showPage(QueryFreshStockoutDetailListRespEntity body, Integer loadType, String stockoutType) {
        mHeadTitleWdg.setTitle(body.getTitle());
        mHeadTitleWdg.setStore(body.getStoreName());
        mCourseCheckWdg.showCourseName(body.getCourseName());
        mStockoutDetailAdapter.setDatas(body.getStoreoutItemList(), loadType, stockoutType);
        //设置滚动到顶部
        if (Constant.ListLoadType.REFRESH.equals(loadType)) {
            // Only a REFRESH load jumps back to the first row; a next-page load keeps the scroll
            // position, so appended rows follow on.
            mGoodsRlv.getRefreshableView().setSelection(0);
        }
        mGoodsRlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mGoodsRlv.onRefreshComplete();
        // Hiding the footer lets onScroll request pages again.
        mFooterBar.setVisibility(View.GONE);
    }

    @Override
    public void showNoData(QueryFreshStockoutDetailListRespEntity body) {
        mHeadTitleWdg.setTitle(body.getTitle());
        mHeadTitleWdg.setStore(body.getStoreName());
        mCourseCheckWdg.showCourseName(body.getCourseName());
        // An empty result still updates the title, store and course name, then puts a single
        // no-data message row into the adapter.
        mStockoutDetailAdapter.addNoData("当前课别无缺货的商品");
        mGoodsRlv.onRefreshComplete();
        mFooterBar.setVisibility(View.GONE);
    }

    @Override
    public void showNoMore() {
        // After the last page, a no-more row is added and the footer is hidden.
        mStockoutDetailAdapter.addNoMore();
        mGoodsRlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mGoodsRlv.onRefreshComplete();
        mFooterBar.setVisibility(View.GONE);
    }

    @Override
    public void refreshComplete() {
        // Only the pull-to-refresh spinner is stopped here; the footer bar keeps whatever
        // visibility it has.
        mGoodsRlv.onRefreshComplete();
    }

    @Override
    public void showStoreNameAndCourseName(String storeName, String courseName, String stockoutType) {
        mHeadTitleWdg.setStore(storeName);
        mCourseCheckWdg.showCourseName(courseName);
        // The time sort control is shown only for stockout types "1" and "3"; any other value,
        // null included, hides it.
        if ("1".equals(stockoutType) || "3".equals(stockoutType)) {
            mCourseCheckWdg.showTimeSort(true);
        } else {
            mCourseCheckWdg.showTimeSort(false);
        }
    }

    @Override
    public void onClick(View v) {
        // In this class only mQueryLl registers this listener. The ll_course case opens the course
        // list the same way openCourses does.
        switch (v.getId()) {
            case R.id.ll_course:
                //打开课别
                mPresenter.loadCourses();
                break;
            case R.id.ll_query:
                //弹出搜索菜单
                mPresenter.loadItemNoSearch();
                break;
            default:
                break;
        }
    }


    @Override
    public void check(String courseCode, String courseName) {
        mPresenter.setCourseCode(courseCode, courseName);
    }

    @Override
    public void openCourses() {
        mPresenter.loadCourses();
    }

    @Override
    public void changeSort(String sortType) {
        // The sort key is stored before refreshPage so that the reload uses the new order.
        mPresenter.setSortKey(sortType);
        mPresenter.refreshPage();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public String getTip() {
        // Returns the text of the query hint view, and keeps the empty default when mTitleTv's
        // text is null.
        String tip = "";
        if (mTitleTv.getText() != null) {
            tip = mQueryTv.getText().toString();
        }
        return tip;
    }

    @Override
    public void showItemSearchDialogFragment(String storeId, String stockoutType, String courseCode, String tip) {
        // A dialog that is already attached is dismissed first, allowing state loss so this also
        // works after state has been saved, and then a fresh one replaces it.
        if (mAreaSearchDialogFragment != null && mAreaSearchDialogFragment.isAdded()) {
            mAreaSearchDialogFragment.dismissAllowingStateLoss();
        }
        mAreaSearchDialogFragment = ItemSearchDialogFragment.newInstance(storeId, stockoutType, courseCode, tip);
        mAreaSearchDialogFragment.setListener(null);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The dialog is shown under a fixed tag in the support fragment manager.
        mAreaSearchDialogFragment.show(fragmentManager, "areaSearchDialogFragment");
    }
}
