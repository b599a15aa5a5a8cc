/*
 * Runs a delivery-capacity dashboard screen through one presenter. Area extras from the launch
 * intent go to the presenter's init, and the presenter fills the screen through showAreaName,
 * showWeek, showPage and showTapeInfo: a header, a horizontal week strip and a pull-to-refresh
 * module list. Each reload here calls needUpdate and then start; a pull-down does only that, while
 * a week tap or a date picked in the month popup first passes the date through setSelectDate. Area
 * changes go to AreaActivity for a result and return through onActivityResult into
 * setCheckAreaCode. The activity implements several listener interfaces and passes itself to its
 * adapters and the month popup, so those widgets call back into methods here.
 */
package com.rt.gmaid.main.transport.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.rt.core.widget.ptr.PullToRefreshBase;
import com.rt.core.widget.ptr.PullToRefreshListView;
import com.rt.gmaid.R;
import com.rt.gmaid.base.BaseActivity;
import com.rt.gmaid.data.api.entity.queryCalendarInfoForMonthRespEntity.QueryCalendarInfoForMonthRespEntity;
import com.rt.gmaid.data.api.entity.queryCalendarInfoForWeekRespEntity.QueryCalendarInfoForWeek;
import com.rt.gmaid.data.api.entity.queryCalendarInfoForWeekRespEntity.QueryCalendarInfoForWeekRespEntity;
import com.rt.gmaid.data.api.entity.queryTapeInfoRespEntity.deliveryWatchModule.TapeInfo;
import com.rt.gmaid.data.api.entity.queryTransportDetailRespEntity.QueryTransportDetailRespEntity;
import com.rt.gmaid.main.monitor.adapter.listener.ITapeInfoListener;
import com.rt.gmaid.main.transport.adapter.TransportPlateAdapter;
import com.rt.gmaid.main.transport.adapter.TransportPlateWeekAdapter;
import com.rt.gmaid.main.transport.adapter.decoration.LinearLayoutDivider;
import com.rt.gmaid.main.transport.adapter.listener.ITransportPlateWeekClickListener;
import com.rt.gmaid.main.transport.contract.ITransportPlateContract;
import com.rt.gmaid.main.transport.dialog.TransportPlateMonthWindow;
import com.rt.gmaid.main.transport.presenter.TransportPlatePresenter;
import com.rt.gmaid.main.transport.vo.TransportPlateVo;
import com.rt.gmaid.main.workbench.activity.AreaActivity;
import com.rt.gmaid.main.workbench.adapter.listener.IWorkbanchListener;
import com.rt.gmaid.util.RtUriHelper;
import com.rt.gmaid.util.StringUtil;
import com.rt.gmaid.widget.HeadTitleWidget;
import com.rt.gmaid.widget.listener.IAreaSelectListener;
import com.rt.gmaid.widget.listener.IDateSelectListener;
import com.rt.gmaid.widget.vo.HeadTitleVo;

import java.util.List;

