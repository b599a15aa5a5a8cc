/*
 * Shows one QueryPeopleDetailRespEntity page for a store and date in a pull-to-refresh list.
 * newIntent puts the store id and date into the intent, and initView sets the header and passes
 * them to the presenter. initView also attaches an adapter that reports back through this
 * activity's module-header listener methods. The presenter delivers the page through showPage,
 * which fills the adapter and turns pulling off. The presenter can also set an area name in the
 * header. Of the listener callbacks, only the explain click does anything: it opens an explain
 * dialog.
 */
package com.rt.gmaid.main.transport.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;

import butterknife.BindView;

import com.rt.core.widget.ptr.PullToRefreshBase;
import com.rt.core.widget.ptr.PullToRefreshListView;
import com.rt.gmaid.R;
import com.rt.gmaid.base.BaseActivity;
import com.rt.gmaid.data.api.entity.queryPeopleDetailRespEntity.QueryPeopleDetailRespEntity;
import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.moduleExplainList.ModuleExplainList;
import com.rt.gmaid.main.transport.adapter.HumanDetailAdapter;
import com.rt.gmaid.main.transport.contract.HumanDetailContract;
import com.rt.gmaid.main.transport.presenter.HumanDetailPresenter;
import com.rt.gmaid.main.workbench.adapter.listener.IOrderModuleHeaderItemListener;
import com.rt.gmaid.main.workbench.fragment.ExplainDialogFragment;
import com.rt.gmaid.widget.HeadTitleWidget;
import com.rt.gmaid.widget.vo.HeadTitleVo;

public class HumanDetailActivity extends BaseActivity<HumanDetailContract.IPresenter> implements HumanDetailContract.IView, IOrderModuleHeaderItemListener {

    private static final String EXTRA_STORE_ID = "storeId";
    private static final String EXTRA_CURRENT_DATE ="currentDate";

    @BindView(R.id.wdg_head_title)
    protected HeadTitleWidget mHeadTitleWdg;
    @BindView(R.id.rlv_stockout_count)
    protected PullToRefreshListView mStockoutCountRlv;
    private HumanDetailAdapter mHumanDetailAdapter;

    @Override
    public int getRootViewResId() {
        return R.layout.transport_plate_human_detail_activity;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The header is set up before the extras are read. The three flags and the title are
        // passed to HeadTitleVo as they stand.
        mHeadTitleWdg.init(new HeadTitleVo(false,true, false, "人力明细"));
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            String storeId = bundle.getString(EXTRA_STORE_ID);
            String currentDate = bundle.getString(EXTRA_CURRENT_DATE);
            mPresenter.init(storeId, currentDate);
        }
        mHumanDetailAdapter = new HumanDetailAdapter(this);
        // The adapter receives this activity, which implements the module-header listener, so
        // explain clicks in list rows reach OnClickModuleExplain.
        mHumanDetailAdapter.init(this);
        mStockoutCountRlv.setAdapter(mHumanDetailAdapter);
    }

    @Override
    public HumanDetailContract.IPresenter getPresenter() {
        return new HumanDetailPresenter();
    }

    public static Intent newIntent(Context context, String storeId, String currentDate){
        Intent intent = new Intent(context, HumanDetailActivity.class);
        // As on the estimate screen, FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing
        // copy of this one instead of stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(EXTRA_STORE_ID, storeId);
        intent.putExtra(EXTRA_CURRENT_DATE, currentDate);
        return intent;
    }

    @Override

    public void showAreaName(String name) {
        mHeadTitleWdg.setAreaSelect(name);
    }

    @Override
    public void refreshComplete() {
        mStockoutCountRlv.onRefreshComplete();
    }

    @Override
    public void showPage(QueryPeopleDetailRespEntity body) {
        mHumanDetailAdapter.setDatas(body);
        // Once data is set, the pull mode is disabled so the list cannot be pulled again.
        // onRefreshComplete then ends any refresh indicator still showing.
        mStockoutCountRlv.setMode(PullToRefreshBase.Mode.DISABLED);
        mStockoutCountRlv.onRefreshComplete();
    }

    /**
     * Monitor refresh, navigation and app-log callbacks from the listener are left empty on this
     * screen.
     */
    @Override
    public void workMonitorReflash(long id) {

    }

    @Override
    public void OnClickModuleExplain(ModuleExplainList moduleExplainList) {
        FragmentManager fm = getSupportFragmentManager();
        // Each click shows a new dialog instance under this fixed tag in the support fragment
        // manager.
        ExplainDialogFragment.newInstance(moduleExplainList).show(fm, "explainDialogFragment");
    }

    @Override
    public void toTarget(String url, String buriedPointType, String layer) {

    }
    @Override
    public void addMonitorAppLog() {

    }
}
