/*
 * Shows a limit-order detail screen. The store id, type and current date from the launch intent go
 * to the presenter, which calls back showStoreType to fill a two-column grid of store types and
 * showData to fill the header and detail list for one entry. Tapping a grid cell hands its
 * position to the presenter's loadTitleData and selectStoreType. The selected position has three
 * roles: it is the highlighted grid cell, the index into the entity list, and the value compared
 * with the TXD constant to choose between a header with two column titles and one with three.
 */
package com.rt.gmaid.main.transport.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.rt.gmaid.R;
import com.rt.gmaid.base.BaseActivity;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.api.entity.queryLimitOrderDetailRespEntity.LimitOrderDetailEntity;
import com.rt.gmaid.data.api.entity.queryLimitOrderDetailRespEntity.Title;
import com.rt.gmaid.main.transport.adapter.LimitOrderDetailAdapter;
import com.rt.gmaid.main.transport.adapter.LimitOrderStroeTypeAdapter;
import com.rt.gmaid.main.transport.adapter.listener.ILimitOrderStroeTypeListener;
import com.rt.gmaid.main.transport.contract.ILimitOrderDetailContract;
import com.rt.gmaid.main.transport.presenter.LimitOrderDetailPresenter;
import com.rt.gmaid.widget.HeadTitleWidget;
import com.rt.gmaid.widget.vo.HeadTitleVo;

import java.util.List;

public class LimitOrderDetailActivity extends BaseActivity<ILimitOrderDetailContract.IPresenter>implements ILimitOrderDetailContract.IView{
	/**
	 * Extra keys are written by newIntent and read back in initView, so both sides must use these
	 * same constants.
	 */
	private static final String EXTRA_STORE_ID="storeId";
	private static final String EXTRA_TYPE="type";
	private static final String EXTRA_CURRENT_DATE="currentDate";
	@BindView(R.id.wdg_head_title)
	protected HeadTitleWidget mHeadTitleWdg;
	@BindView(R.id.rv_store_type)
	protected RecyclerView mStoreTypeRv;
	@BindView(R.id.lv_limit_order_datail)
	protected ListView mLimitOrderDatailLv;
	@BindView(R.id.ll_txd_title)
	protected LinearLayout mTXDTitleLl;
	@BindView(R.id.ll_yx_title)
	protected LinearLayout mYXTitleLl;
	@BindView(R.id.tv_txd_time_title)
	protected TextView mTXDTimeTitleTV;
	@BindView(R.id.tv_txd_limit_title)
	protected TextView mTXDLimitTitleTV;
	@BindView(R.id.tv_yx_time_title)
	protected TextView mYXTimeTitleTV;
	@BindView(R.id.tv_yx_limit_title)
	protected TextView mYXLimitTitleTV;
	@BindView(R.id.tv_yx_limit_reason_title)
	protected TextView mYXLimitreasonTitleTV;


	private LimitOrderStroeTypeAdapter mLimitOrderStroeTypeAdapter;
	private LimitOrderDetailAdapter mLimitOrderDetailAdapter;

	@Override
	public int getRootViewResId() {
		return R.layout.transport_plate_limit_order_detail_activity;
	}

	@Override
	public ILimitOrderDetailContract.IPresenter getPresenter() {
		return new LimitOrderDetailPresenter();
	}

	/**
	 * All three values are stored as string extras, so a null passed here comes back as null in
	 * initView and reaches the presenter as it is.
	 */
	public static Intent newIntent(Context context, String storeId,String type,String currentDate){
		Intent intent = new Intent(context,LimitOrderDetailActivity.class);
		//清除栈中位于该Activity之上的Activity
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra(EXTRA_STORE_ID,storeId);
		intent.putExtra(EXTRA_TYPE,type);
		intent.putExtra(EXTRA_CURRENT_DATE,currentDate);
		return intent;
	}