public class TransportPlateActivity extends BaseActivity<ITransportPlateContract.IPresenter>implements ITransportPlateContract.IView, IAreaSelectListener
		, IWorkbanchListener, IDateSelectListener, ITapeInfoListener, ITransportPlateWeekClickListener {
	/**
	 * These keys are used both for the launch bundle and for reading the area result from
	 * AreaActivity, so that screen must reply under the same names.
	 */
	public static final String EXTRA_TYPE="isOnlyStoreArea";
	public static final String EXTRA_AREA_NAME = "areaName";
	public static final String EXTRA_AREA_CODE = "areaCode";
	public static final String EXTRA_AREA_TYPE_CODE = "areaTypeCode";
	/**
	 * The request code is sent when the area picker is launched and matched in onActivityResult; a
	 * result of 0x01 is the only reply that is acted on.
	 */
	public static final int REQUEST_CODE_CHECK_AREA = 11;
	public static final int RESULT_CODE_CHECK_AREA = 0x01;

	@BindView(R.id.wdg_head_title)
	protected HeadTitleWidget mHeadTitleWdg;
	@BindView(R.id.rlv_module)
	protected PullToRefreshListView mModuleRlv;
	@BindView(R.id.rv_date)
	protected RecyclerView mDateRv;
	@BindView(R.id.ll_date)
	protected LinearLayout mDateLl;
	private TransportPlateAdapter mTransportPlateAdapter;
	private TransportPlateWeekAdapter mTransportPlateWeekAdapter;

	@Override public int getRootViewResId() {
		return R.layout.transport_plate_activity;
	}

	@Override public ITransportPlateContract.IPresenter getPresenter() {
		return new TransportPlatePresenter();
	}

	/**
	 * Packs the four values as string extras; initView reads them back under the same keys and
	 * passes them to the presenter in this same order.
	 */
	public static Intent newIntent(Context context, String areaType, String areaNo,String areaName,String isOnlyStoreArea) {
		Bundle bundle = new Bundle();
		bundle.putString(EXTRA_AREA_NAME, areaName);
		bundle.putString(EXTRA_AREA_CODE, areaNo);
		bundle.putString(EXTRA_AREA_TYPE_CODE,areaType);
		bundle.putString(EXTRA_TYPE,isOnlyStoreArea);
		Intent intent = new Intent(context, TransportPlateActivity.class);
		intent.putExtras(bundle);
		return intent;
	}

	@Override public void initView(@Nullable Bundle savedInstanceState) {
		mHeadTitleWdg.init(new HeadTitleVo(false,true, false,"配送运力看盘"));
		// Registers this activity so taps on the header's area selector reach clickAreaSelect.
		mHeadTitleWdg.setAreaSelectListener(this);
		Bundle bundle = getIntent().getExtras();
		String areaName,areaCode,areaTypeCode,isOnlyStoreArea;
		if (bundle != null) {
			areaName=bundle.getString(EXTRA_AREA_NAME);
			areaCode=bundle.getString(EXTRA_AREA_CODE);
			areaTypeCode=bundle.getString(EXTRA_AREA_TYPE_CODE);
			isOnlyStoreArea=bundle.getString(EXTRA_TYPE);
			mPresenter.init(areaTypeCode, areaCode,areaName,isOnlyStoreArea);
		}

		this.mTransportPlateAdapter = new TransportPlateAdapter(this);
		// Passes this activity to the adapter, which can then call back into the listener methods
		// this class implements.
		this.mTransportPlateAdapter.init(this);
		this.mModuleRlv.setAdapter(this.mTransportPlateAdapter);
		this.mModuleRlv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				// needUpdate comes before start here, after a week tap and after a month-popup
				// date pick alike.
				mPresenter.needUpdate();
				mPresenter.start();
			}

			// Pull-up does nothing, and showPage also sets the mode to pull-from-start only.
			@Override public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

			}
		});

		LinearLayoutManager lm = new LinearLayoutManager(this);
		lm.setOrientation(LinearLayoutManager.HORIZONTAL);
		mDateRv.setLayoutManager(lm);
		this.mTransportPlateWeekAdapter = new TransportPlateWeekAdapter(this);
		mDateRv.setAdapter(mTransportPlateWeekAdapter);
		// Light grey separators of width 1 between day cells.
		mDateRv.addItemDecoration(new LinearLayoutDivider(LinearLayoutManager.HORIZONTAL, Color.parseColor("#E5E5E5"),1));
		mDateLl.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View view) {
				mPresenter.loadMonthData();
				// Logs a fixed event code alongside the month data load.
				mPresenter.addAppLog("107005", "2");
			}
		});
	}

	/**
	 * Only one cell is selected at a time: the loop marks the clicked index true and every other
	 * index false, so tapping cell 2 of 7 leaves only cell 2 marked.
	 */
	@Override public void onItemClick(View view, int position) {
		for ( int i = 0; i < mTransportPlateWeekAdapter.getItemCount(); i++ ) {
			if ( i == position ) {
				mTransportPlateWeekAdapter.setIndexSelect(i, true);
			} else {
				mTransportPlateWeekAdapter.setIndexSelect(i, false);
			}
		}
		// A full refresh, because any cell may have changed its selected state.
		mTransportPlateWeekAdapter.notifyDataSetChanged();
		String date = mTransportPlateWeekAdapter.getIndexDate(position);
		mPresenter.setSelectDate(date);
		mPresenter.needUpdate();
		mPresenter.start();

	}

	@Override
	public void showAreaName(String areaName, String isOnlyStoreArea) {
		// A non-blank store-only flag selects the three-argument header variant, with an empty
		// third value.
		if (StringUtil.isNotBlank(isOnlyStoreArea)){
			mHeadTitleWdg.setAreaSelect(areaName,isOnlyStoreArea,"");
		}else {
			mHeadTitleWdg.setAreaSelect(areaName);
		}
	}

	@Override
	public void showPage(QueryTransportDetailRespEntity body) {
		mTransportPlateAdapter.setDatas(body);
		// The mode is reset to pull-from-start after each load, so only pull-down refresh stays
		// active; onRefreshComplete stops the spinner whether or not a pull started it.
		mModuleRlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		mModuleRlv.onRefreshComplete();
	}

	@Override
	public void showTapeInfo(TapeInfo tapeInfo, Long itemId) {
		// itemId is unboxed to an int and used as the list position, so a null itemId throws here.
		mTransportPlateAdapter.setData(itemId.intValue(),tapeInfo);
		mTransportPlateAdapter.notifyDataSetChanged(mModuleRlv.getRefreshableView(), itemId.intValue());
	}

	/**
	 * Scans in order and returns the first position whose view type is the delivery-time watch
	 * module: view types [other, watch, watch] give 1. It returns -1 when there is none.
	 */
	@Override public int getMonitorModuleDeliveryTimeWatchItemPosition() {
		int result = -1;
		int count = mTransportPlateAdapter.getDatasSize();
		for ( int i = 0; i < count; i++ ) {
			int viewType = mTransportPlateAdapter.getItemViewType(i);
			if ( viewType == TransportPlateAdapter.ViewType.MONITOR_MODULE_DELIVERY_TIME_WATCH ) {
				return i;
			}
		}
		return result;
	}

	@Override public void showPage(TransportPlateVo mTransportPlateVo) {
		// Until the presenter marks the object finished, the list and spinner are left as they
		// are; the spinner then stops through refreshComplete or a later finished object.
		if ( mTransportPlateVo.isLoadFinish() ) {
			mTransportPlateAdapter.setDatas(mTransportPlateVo);
			mModuleRlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
			mModuleRlv.onRefreshComplete();
		}
	}

	@Override public void clickAreaSelect() {
		mPresenter.selectArea();
	}

	@Override public void toSelectArea(String areaCode, String areaName, String areaTypeCode) {
		// Opens the area picker with queryType "1" and the current area code and type code; the
		// answer arrives in onActivityResult under REQUEST_CODE_CHECK_AREA.
		String queryType = "1";
		Intent intent = AreaActivity.newIntent(this, queryType, areaCode, areaTypeCode, null);
		startActivityForResult(intent, REQUEST_CODE_CHECK_AREA);
	}

	@Override public void showWeek(QueryCalendarInfoForWeekRespEntity queryCalendarInfoForWeekRespEntity) {
		// Missing or empty week data leaves the strip untouched.
		if ( queryCalendarInfoForWeekRespEntity.getData() == null || queryCalendarInfoForWeekRespEntity.getData()
				.getDataList() == null || queryCalendarInfoForWeekRespEntity.getData().getDataList().size() == 0 ) {
			return;
		}
		List<QueryCalendarInfoForWeek> queryCalendarInfoForWeekList = queryCalendarInfoForWeekRespEntity.getData()
				.getDataList();
		mTransportPlateWeekAdapter.setDatas(queryCalendarInfoForWeekList);
		final int selectIndex = mTransportPlateWeekAdapter.getSelectIndex();

		// Posted so it runs after the new data has been laid out, when the visible positions are
		// known.
		mDateRv.post(new Runnable() {
			@Override public void run() {
				LinearLayoutManager mLayoutManager =
						(LinearLayoutManager) mDateRv.getLayoutManager();
				int firstPosition = mLayoutManager.findFirstVisibleItemPosition();
				int lastPosition = mLayoutManager.findLastVisibleItemPosition();
				// Moves the selected day toward the middle. With cells 3 to 9 visible and
				// selection 10, index = 10 - (9-3)/2 = 7, so cell 7 becomes the first one shown.
				// Selection 1 gives -2, which is clamped to 0.
				int index = selectIndex - ( lastPosition - firstPosition ) / 2;
				if ( index < 0 ) {
					index = 0;
				}
				mLayoutManager.scrollToPositionWithOffset(index, 0);
			}
		});
	}

	@Override public void showMonth(QueryCalendarInfoForMonthRespEntity queryCalendarInfoForMonthRespEntity,String currentDate) {
		if ( queryCalendarInfoForMonthRespEntity == null
				|| queryCalendarInfoForMonthRespEntity.getData() == null
				|| queryCalendarInfoForMonthRespEntity.getData().getDataList() == null
				|| queryCalendarInfoForMonthRespEntity.getData().getDataList().size() == 0 ) {
			return;
		}
		// The popup is one shared instance anchored on the head title view; a picked day comes
		// back through clickDate, because this activity is passed to it as the listener.
		TransportPlateMonthWindow.getInstance()
				.showWindow(findViewById(R.id.wdg_head_title),
						queryCalendarInfoForMonthRespEntity.getData().getDataList(),currentDate, this);
	}

	@Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any other request code or result, including a cancelled picker, is ignored.
		if ( requestCode == REQUEST_CODE_CHECK_AREA ) {
			if ( resultCode == RESULT_CODE_CHECK_AREA ) {
				Bundle bundle = data.getExtras();
				// Read with this class's own extra keys.
				String areaNo = bundle.getString(EXTRA_AREA_CODE);
				String areaTypeCode = bundle.getString(EXTRA_AREA_TYPE_CODE);
				String areaName = bundle.getString(EXTRA_AREA_NAME);
				mPresenter.setCheckAreaCode(areaName,areaNo, areaTypeCode);
			}
		}
	}

	@Override public void toTarget(String target) {
		RtUriHelper.redirectUri(target);
	}

	@Override public void toTarget(String target, String buriedPointType, String title) {
		// Logging happens only for a non-blank target, but the redirect runs on every call.
		if(StringUtil.isNotBlank(target)) {
			mPresenter.addAppLog(buriedPointType, "2");
		}
		RtUriHelper.redirectUri(target);
	}

	@Override public void refreshComplete() {
		mModuleRlv.onRefreshComplete();
	}

	@Override
	public void clickDate(String date) {
		// Closes the month popup, marks the date in the week strip, then reloads the same way a
		// week tap does.
		TransportPlateMonthWindow.getInstance().dismiss();
		mTransportPlateWeekAdapter.setDateSelect(date);
		mPresenter.setSelectDate(date);
		mPresenter.needUpdate();
		mPresenter.start();
	}

	@Override
	public void queryTapeInfoByBusinessType(String businessType, Long itemId) {
		// Forwards both values unchanged to the presenter.
		mPresenter.queryTapeInfoByBusinessType(businessType,itemId);
	}
}
