/*
 * Shows a one-off list of exception stores for a single dataType, with an area strip, a tip bar
 * and a table header whose three column titles come from the presenter. The only launch extra,
 * dataType, goes to presenter.init. The presenter then fills the screen through showTitles,
 * showAreas, showTip and showPage or showNoData. This screen has no refresh or scroll listener and
 * no query bar, and showPage and showNoMore turn pull-to-refresh off. The only user actions are
 * area taps, forwarded to selectArea, and row taps, which open the URL stored on the row.
 */
package com.rt.gmaid.main.workbench.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.rt.core.widget.ptr.PullToRefreshBase;
import com.rt.core.widget.ptr.PullToRefreshListView;
import com.rt.gmaid.R;
import com.rt.gmaid.base.BaseActivity;
import com.rt.gmaid.data.api.entity.queryExceptionStoreRespEntity.ExceptionStores;
import com.rt.gmaid.data.api.entity.queryExceptionStoreRespEntity.Stores;
import com.rt.gmaid.main.workbench.adapter.ExceptionStoreAreaCarryAdapter;
import com.rt.gmaid.main.workbench.adapter.ExceptionStoreCarryAdapter;
import com.rt.gmaid.main.workbench.adapter.listener.IExceptionStoreCarryAreaListener;
import com.rt.gmaid.main.workbench.contract.IExceptionStoreCarryContract;
import com.rt.gmaid.main.workbench.presenter.ExceptionStoreCarryPresenter;
import com.rt.gmaid.util.DensityUtil;
import com.rt.gmaid.util.HorizontalDecorationUtil;
import com.rt.gmaid.util.RtUriHelper;
import com.rt.gmaid.util.StringUtil;
import com.rt.gmaid.widget.HeadTitleWidget;
import com.rt.gmaid.widget.vo.HeadTitleVo;

import java.util.List;

/**
 * 说明：异常门店页面
 */
public class ExceptionStoreCarryActivity extends BaseActivity<IExceptionStoreCarryContract.IPresenter> implements IExceptionStoreCarryContract.IView {
    /**
     * Result adapter; here setDatas takes the whole list with no load type.
     */
    private ExceptionStoreCarryAdapter mExceptionStoreAdapter;
    private ExceptionStoreAreaCarryAdapter mExceptionStoreAreaAdapter;
    /**
     * Inflated from the footer layout in initView; afterwards only its visibility changes.
     */
    private View mFooterBar;
    @BindView(R.id.wdg_head_title)
    protected HeadTitleWidget mHeadTitleWdg;
    @BindView(R.id.rv_store_area)
    protected RecyclerView mStoreAreaRv;
    //结果显示区域
    @BindView(R.id.rlv_result)
    protected PullToRefreshListView mResultRlv;
    //提示区域
    @BindView(R.id.ll_tip)
    protected LinearLayout mTipLl;
    @BindView(R.id.tv_tip)
    protected TextView mTipTv;
    @BindView(R.id.tv_store_name)
    protected TextView mStoreNameTv;
    @BindView(R.id.tv_carry_order)
    protected TextView mCarryOrderTv;
    @BindView(R.id.tv_carry_goods)
    protected TextView mCarryGoodsTv;
    @BindView(R.id.ll_table_title)
    protected LinearLayout mTableTitleLl;
    @BindView(R.id.iv_small_bell)
    protected ImageView mSmallBellIv;
    /**
     * DATA_TYPE is the extra key read in initView; LIMIT_ORDER is a dataType value compared in
     * showNoData.
     */
    public static final String DATA_TYPE = "dataType";
    public static final String LIMIT_ORDER = "limitOrder";
    public static final String COUNTRY = "country";