	@Override
	public void initView(@Nullable Bundle savedInstanceState) {
		Bundle bundle  = getIntent().getExtras();
		String storeId,type,currentDate;
		// Without extras the presenter's init is never called, but the views below are still set
		// up.
		if (bundle !=null){
			storeId = bundle.getString(EXTRA_STORE_ID);
			type=bundle.getString(EXTRA_TYPE);
			currentDate=bundle.getString(EXTRA_CURRENT_DATE);
			// The argument order passes currentDate before type, unlike the order in newIntent.
			mPresenter.init(storeId,currentDate,type);
		}

		mHeadTitleWdg.init(new HeadTitleVo("限单明细"));
		// Two columns, so store types are laid out in pairs across the grid.
		mStoreTypeRv.setLayoutManager(new GridLayoutManager(this, 2));
		mLimitOrderStroeTypeAdapter = new LimitOrderStroeTypeAdapter(this);
		mLimitOrderStroeTypeAdapter.setListener(new ILimitOrderStroeTypeListener() {
			@Override
			public void onItemClick(int position) {
				// Both presenter calls get the same grid position: title data first, then the
				// store type selection.
				mPresenter.loadTitleData(position);
				mPresenter.selectStoreType(position);
			}
		});
		mStoreTypeRv.setAdapter(mLimitOrderStroeTypeAdapter);
		mLimitOrderDetailAdapter= new LimitOrderDetailAdapter(this);
		mLimitOrderDetailAdapter.init();
		mLimitOrderDatailLv.setAdapter(mLimitOrderDetailAdapter);
	}

	@Override
	public void showStoreType( List<LimitOrderDetailEntity> limitOrderDetailList) {
		// A null or empty list leaves the grid showing whatever it had before.
		if (limitOrderDetailList!=null&&limitOrderDetailList.size()>0){
			mLimitOrderStroeTypeAdapter.setDatas(limitOrderDetailList);
		}
	}

	@Override
	public void showData(List<LimitOrderDetailEntity> limitOrderDetailList, Integer position) {
		// The highlight is set before the null check, so the grid cell changes even when there are
		// no rows.
		mLimitOrderStroeTypeAdapter.setSelectedPosition(position);
		// Header visibility is set here and again in showSubTitle; this first setting is the one
		// that holds when the list is empty.
		if (Constant.LimitOrderDetailType.TXD.equals(position)){
			mTXDTitleLl.setVisibility(View.VISIBLE);
			mYXTitleLl.setVisibility(View.GONE);
		}else{
			mTXDTitleLl.setVisibility(View.GONE);
			mYXTitleLl.setVisibility(View.VISIBLE);
		}
		if (limitOrderDetailList!=null&&limitOrderDetailList.size()>0){
			// position indexes the list directly, so it must be below its size: with three
			// entries, 0 to 2 work and 3 throws.
			showSubTitle(limitOrderDetailList.get(position).getColumnTileList(),position);
			mLimitOrderDetailAdapter.setDatas(limitOrderDetailList,position);
		}
	}

	@Override
	public void showSubTitle(List<Title> listEntity, int position) {
		if (Constant.LimitOrderDetailType.TXD.equals(position)) {
			mTXDTitleLl.setVisibility(View.VISIBLE);
			mYXTitleLl.setVisibility(View.GONE);
			// The TXD header needs at least two titles, with index 0 for the time column and 1 for
			// the limit column; with fewer, the previous texts stay.
			if (listEntity!=null&&listEntity.size()>=2){
				mTXDTimeTitleTV.setText(listEntity.get(0).getTitle());
				mTXDLimitTitleTV.setText(listEntity.get(1).getTitle());
			}
		}else {
			mTXDTitleLl.setVisibility(View.GONE);
			mYXTitleLl.setVisibility(View.VISIBLE);
			// The other header needs three titles, the third for the reason column; a list of only
			// two leaves all three texts unchanged.
			if (listEntity!=null&&listEntity.size()>=3){
				mYXTimeTitleTV.setText(listEntity.get(0).getTitle());
				mYXLimitTitleTV.setText(listEntity.get(1).getTitle());
				mYXLimitreasonTitleTV.setText(listEntity.get(2).getTitle());
			}
		}
	}
}
