/*
 * Screen that shows job-monitor modules in a pull-to-refresh list and sends all data work to
 * JobMonitorPresenter. newIntent packs the area values into extras, and initView reads them back
 * with the same keys and passes them to presenter.init. A pull-down flags the presenter for update
 * and then calls start. The presenter responds through showPage, showTapeInfo, showAreaName and
 * refreshComplete. Choosing an area goes from the header widget to clickAreaSelect, then to the
 * presenter, then to toSelectArea, which opens AreaActivity for a result; onActivityResult returns
 * the choice to the presenter.
 */
package com.rt.gmaid.main.monitor.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.rt.core.widget.ptr.PullToRefreshBase;
import com.rt.core.widget.ptr.PullToRefreshListView;
import com.rt.gmaid.R;
import com.rt.gmaid.base.BaseActivity;
import com.rt.gmaid.data.api.entity.queryTapeInfoRespEntity.deliveryWatchModule.TapeInfo;
import com.rt.gmaid.main.monitor.adapter.JobMonitorAdapter;
import com.rt.gmaid.main.monitor.adapter.listener.IMonitorModuleUnFinishListener;
import com.rt.gmaid.main.monitor.adapter.listener.IOutstockListener;
import com.rt.gmaid.main.monitor.adapter.listener.ITapeInfoListener;
import com.rt.gmaid.main.monitor.contract.IJobMonitorContract;
import com.rt.gmaid.main.monitor.presenter.JobMonitorPresenter;
import com.rt.gmaid.main.monitor.vo.JobMonitorVo;
import com.rt.gmaid.main.workbench.activity.AreaActivity;
import com.rt.gmaid.main.workbench.adapter.listener.IWorkbanchListener;
import com.rt.gmaid.util.RtUriHelper;
import com.rt.gmaid.util.StringUtil;
import com.rt.gmaid.widget.HeadTitleWidget;
import com.rt.gmaid.widget.listener.IAreaSelectListener;
import com.rt.gmaid.widget.vo.HeadTitleVo;

