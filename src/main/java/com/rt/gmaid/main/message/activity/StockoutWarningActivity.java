/*
 * Shows a paged, pull-to-refresh list of warning messages of one type, chosen by the warningType
 * extra that newIntent places in the intent. initView reads the type, picks the header title and
 * passes the type to the presenter. It then wires pull-down to refreshPage and reaching the bottom
 * to nextPage. The presenter answers through showPage, showNoData, showNoMore and showEllipsis. A
 * footer bar is both the loading indicator and the paging guard: it becomes visible when a next
 * page is requested, and every page result hides it. Header menu items delete everything or open a
 * URL, and back opens the home screen when this is the task root.
 */
package com.rt.gmaid.main.message.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.rt.core.widget.ptr.PullToRefreshBase;
import com.rt.core.widget.ptr.PullToRefreshListView;
import com.rt.gmaid.R;
import com.rt.gmaid.base.BaseActivity;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.api.entity.getCommodityShortageWarningMsgListRespEntity.GetCommodityShortageWarningMsgListRespEntity;
import com.rt.gmaid.data.api.entity.messageCenterRespEntity.Ellipsis;
import com.rt.gmaid.main.home.activity.HomeActivity;
import com.rt.gmaid.main.message.adapter.StockoutWarningAdapter;
import com.rt.gmaid.main.message.contract.IStockoutWarningContract;
import com.rt.gmaid.main.message.presenter.StockoutWarningPresenter;
import com.rt.gmaid.util.RtUriHelper;
import com.rt.gmaid.util.StringUtil;
import com.rt.gmaid.widget.HeadTitleWidget;
import com.rt.gmaid.widget.listener.IHeadTitleListener;
import com.rt.gmaid.widget.vo.HeadTitleMoreItemVo;
import com.rt.gmaid.widget.vo.HeadTitleVo;

import java.util.ArrayList;
import java.util.List;

public class StockoutWarningActivity extends BaseActivity<IStockoutWarningContract.IPresenter> implements IStockoutWarningContract.IView ,IHeadTitleListener,AdapterView.OnItemClickListener{

    /**
     * Extra key shared by newIntent, which writes it, and initView, which reads it.
     */
    private static final String EXTRA_WARNING_TYPE = "warningType";


    @BindView(R.id.wdg_head_title)
    protected HeadTitleWidget mHeadTitleWdg;

    @BindView(R.id.rlv_stockout_warning)
    protected PullToRefreshListView mStockoutWarningRlv;

    private StockoutWarningAdapter mStockoutWarningAdapter;

    /**
     * Its visibility also acts as an in-flight flag: VISIBLE means a next page was requested and
     * no result has come back yet.
     */
    private View mFooterBar; // footer-bar显示控制

    /**
     * Read from the intent in initView, then passed unchanged to the presenter.
     */
    private String mWarningType;
    /**
     * 返回界面布局资源ID
     *
     * @return
     */
    @Override
    public int getRootViewResId() {
        return R.layout.message_stockout_warning_activity;
    }