    @Override
    public int getRootViewResId() {
        return R.layout.workbanch_exception_store_carry_activity;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // Without extras presenter.init is not called, and the rest of the setup still runs.
        if (bundle != null) {
            String dataType = bundle.getString(DATA_TYPE);
            mPresenter.init(dataType);
        }
        mHeadTitleWdg.init(new HeadTitleVo("异常门店"));
        mExceptionStoreAdapter = new ExceptionStoreCarryAdapter(this);
        mExceptionStoreAdapter.init();
        // Only the inner footerLayout view is kept from the inflated footer.
        mFooterBar = LayoutInflater.from(this).inflate(R.layout.pull_to_refresh_footer, null, false).findViewById(R.id.footerLayout);
        mResultRlv.setAdapter(mExceptionStoreAdapter);
        // A row tap opens the URL stored on the row view under tag_target_url.
        mResultRlv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String targetUrl = (String) view.getTag(R.id.tag_target_url);
                RtUriHelper.redirectUri(targetUrl);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        //水平方向布局，可以换成竖直方向
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mStoreAreaRv.setLayoutManager(linearLayoutManager);
        // Area strip spacing of 12 dp and 24 dp, converted to pixels.
        mStoreAreaRv.addItemDecoration(new HorizontalDecorationUtil(DensityUtil.dip2px(12.0F), DensityUtil.dip2px(24.0F)));
        mExceptionStoreAreaAdapter = new ExceptionStoreAreaCarryAdapter(this);
        mExceptionStoreAreaAdapter.setListener(new IExceptionStoreCarryAreaListener() {
            @Override
            public void onItemClick(String code, String name, String type) {
                mPresenter.selectArea(code, name, type);
            }
        });
        mStoreAreaRv.setAdapter(mExceptionStoreAreaAdapter);
    }

    @Override
    public IExceptionStoreCarryContract.IPresenter getPresenter() {
        return new ExceptionStoreCarryPresenter();
    }

    public static Intent newIntent(Context context, String dataType) {
        Intent intent = new Intent(context, ExceptionStoreCarryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(DATA_TYPE, dataType);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public void showTip(String tips) {
        // The text and bell icon change only for a non-blank tip; a blank tip just hides the bar
        // and leaves the old text in place.
        if (StringUtil.isNotBlank(tips)) {
            mTipTv.setText(tips);
            mSmallBellIv.setImageResource(R.drawable.dzicon_prompt);
            mTipLl.setVisibility(View.VISIBLE);
        } else {
            mTipLl.setVisibility(View.GONE);
        }
    }

    @Override
    public void showNoData(String dataType) {
        // dataType picks the empty message: LIMIT_ORDER gets the limited-order text, and any other
        // value, null included, gets the over-estimate text.
        if (LIMIT_ORDER.equals(dataType)) {
            mExceptionStoreAdapter.addNoData(" 当前无有限单的门店");
        } else {
            mExceptionStoreAdapter.addNoData("当前无订单可能超预估值的门店");
        }
        mResultRlv.onRefreshComplete();
        mFooterBar.setVisibility(View.GONE);
        mTableTitleLl.setVisibility(View.GONE);
    }

    @Override
    public void showPage(List<ExceptionStores> exceptionStoreList) {
        mExceptionStoreAdapter.setDatas(exceptionStoreList);
        // Pull gestures are switched off once data is shown, so the list only changes when the
        // presenter pushes new data.
        mResultRlv.setMode(PullToRefreshBase.Mode.DISABLED);
        mResultRlv.onRefreshComplete();
        mFooterBar.setVisibility(View.GONE);
        mTableTitleLl.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTitles(List<String> mTitles) {
        // At least three titles are needed, used in order for the store, order and goods columns.
        // A shorter or null list leaves the headers unchanged, and entries past the third are
        // ignored.
        if (mTitles != null && mTitles.size() >= 3) {
            mStoreNameTv.setText(mTitles.get(0));
            mCarryOrderTv.setText(mTitles.get(1));
            mCarryGoodsTv.setText(mTitles.get(2));
        }
    }

    @Override
    public void showNoMore() {
        mExceptionStoreAdapter.addNoMore();
        mResultRlv.setMode(PullToRefreshBase.Mode.DISABLED);
        mResultRlv.onRefreshComplete();
        mFooterBar.setVisibility(View.GONE);
        mTableTitleLl.setVisibility(View.VISIBLE);
    }

    @Override
    public void refreshComplete() {
        mResultRlv.onRefreshComplete();
    }

    @Override
    public void showAreas(List<Stores> stores) {
        // The strip is made visible for any list here, even an empty or null one.
        mStoreAreaRv.setVisibility(View.VISIBLE);
        mExceptionStoreAreaAdapter.setDatas(stores);
    }

}