public class JobMonitorActivity extends BaseActivity<IJobMonitorContract.IPresenter>
        implements IJobMonitorContract.IView, IAreaSelectListener, IWorkbanchListener,
        IOutstockListener, ITapeInfoListener,IMonitorModuleUnFinishListener {
    /**
     * Extra keys used by newIntent and initView; onActivityResult reads the area code, type and
     * name from the result bundle with the same keys.
     */
    public final static String EXTRA_AREA_TYPE_CODE = "areaTypeCode";
    public final static String EXTRA_AREA_CODE = "areaCode";
    public final static String EXTRA_AREA_NAME = "areaName";
    public final static String EXTRA_IS_ONLY_STORE_AREA = "isOnlyStoreArea";
    /**
     * onActivityResult acts only when this request code comes back with RESULT_CODE_CHECK_AREA;
     * any other result is ignored.
     */
    public final static int REQUEST_CODE_CHECK_AREA = 11;
    public final static int RESULT_CODE_CHECK_AREA = 1;

    @BindView(R.id.wdg_head_title)
    protected HeadTitleWidget mHeadTitleWdg;

    @BindView(R.id.rlv_module)
    protected PullToRefreshListView mModuleRlv;

    @BindView(R.id.tv_tip)
    protected TextView mTipTv;

    @BindView(R.id.ll_tip)
    protected LinearLayout mTipLl;

    private JobMonitorAdapter mJobMonitorAdapter;

    @Override
    public int getRootViewResId() {
        return R.layout.monitor_job_activity;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mHeadTitleWdg.init(new HeadTitleVo(false, true, false, "作业监控"));
        // The header's area selector calls back into clickAreaSelect on this activity.
        mHeadTitleWdg.setAreaSelectListener(this);

        Bundle bundle = this.getIntent().getExtras();
        // Without extras, presenter.init is not called at all.
        if(bundle != null){
            String areaName = bundle.getString(EXTRA_AREA_NAME);
            String areaNo = bundle.getString(EXTRA_AREA_CODE);
            String areaTypeNo = bundle.getString(EXTRA_AREA_TYPE_CODE);
            String isOnlyStoreArea = bundle.getString(EXTRA_IS_ONLY_STORE_AREA);

            mPresenter.init(areaTypeNo, areaNo, areaName, isOnlyStoreArea);
        }

        mJobMonitorAdapter = new JobMonitorAdapter(this);
        // The activity is passed as both arguments, since it implements the listener interfaces
        // the adapter reports to.
        mJobMonitorAdapter.init(this, this);

        mModuleRlv.setAdapter(mJobMonitorAdapter);
        mModuleRlv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The update flag is set first, and start is called after it.
                mPresenter.needUpdate();
                mPresenter.start();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
    }

    @Override
    public IJobMonitorContract.IPresenter getPresenter() {
        // Returns a new presenter each time it is called.
        return new JobMonitorPresenter();
    }

    public static Intent newIntent(Context context, String areaType, String areaNo, String areaName,
                                   String isOnlyStoreArea) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_AREA_NAME, areaName);
        bundle.putString(EXTRA_AREA_CODE, areaNo);
        bundle.putString(EXTRA_AREA_TYPE_CODE, areaType);
        bundle.putString(EXTRA_IS_ONLY_STORE_AREA, isOnlyStoreArea);

        Intent intent = new Intent(context, JobMonitorActivity.class);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public void showAreaName(String areaName, String isOnlyStoreArea) {
        // A non-blank isOnlyStoreArea selects the three-argument header form with an empty third
        // value; otherwise only the name is shown.
        if (StringUtil.isNotBlank(isOnlyStoreArea)) {
            mHeadTitleWdg.setAreaSelect(areaName, isOnlyStoreArea, "");
        } else {
            mHeadTitleWdg.setAreaSelect(areaName);
        }
    }

    /**
    *@des 显示作业监控数据及顶部提示
    */
    @Override
    public void showPage(JobMonitorVo jobMonitorVo) {
        // Data that is not finished loading is ignored, including the refresh indicator.
        if (jobMonitorVo.isLoadFinish()) {
            String tip;
            // A null body gives an empty tip, which hides the tip row.
            if(jobMonitorVo.getBody() == null){
                tip = "";
            }else {
                tip = jobMonitorVo.getBody().getTopTip();
            }

            if (StringUtil.isNotBlank(tip)) {
                mTipLl.setVisibility(View.VISIBLE);
                mTipTv.setText(tip);
            } else {
                mTipLl.setVisibility(View.GONE);
            }

            mJobMonitorAdapter.setDatas(jobMonitorVo);
            mModuleRlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            mModuleRlv.onRefreshComplete();
        }
    }

    /**
    *@des 显示指定条目的凭证数据
    */
    @Override
    public void showTapeInfo(TapeInfo tapeInfo, Long itemId) {
        // itemId is turned into an int and used both to store the tape data and to redraw only
        // that row of the list.
        mJobMonitorAdapter.setData(itemId.intValue(), tapeInfo);
        mJobMonitorAdapter.notifyDataSetChanged(mModuleRlv.getRefreshableView(), itemId.intValue());
    }

    @Override
    public void clickAreaSelect() {
        mPresenter.selectArea();
    }

    @Override
    public void toSelectArea(String areaCode, String areaName, String areaTypeCode) {
        // Query type "1" is passed to AreaActivity along with the current area code and type; the
        // name is not passed on.
        String queryType = "1";
        Intent intent = AreaActivity.newIntent(this, queryType, areaCode, areaTypeCode, null);
        startActivityForResult(intent, REQUEST_CODE_CHECK_AREA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode == REQUEST_CODE_CHECK_AREA && resultCode == RESULT_CODE_CHECK_AREA) {
            Bundle bundle = data.getExtras();
            String areaCode = bundle.getString(EXTRA_AREA_CODE);
            String areaTypeCode = bundle.getString(EXTRA_AREA_TYPE_CODE);
            String areaName = bundle.getString(EXTRA_AREA_NAME);
            mPresenter.setCheckAreaCode(areaName, areaCode, areaTypeCode);
        }
    }

    /**
    *@des APP内部跳转
    */
    @Override
    public void toTarget(String targetUrl) {
        RtUriHelper.redirectUri(targetUrl);
    }

    /**
     *@des 此函数处理埋点跳转的统一功能
     */
    @Override
    public void toTarget(String targetUrl, String buriedPointType, String title) {
        // The redirect always runs, but the log entry is written only for a non-blank URL.
        RtUriHelper.redirectUri(targetUrl);

        if (StringUtil.isNotBlank(targetUrl)) {
            mPresenter.addAppLog(buriedPointType, title);
        }
    }

    @Override
    public void refreshComplete() {
        mModuleRlv.onRefreshComplete();
    }

    /**
    *@des 跳转缺货详情
    */
    @Override
    public void toOutstockDetails(String targetUrl) {
        RtUriHelper.redirectUri(targetUrl);
    }

    /**
    *@des 按业务类型查询凭证数据
    */
    @Override
    public void queryTapeInfoByBusinessType(String businessType, Long itemId) {
        mPresenter.queryTapeInfoByBusinessType(businessType, itemId);
    }

    @Override
    public void setaddAppLog(String buriedPointType, String title) {
        mPresenter.addAppLog(buriedPointType,title);
    }
}