    /**
     * 界面初始化并的数据加载执行
     *
     * @param savedInstanceState
     */
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {


        Intent intent = getIntent();
        mWarningType =  intent.getStringExtra(EXTRA_WARNING_TYPE)  ;

        // "0", "1" and "2" each select a title; any other or missing value leaves the title as an
        // empty string.
        String title = "";
        if("0".equals(mWarningType)){
            title = "商品缺货预警消息";
        }else if("1".equals(mWarningType)){
            title = "作业监控预警消息";
        }else if("2".equals(mWarningType)){
            title = "B2B拣配预警消息";
        }

        mHeadTitleWdg.init(new HeadTitleVo(true,true,true,title));
        mHeadTitleWdg.setListener(this);



         // The type reaches the presenter before the listeners below are set up, and those
         // listeners are the only callers of refreshPage and nextPage here.
         mPresenter.init(mWarningType);

        mStockoutWarningAdapter = new StockoutWarningAdapter(this);
        mStockoutWarningAdapter.init();
        // Only the pull-down gesture is enabled, and paging is handled by the scroll listener.
        // showPage and showNoMore set this mode again after each load.
        mStockoutWarningRlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mStockoutWarningRlv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPresenter.refreshPage();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });
        // The footer is added to the inner ListView, so it counts in totalItemCount inside
        // onScroll.
        View footer = LayoutInflater.from(StockoutWarningActivity.this).inflate(R.layout.pull_to_refresh_footer, null,false);
        mFooterBar = footer.findViewById(R.id.footerLayout);
        mStockoutWarningRlv.getRefreshableView().addFooterView(footer);

        mStockoutWarningRlv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            // A next page is requested only when the last row is on screen, the list is non-empty,
            // the adapter reports more data and the footer is not already showing. For example,
            // firstVisibleItem 10 with 8 visible of 18 total triggers one request. Later scroll
            // callbacks at the bottom are ignored until a result hides the footer.
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // 滚动到底部时显示footer并加载下一页
                if( firstVisibleItem + visibleItemCount == totalItemCount) {
                    if(totalItemCount > 0){
                        if(mStockoutWarningAdapter.isHasMore()) {
                            if(mFooterBar.getVisibility() != View.VISIBLE) {
                                mFooterBar.setVisibility(View.VISIBLE);
                                mPresenter.nextPage();
                            }
                        }
                    }
                }
            }
        });


        // The adapter is set after addFooterView because, before Android 4.4, adding a footer
        // after setAdapter throws.
        mStockoutWarningRlv.setAdapter(mStockoutWarningAdapter);
        mStockoutWarningRlv.setOnItemClickListener(this);
    }

    /**
     * 创建presetner实例
     *
     * @return
     */
    @Override
    public IStockoutWarningContract.IPresenter getPresenter() {
        return new StockoutWarningPresenter();
    }

    /**
     * Builds the menu the same way as the message center, but DELETE_ALL gets the delete icon. A
     * null body or null list leaves the menu empty, and hasMore is not changed here.
     */
    @Override
    public void showEllipsis(GetCommodityShortageWarningMsgListRespEntity body){
        List<HeadTitleMoreItemVo> headTitleMoreItemVos = new ArrayList<>();

        if(body != null && body.getEllipsisList() != null) {
            List<Ellipsis> ellipsises = body.getEllipsisList();

            for (Ellipsis ellipsis : ellipsises) {
                Integer icon = null;

                if (Constant.Ellipsis.DELETE_ALL.equals(ellipsis.getFunctionCode())) {
                    icon = R.drawable.icon_delete_messsage;
                } else if (Constant.Ellipsis.SUBSCRIPTION.equals(ellipsis.getFunctionCode())) {
                    icon = R.drawable.icon_setting_messsage_02;
                }
                headTitleMoreItemVos.add(new HeadTitleMoreItemVo(ellipsis.getFunctionCode(), icon
                        , ellipsis.getTitle(), ellipsis.getTargetUrl()));
            }
        }
        mHeadTitleWdg.setHeadTitleMoreItemVos(headTitleMoreItemVos);
    }

    /**
     * loadType is passed to the adapter, and a REFRESH load also scrolls back to the first row.
     * Every page result stops the spinner and hides the footer, which re-enables paging in
     * onScroll.
     */
    @Override
    public void showPage(GetCommodityShortageWarningMsgListRespEntity body, Integer loadType) {
        mStockoutWarningAdapter.setDatas(body.getIconList(), loadType);
        if(Constant.ListLoadType.REFRESH.equals(loadType)) {
            mStockoutWarningRlv.getRefreshableView().setSelection(0);
        }
        mStockoutWarningRlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mStockoutWarningRlv.onRefreshComplete();
        mFooterBar.setVisibility(View.GONE);
    }

    /**
     * The placeholder text comes from the presenter. Hiding the footer ends any pending page
     * request.
     */
    @Override
    public void showNoData(String content) {
        mStockoutWarningAdapter.addNoData(content);
        mStockoutWarningRlv.onRefreshComplete();
        mFooterBar.setVisibility(View.GONE);
    }

    /**
     * The adapter marks the end of the data, so isHasMore stops onScroll from asking again.
     */
    @Override
    public void showNoMore() {
        mStockoutWarningAdapter.addNoMore();
        mStockoutWarningRlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mStockoutWarningRlv.onRefreshComplete();
        mFooterBar.setVisibility(View.GONE);
    }

    @Override
    public void refreshComplete() {
        mStockoutWarningRlv.onRefreshComplete();
    }

    /**
     * DELETE_ALL goes to the presenter; any other item opens its URL only when the URL is
     * non-blank.
     */
    @Override
    public void clickItem(String itemId, String targetUrl) {
        // "030003": delete all messages
        if(Constant.Ellipsis.DELETE_ALL.equals(itemId)){
            mPresenter.deleteAll();
        }else {
            if(StringUtil.isNotBlank(targetUrl)) {
                RtUriHelper.redirectUri(targetUrl);
            }
        }
    }

    /**
     * CLEAR_TOP closes any activities above an existing instance of this screen in the task, so
     * the screen comes forward with the new warningType.
     */
    public static Intent newIntent(Context from, String warningType) {
        Intent intent = new Intent(from, StockoutWarningActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        intent.putExtra(StockoutWarningActivity.EXTRA_WARNING_TYPE,warningType);
        return intent;
    }


    /**
     * The log is written only for rows with a non-blank URL, but the redirect runs in either case.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String targetUrl = (String)view.getTag(R.id.tag_target_url);
        if(StringUtil.isNotBlank(targetUrl)) {
            mPresenter.addAppLog();
        }
        RtUriHelper.redirectUri(targetUrl);
    }

    /**
     * As the task root, back starts the home screen instead of leaving this task; otherwise normal
     * back handling applies.
     */
    @Override
    public void onBackPressed() {
        if(isTaskRoot()) {
            Intent intent = HomeActivity.newIntent(this);
            startActivity(intent);
        }else {
            super.onBackPressed();
        }
    }
}
