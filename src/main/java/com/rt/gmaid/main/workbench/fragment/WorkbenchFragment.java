/*
 * Runs the workbench screen: a pull-to-refresh list of modules, a two-column grid of store-type
 * tabs and an area title, with user actions sent to the presenter and the presenter's results
 * drawn back through the IView callbacks. initView wires adapters and listeners first and calls
 * mPresenter.init last, so every later callback finds them ready. Paging uses the footer's
 * visibility as a loading flag: scrolling to the bottom shows it and asks for the next page, and
 * showPage, showNoMore and showNoData hide it again. Choosing an area goes from a title click, to
 * loadArea, to showArea(queryType, area), to AreaActivity, and back through onActivityResult to
 * setCheckAreaCode.
 */
package com.rt.gmaid.main.workbench.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.rt.core.widget.ptr.PullToRefreshBase;
import com.rt.core.widget.ptr.PullToRefreshListView;
import com.rt.gmaid.R;
import com.rt.gmaid.base.BaseFragment;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.DefaultArea;
import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.Tab;
import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.WorkbenchQueryRespEntity;
import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.moduleExplainList.ModuleExplainList;
import com.rt.gmaid.main.home.event.RefreshMsgCountEvent;
import com.rt.gmaid.main.workbench.WaterMarkUtil;
import com.rt.gmaid.main.workbench.activity.AreaActivity;
import com.rt.gmaid.main.workbench.adapter.ExceptionStoreAreaAdapter;
import com.rt.gmaid.main.workbench.adapter.StoreTypeAdapter;
import com.rt.gmaid.main.workbench.adapter.WorkbenchAdapter;
import com.rt.gmaid.main.workbench.adapter.listener.IOrderModuleHeaderItemListener;
import com.rt.gmaid.main.workbench.adapter.listener.IStoreTypeListener;
import com.rt.gmaid.main.workbench.adapter.listener.IWorkbanchListener;
import com.rt.gmaid.main.workbench.contract.IWorkbenchContract;
import com.rt.gmaid.main.workbench.event.RefreshCompleteWorkbanchMonitorModuleEvent;
import com.rt.gmaid.main.workbench.event.WorkbanchFragmentDestoryEvent;
import com.rt.gmaid.main.workbench.presenter.WorkbenchPresenter;
import com.rt.gmaid.util.RtUriHelper;
import com.rt.gmaid.util.StringUtil;
import com.rt.gmaid.util.UserInfoHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WorkbenchFragment extends BaseFragment<IWorkbenchContract.IPresenter> implements IWorkbenchContract.IView, IOrderModuleHeaderItemListener, View.OnClickListener, IWorkbanchListener {
    @BindView(R.id.rlv_module)
    protected PullToRefreshListView mModuleRlv;
    @BindView(R.id.rv_store_type)
    protected RecyclerView mStoreAreaRv;
    @BindView(R.id.tv_area_name)
    protected TextView mAreaName;
    @BindView(R.id.ll_title)
    protected LinearLayout mTitleLl;
    @BindView(R.id.fl_container)
    protected FrameLayout mContainerFl;
    @BindView(R.id.iv_check_area)
    protected ImageView mCheckAreaIv;
    /**
     * Bundle key that newInstance writes and initView reads back.
     */
    private static final String ARGS_BUSINESS_TYPE = "businessType";
    /**
     * onActivityResult acts only when both this request code and RESULT_CODE_CHECK_AREA match.
     */
    public static final int REQUEST_CODE_CHECK_AREA = 11;
    public static final int RESULT_CODE_CHECK_AREA = 1;
    private WorkbenchAdapter mWorkbenchAdapter;
    private ExceptionStoreAreaAdapter mExceptionStoreAreaAdapter;
    private StoreTypeAdapter mStoreTypeAdapter;
    private View mFooterBar;

    /**
     * The business type is passed through the argument bundle, which Android keeps when it
     * recreates the fragment. initView relies on that bundle being present.
     */
    public static WorkbenchFragment newInstance(String businessType) {
        WorkbenchFragment fragment = new WorkbenchFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARGS_BUSINESS_TYPE, businessType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View createRootView(LayoutInflater inflater, @Nullable ViewGroup container) {
        View view = inflater.inflate(R.layout.workbench_fragment, container, false);
        return view;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        mWorkbenchAdapter = new WorkbenchAdapter(getActivity());
        mWorkbenchAdapter.init(this, this);
        mModuleRlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // The watermark is set as the container's foreground, so it is drawn over the list
        // content. It is built from the current user's info.
        mContainerFl.setForeground(new WaterMarkUtil(this, UserInfoHelper.getCurrentUserInfo(), -20, 12));
        // A pull-down reloads the page and also records an app log. The pull-up handler is empty
        // because the mode only allows pulling from the start.
        mModuleRlv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPresenter.refreshPage();
                mPresenter.addAppLog();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });
        // One footer is added to the list. Only its inner footerLayout is shown or hidden.
        View footer = LayoutInflater.from(getContext()).inflate(R.layout.pull_to_refresh_footer, null, false);
        mFooterBar = footer.findViewById(R.id.footerLayout);
        mModuleRlv.getRefreshableView().addFooterView(footer);
        mModuleRlv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Example: with first visible item 8, 5 visible and 13 in total, 8+5 equals 13, so
                // the last row is on screen and a page is requested. The footer check stops
                // repeated nextPage calls while the user keeps scrolling during the same load. The
                // check only clears when one of the show callbacks hides the footer.
                if (((firstVisibleItem + visibleItemCount) == totalItemCount) && totalItemCount > 0 && mWorkbenchAdapter.isHasMore() && mFooterBar.getVisibility() != View.VISIBLE) {
                    mFooterBar.setVisibility(View.VISIBLE);
                    mPresenter.nextPage();
                }
            }
        });
        mModuleRlv.setAdapter(mWorkbenchAdapter);
        // Store-type tabs are laid out two per row.
        mStoreAreaRv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mStoreTypeAdapter = new StoreTypeAdapter(getContext());
        mStoreTypeAdapter.setListener(new IStoreTypeListener() {
            @Override
            public void onItemClick(int index, String tabId) {
                mPresenter.setStoreType(tabId);
                mWorkbenchAdapter.clear();
                mWorkbenchAdapter.notifyDataSetChanged();
                mPresenter.refreshPage();
            }
        });
        mStoreAreaRv.setAdapter(mStoreTypeAdapter);
        // getArguments is assumed non-null, which holds when the fragment is created through
        // newInstance.
        String businessType = getArguments().getString(ARGS_BUSINESS_TYPE);
        mPresenter.init(businessType);
    }

    @Override
    public IWorkbenchContract.IPresenter getPresenter() {
        return new WorkbenchPresenter();
    }

    @Override
    public void showArea(WorkbenchQueryRespEntity body) {
        // The title is blanked when there is no default area. Clicking the title opens area
        // selection only when isSelect is "1". In every other case the listener is removed, so a
        // click no longer reaches loadArea.
        DefaultArea defaultArea = body.getDefaultArea();
        if (defaultArea != null) {
            mAreaName.setText(defaultArea.getDefaultAreaName());
        } else {
            mAreaName.setText("");
        }
        if (defaultArea != null && defaultArea.getIsSelect().equals("1")) {
            mCheckAreaIv.setVisibility(View.VISIBLE);
            mTitleLl.setOnClickListener(this);
        } else {
            mCheckAreaIv.setVisibility(View.GONE);
            mTitleLl.setOnClickListener(null);
        }
    }

    @Override
    public void showStoreType(WorkbenchQueryRespEntity body) {
        List<Tab> tabList = body.getTabList();
        // The tab grid is shown only for two or more tabs. With one tab or none it is hidden, but
        // the list is still handed to the adapter.
        if (tabList != null && tabList.size() > 1) {
            mStoreAreaRv.setVisibility(View.VISIBLE);
        } else {
            mStoreAreaRv.setVisibility(View.GONE);
        }
        mStoreTypeAdapter.setDatas(tabList);
    }

    @Override
    public void showArea(String queryType, DefaultArea defaultArea) {
        // Opens the area picker starting from the current default area's number and type. The
        // choice comes back in onActivityResult.
        Intent intent = AreaActivity.newIntent(getContext(), queryType, defaultArea.getDefaultAreaNo(), defaultArea.getDefaultAreaType(), null);
        startActivityForResult(intent, REQUEST_CODE_CHECK_AREA);
    }

    @Override
    public void refreshComplete() {
        mModuleRlv.onRefreshComplete();
    }

    @Override
    public void showAreaTitle(String defaultAreaName) {
        mAreaName.setText(defaultAreaName);
    }

    @Override
    public void showNoData() {
        // The refresh indicator is stopped and the footer hidden here as well, which re-enables
        // the bottom-scroll page request.
        mWorkbenchAdapter.addNoData("无数据");
        mModuleRlv.onRefreshComplete();
        mFooterBar.setVisibility(View.GONE);
    }

    @Override
    public void showPage(List<com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.Module> dataList, Integer loadType) {
        // The adapter gets the load type along with the rows. Only a REFRESH jumps the list back
        // to the top, and other load types keep the scroll position.
        mWorkbenchAdapter.setDatas(dataList, loadType);
        if (Constant.ListLoadType.REFRESH.equals(loadType)) {
            mModuleRlv.getRefreshableView().setSelection(0);
        }
        mModuleRlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mModuleRlv.onRefreshComplete();
        mFooterBar.setVisibility(View.GONE);
    }

    @Override
    public void showNoMore() {
        mWorkbenchAdapter.addNoMoreWithNoText();
        mModuleRlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mModuleRlv.onRefreshComplete();
        mFooterBar.setVisibility(View.GONE);
    }

    @Override
    public void workMonitorRefash(com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.Module mModuleItem, long itemId) {
        // Updates one monitor module in place. The ListView is passed so the adapter can reach the
        // row on screen.
        mWorkbenchAdapter.setDatasWorkMonitor(mModuleItem, itemId, mModuleRlv.getRefreshableView());
    }

    @Override
    public void workMonitorRefashComplete() {
        // Tells any EventBus subscriber that the monitor module has finished refreshing.
        EventBus.getDefault().post(new RefreshCompleteWorkbanchMonitorModuleEvent());
    }

    @Override
    public void OnClickModuleExplain(ModuleExplainList moduleExplainList) {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        ExplainDialogFragment.newInstance(moduleExplainList).show(fm, "explainDialogFragment");
    }

    @Override
    public void workMonitorReflash(long itemId) {
        mPresenter.getWorkMonitor(itemId);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_title://选择区域
                mPresenter.loadArea();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The picked area's name, code and type code are read from the result extras and handed to
        // the presenter together.
        if (requestCode == REQUEST_CODE_CHECK_AREA && resultCode == RESULT_CODE_CHECK_AREA) {
            Bundle bundle = data.getExtras();
            String areaCode = bundle.getString("areaCode");
            String areaTypeCode = bundle.getString("areaTypeCode");
            String areaName = bundle.getString("areaName");
            mPresenter.setCheckAreaCode(areaName, areaCode, areaTypeCode);
        }
    }

    @Override
    public void toTarget(String targetUrl) {
        RtUriHelper.redirectUri(targetUrl);
    }

    @Override
    public void toTarget(String targetUrl, String buriedPointType, String title) {
        // The log entry is written only for a non-blank URL, but the redirect is attempted in both
        // cases.
        if (StringUtil.isNotBlank(targetUrl)) {
            mPresenter.addAppLog(buriedPointType, title);
        }
        RtUriHelper.redirectUri(targetUrl);
    }

    @Override
    public void addMonitorAppLog() {
        mPresenter.addAppLog("106018", "");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Posted after super.onDestroyView, so subscribers hear of it once the view has been torn
        // down.
        EventBus.getDefault().post(new WorkbanchFragmentDestoryEvent());
    }

    @Override
    public void sendRefreshMsgCountEvent() {
        // The event carries the workbench menu code so receivers can tell which menu's count to
        // refresh.
        EventBus.getDefault().post(new RefreshMsgCountEvent(Constant.MenuCode.WORKBENCH));
    }
}
