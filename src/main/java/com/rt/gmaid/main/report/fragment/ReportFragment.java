/*
 * Report page: a tab strip of report groups above a list of report entries for the selected group.
 * After the presenter loads the data it calls showPage with the remembered index, which fills both
 * adapters. Tapping a tab passes the index back through setIndex and selectStoreType, so the
 * presenter redraws from data it already holds. Tapping an entry opens its target URL and, when
 * that URL is not blank, asks the presenter to log the tap.
 */
package com.rt.gmaid.main.report.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.rt.gmaid.R;
import com.rt.gmaid.base.BaseFragment;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.api.entity.getReportFormListRespEntity.GetReportFormListRespEntity;
import com.rt.gmaid.main.home.event.RefreshMsgCountEvent;
import com.rt.gmaid.main.report.adapter.ReportAdapter;
import com.rt.gmaid.main.report.adapter.ReportTypeAdapter;
import com.rt.gmaid.main.report.contract.IReportContract;
import com.rt.gmaid.main.report.presenter.ReportPresenter;
import com.rt.gmaid.main.transport.adapter.listener.ILimitOrderStroeTypeListener;
import com.rt.gmaid.util.RtUriHelper;
import com.rt.gmaid.util.StringUtil;
import com.rt.gmaid.widget.HeadTitleWidget;
import com.rt.gmaid.widget.vo.HeadTitleVo;

import org.greenrobot.eventbus.EventBus;

public class ReportFragment extends BaseFragment<IReportContract.IPresenter> implements IReportContract.IView
        , AdapterView.OnItemClickListener {
    /**
     * 页头
     */
    @BindView(R.id.wdg_head_title)
    protected HeadTitleWidget mHeadTitleWdg;

    /**
     * 适配器
     */
    private ReportAdapter mReportAdapter;

    /**
     * 文字列表
     */
    @BindView(R.id.lv_report)
    protected ListView mReportLv;

    /**
     * 筛选适配器
     */
    private ReportTypeAdapter mReportTypeAdapter;

    /**
     * 装载适配器的布局
     */
    @BindView(R.id.rv_store_type)
    protected RecyclerView mStoreTypeRv;

    /**
     * 筛选条分割线
     */
    @BindView(R.id.view_line)
    protected View mLineView;

    /**
     * Kept as a field so showPage can change the span count once the number of groups is known.
     */
    GridLayoutManager mGridLayoutManager;


    public static ReportFragment newInstance() {
        return new ReportFragment();
    }

    @Override
    public View createRootView(LayoutInflater inflater, @Nullable ViewGroup container) {
        View view = inflater.inflate(R.layout.report_fragment, container, false);
        return view;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mHeadTitleWdg.init(new HeadTitleVo("报表", false));

        mReportAdapter = new ReportAdapter(getContext());
        mReportLv.setAdapter(mReportAdapter);
        mReportLv.setOnItemClickListener(this);

        // The starting span count of 4 only matters until showPage replaces it with the real group
        // count.
        mGridLayoutManager = new GridLayoutManager(getContext(), 4);
        mStoreTypeRv.setLayoutManager(mGridLayoutManager);
        mReportTypeAdapter = new ReportTypeAdapter(getContext());
        // The listener is set before the adapter is attached, so every bound tab gets a click
        // handler.
        mReportTypeAdapter.setListener(new ILimitOrderStroeTypeListener() {
            @Override
            public void onItemClick(int index) {
                mReportTypeAdapter.setSelectedPosition(index);
                // The index is stored first so that a later reload of the page reopens the same
                // tab.
                mPresenter.setIndex(index);
                mPresenter.selectStoreType(index);
            }
        });
        mStoreTypeRv.setAdapter(mReportTypeAdapter);

    }

    @Override
    public IReportContract.IPresenter getPresenter() {
        return new ReportPresenter();
    }


    @Override
    public void showPage(GetReportFormListRespEntity body, int index) {

        // Nothing is redrawn unless the index points at an existing, non-null group; this covers a
        // selectStoreType call made before any data has loaded.
        if (body != null && body.getData() != null && body.getData().size() > index && body.getData().get(index) != null) {
            mReportTypeAdapter.setDatas(body.getData());
            // One span per group puts every tab in a single row. For example, three groups give
            // three spans, each a third of the width.
            mGridLayoutManager.setSpanCount(body.getData().size());

            // 界面只有一个类型不显示切换类型
            if (body.getData().size() == 1) {
                mStoreTypeRv.setVisibility(View.GONE);
                mLineView.setVisibility(View.GONE);
            }

            mReportTypeAdapter.setSelectedPosition(index);
            // The entry list gets the selected group's rows along with its group code.
            mReportAdapter.setDatas(body.getData().get(index).getDataList(), body.getData().get(index).getGroupCode());


        }


    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The target URL, log type and title are read from tags on the tapped row view, and
        // missing tags become empty strings. The redirect runs even when the URL is blank, but the
        // tap is logged only for a non-blank URL.
        String targetUrl = (String) view.getTag(R.id.tag_target_url);
        RtUriHelper.redirectUri(targetUrl);
        //埋点
        if (StringUtil.isNotBlank(targetUrl)) {
            mPresenter.addAppLog((view.getTag(R.id.tag_target_buriedPointType) == null ? "" : view.getTag(R.id.tag_target_buriedPointType)).toString(),
                    (view.getTag(R.id.tag_target_title) == null ? "" : view.getTag(R.id.tag_target_title)).toString());
        }
    }

    @Override
    public void sendRefreshMsgCountEvent() {
        // Posts on the default EventBus with the report menu code, so any subscriber to
        // RefreshMsgCountEvent can reload that menu's count.
        EventBus.getDefault().post(new RefreshMsgCountEvent(Constant.MenuCode.MANAGE_REPORT));
    }
}
