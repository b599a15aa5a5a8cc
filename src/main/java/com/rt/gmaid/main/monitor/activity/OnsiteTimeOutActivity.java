/*
 * Shows the onsite timeout warning list for one area code, pairing a pull-to-refresh list with a
 * presenter that loads pages and answers through showPage, showNoData or showNoMore. initView
 * reads the area code from the launching intent, passes it to the presenter, builds the adapter,
 * and wires pull-down to refreshPage and scrolling to the list end to nextPage. The footer bar
 * also guards paging: it becomes visible when a next-page request starts, and each of the three
 * result callbacks hides it again, so only one such request runs between callbacks. Banner text
 * from the response appears above the list only when it is not blank.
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
import com.rt.gmaid.data.api.entity.getOperateOrderWarnListRespEntity.GetOperateOrderWarnListRespEntity;
import com.rt.gmaid.main.monitor.adapter.OnsiteOuttimeAdapter;
import com.rt.gmaid.main.monitor.contract.IOnsiteTimeOutContract;
import com.rt.gmaid.main.monitor.presenter.OnsiteTimeoutPresenter;
import com.rt.gmaid.util.StringUtil;
import com.rt.gmaid.widget.HeadTitleWidget;
import com.rt.gmaid.widget.vo.HeadTitleVo;

public class OnsiteTimeOutActivity extends BaseActivity<IOnsiteTimeOutContract.IPresenter> implements IOnsiteTimeOutContract.IView {

    /**
     * Key that newIntent writes the area code under; initView reads the same key by its literal
     * value.
     */
    public static final String EXTRA_AREA_CODE = "areaCode";
    @BindView(R.id.wdg_head_title)
    protected HeadTitleWidget mHeadTitleWdg;
    @BindView(R.id.rlv_datas)
    protected PullToRefreshListView mDatasRlv;
    @BindView(R.id.tv_banner_content)
    protected TextView mBannerContentTv;
    @BindView(R.id.ll_banner_content)
    protected LinearLayout mBannerContentLl;

    private OnsiteOuttimeAdapter mOnsiteOuttimeAdapter;
    private View mFooterBar;

    @Override
    public int getRootViewResId() {
        return R.layout.monitor_onsite_timeout;
    }

    @Override
    public void refreshComplete() {
        mDatasRlv.onRefreshComplete();
    }

    @Override
    public void showPage(GetOperateOrderWarnListRespEntity body, Integer loadType) {
        // A blank banner hides the whole banner row instead of showing an empty text.
        if (StringUtil.isNotBlank(body.getBannerContent())) {
            mBannerContentTv.setText(body.getBannerContent());
            mBannerContentLl.setVisibility(View.VISIBLE);
        } else {
            mBannerContentLl.setVisibility(View.GONE);
        }
        // The adapter receives loadType along with the rows; on a refresh the list also jumps back
        // to its first row.
        mOnsiteOuttimeAdapter.setDatas(body.getDataList(), loadType);
        if (Constant.ListLoadType.REFRESH.equals(loadType)) {
            mDatasRlv.getRefreshableView().setSelection(0);
        }
        // Only pull-from-start is enabled, because further pages come from the scroll listener and
        // not from a pull-up gesture.
        mDatasRlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mDatasRlv.onRefreshComplete();
        // Hiding the footer re-arms the scroll listener, so the next scroll to the end can request
        // another page.
        mFooterBar.setVisibility(View.GONE);
    }

    @Override
    public void showNoData(GetOperateOrderWarnListRespEntity body) {
        // The no-data row uses a fixed message, and the footer is hidden here as well so paging
        // can start again.
        mOnsiteOuttimeAdapter.addNoData("当前无超时信息");
        if (StringUtil.isNotBlank(body.getBannerContent())) {
            mBannerContentTv.setText(body.getBannerContent());
            mBannerContentLl.setVisibility(View.VISIBLE);
        } else {
            mBannerContentLl.setVisibility(View.GONE);
        }
        mDatasRlv.onRefreshComplete();
        mFooterBar.setVisibility(View.GONE);
    }

    @Override
    public void showNoMore() {
        mOnsiteOuttimeAdapter.addNoMore();
        mDatasRlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mDatasRlv.onRefreshComplete();
        mFooterBar.setVisibility(View.GONE);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mHeadTitleWdg.init(new HeadTitleVo("场内超时"));
        // Without extras the presenter's init is not called with an area code, but the rest of the
        // setup still runs.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String areaCode = bundle.getString("areaCode");
            mPresenter.init(areaCode);
        }
        mOnsiteOuttimeAdapter = new OnsiteOuttimeAdapter(this);
        mOnsiteOuttimeAdapter.init();
        // Pull-down reloads from the start; the pull-up callback stays empty because paging is
        // driven by scrolling.
        mDatasRlv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPresenter.refreshPage();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });
        // The footer is inflated without a parent and added to the inner ListView; mFooterBar is
        // the part whose visibility marks a load in progress.
        View footer = LayoutInflater.from(this).inflate(R.layout.pull_to_refresh_footer, null, false);
        mFooterBar = (View) footer.findViewById(R.id.footerLayout);
        mDatasRlv.getRefreshableView().addFooterView(footer);
        mDatasRlv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // True when the last row is on screen, e.g. first 12 + visible 8 == total 20, the
                // list is not empty, and the adapter reports more data.
                if ((firstVisibleItem + visibleItemCount == totalItemCount) && totalItemCount > 0 && mOnsiteOuttimeAdapter.isHasMore()) {
                    // onScroll keeps firing while the list sits at its end, so the visible footer
                    // blocks a second nextPage until a result callback hides it.
                    if (mFooterBar.getVisibility() != View.VISIBLE) {
                        mFooterBar.setVisibility(View.VISIBLE);
                        mPresenter.nextPage();
                    }
                }
            }
        });
        // The adapter is set only after the footer has been added to the ListView.
        mDatasRlv.setAdapter(mOnsiteOuttimeAdapter);
    }

    @Override
    public IOnsiteTimeOutContract.IPresenter getPresenter() {
        // Builds a new presenter object on every call.
        return new OnsiteTimeoutPresenter();
    }

    /**
     * Wraps the area code in a bundle under EXTRA_AREA_CODE so initView can read it back.
     */
    public static Intent newIntent(Context context, String areaCode) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_AREA_CODE, areaCode);
        Intent intent = new Intent(context, OnsiteTimeOutActivity.class);
        intent.putExtras(bundle);
        return intent;
    }

}
