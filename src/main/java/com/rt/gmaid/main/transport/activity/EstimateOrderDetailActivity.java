/*
 * Shows the estimated order figures for one store and date. newIntent packs the store id, type and
 * date into the intent, and initView hands them to the presenter. initView also sets up a
 * three-column grid of store types and a list of modify records. The presenter then pushes results
 * back through the show methods: showEstimateOrderData fills four title/value text pairs,
 * showModifyTypeData fills the grid, and showModifyRecordData selects a grid position, loads its
 * records and sets its sub-titles. Tapping a grid item asks the presenter for that position's
 * title data and reloads the record list from the records the presenter holds.
 */
package com.rt.gmaid.main.transport.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.rt.gmaid.R;
import com.rt.gmaid.base.BaseActivity;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.api.entity.queryEstimateOrderDetailRespEntity.EstimateOrderEntity;
import com.rt.gmaid.data.api.entity.queryEstimateOrderDetailRespEntity.ModifyRecordEntity;
import com.rt.gmaid.data.api.entity.queryLimitOrderDetailRespEntity.Title;
import com.rt.gmaid.main.transport.adapter.EstimateOrderModifyAdapter;
import com.rt.gmaid.main.transport.adapter.EstimateOrderStroeTypeAdapter;
import com.rt.gmaid.main.transport.adapter.listener.ILimitOrderStroeTypeListener;
import com.rt.gmaid.main.transport.contract.IEstimateOrderDetailContract;
import com.rt.gmaid.main.transport.presenter.EstimateOrderDetailPresenter;
import com.rt.gmaid.widget.HeadTitleWidget;
import com.rt.gmaid.widget.vo.HeadTitleVo;

import java.util.List;

public class EstimateOrderDetailActivity extends BaseActivity<IEstimateOrderDetailContract.IPresenter> implements IEstimateOrderDetailContract.IView {

    /**
     * Extra keys shared by newIntent and initView; both sides must use the same strings, or
     * initView reads null for that value.
     */
    private static final String EXTRA_STORE_ID = "storeId";
    private static final String EXTRA_TYPE = "type";
    private static final String EXTRA_CURRENT_DATE ="currentDate";

    @BindView(R.id.wdg_head_title)
    protected HeadTitleWidget mHeadTitleWdg;
    @BindView(R.id.estimate_modify_ll)
    protected LinearLayout mEstimateModifyLl;
    @BindView(R.id.tv_total_estimate_order)
    protected TextView mTotalEstimateOrderTv;
    @BindView(R.id.tv_total_estimate_order_title)
    protected TextView mTotalEstimateOrderTitleTv;
    @BindView(R.id.tv_txd_estimate_order)
    protected TextView mTXDEstimateOrderTv;
    @BindView(R.id.tv_txd_estimate_order_title)
    protected TextView mTXDEstimateOrderTitleTv;
    @BindView(R.id.tv_yx_estimate_order)
    protected TextView mYXEstimateOrderTv;
    @BindView(R.id.tv_yx_estimate_order_title)
    protected TextView mYXEstimateOrderTitleTv;
    @BindView(R.id.tv_dt_estimate_order)
    protected TextView mDTEstimateOrderTv;
    @BindView(R.id.tv_dt_estimate_order_title)
    protected TextView mDTEstimateOrderTitleTv;
    @BindView(R.id.rv_store_type)
    protected RecyclerView mStoreTypeRv;
    @BindView(R.id.lv_modify_record)
    protected ListView mModifyRecordLv;
    @BindView(R.id.tv_txd_time_value)
    protected TextView mTxdTimeValueTv;
    @BindView(R.id.tv_txd_limit_value)
    protected TextView mTxdLimitValueTv;
    @BindView(R.id.edit_ll)
    protected LinearLayout mEditLl;
    private EstimateOrderStroeTypeAdapter mEstimateOrderStroeTypeAdapter;
    private EstimateOrderModifyAdapter mEstimateOrderModifyAdapter;

    @Override
    public int getRootViewResId() {
        return R.layout.transport_plate_estimate_order_detail_activity;
    }

    @Override
    public IEstimateOrderDetailContract.IPresenter getPresenter() {
        return new EstimateOrderDetailPresenter();
    }

    /**
     * With FLAG_ACTIVITY_CLEAR_TOP, if this activity is already in the task, the activities above
     * it are removed instead of another copy being stacked on top.
     */
    public static Intent newIntent(Context context, String storeId,String type, String currentDate){
        Intent intent = new Intent(context, EstimateOrderDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(EXTRA_STORE_ID, storeId);
        intent.putExtra(EXTRA_TYPE ,type);
        intent.putExtra(EXTRA_CURRENT_DATE, currentDate);
        return intent;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // When the intent carries no extras, mPresenter.init is skipped, but the header, grid and
        // list below are still set up.
        if (null != bundle) {
            String storeId = bundle.getString(EXTRA_STORE_ID);
            String type = bundle.getString(EXTRA_TYPE);
            String currentDate = bundle.getString(EXTRA_CURRENT_DATE);
            // The presenter takes the store id, then the date, then the type, which is not the
            // order newIntent takes them in.
            mPresenter.init(storeId, currentDate, type);
        }
        mHeadTitleWdg.init(new HeadTitleVo("预估单量"));
        // Store-type items are laid out three per row.
        mStoreTypeRv.setLayoutManager(new GridLayoutManager(this,3));
        mEstimateOrderStroeTypeAdapter = new EstimateOrderStroeTypeAdapter(this);
        // On a tap, the presenter first loads the title data for that position. The record list is
        // then refilled from the presenter's current records for the same position.
        mEstimateOrderStroeTypeAdapter.setListener(new ILimitOrderStroeTypeListener(){

            @Override
            public void onItemClick(int pos) {
                mPresenter.loadTitleData(pos);
                selectType(pos);
            }
        });
        mStoreTypeRv.setAdapter(mEstimateOrderStroeTypeAdapter);
        mEstimateOrderModifyAdapter = new EstimateOrderModifyAdapter(this);
        mEstimateOrderModifyAdapter.init();
        mModifyRecordLv.setAdapter(mEstimateOrderModifyAdapter);
    }

    @Override
    public void showEstimateOrderData(List<EstimateOrderEntity> estimateOrderdataList) {
        // A null or empty list leaves all four text pairs and the modify section unchanged. Each
        // index is compared with equals against the four detail-type constants. Only the branch
        // whose constant matches writes its title and its HTML-formatted value.
        if(estimateOrderdataList != null && estimateOrderdataList.size() > 0) {
            for (int i = 0; i < estimateOrderdataList.size(); i++) {
                if(Constant.EstimateOrderDetailType.TOTAL.equals(i)) {
                    mTotalEstimateOrderTitleTv.setText(estimateOrderdataList.get(i).getTitle());
                    mTotalEstimateOrderTv.setText(Html.fromHtml(estimateOrderdataList.get(i).getValue()));
                } else if(Constant.EstimateOrderDetailType.TXD.equals(i)) {
                    mTXDEstimateOrderTitleTv.setText(estimateOrderdataList.get(i).getTitle());
                    mTXDEstimateOrderTv.setText(Html.fromHtml(estimateOrderdataList.get(i).getValue()));
                } else if(Constant.EstimateOrderDetailType.YX.equals(i)) {
                    mYXEstimateOrderTitleTv.setText(estimateOrderdataList.get(i).getTitle());
                    mYXEstimateOrderTv.setText(Html.fromHtml(estimateOrderdataList.get(i).getValue()));
                } else if(Constant.EstimateOrderDetailType.DT.equals(i)) {
                    mDTEstimateOrderTitleTv.setText(estimateOrderdataList.get(i).getTitle());
                    mDTEstimateOrderTv.setText(Html.fromHtml(estimateOrderdataList.get(i).getValue()));
                } 
                 // The modify section is made visible for any non-empty list, whether or not an
                 // index matched one of the constants.
                 mEstimateModifyLl.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Reloads the record list from the records the presenter currently holds, showing the given
     * position.
     */
    private void selectType(Integer pos) {
        mEstimateOrderModifyAdapter.setDatas(mPresenter.getModifyRecordEntity(), pos);
    }

    @Override
    public void showModifyTypeData(List<ModifyRecordEntity> modifyRecordList) {
         // The edit section is shown even for a null or empty list. The grid is refilled only when
         // entries exist, so an empty result keeps the previous items.
         mEditLl.setVisibility(View.VISIBLE);
        if(modifyRecordList != null && modifyRecordList.size() > 0) {
            mEstimateOrderStroeTypeAdapter.setDatas(modifyRecordList);
        }
    }

    @Override
    public void showSubTitle(List<Title> titles, int pos) {
       // At least two titles are needed: the first goes to the time value and the second to the
       // limit value. Any further titles are ignored, and pos is not used here.
       if(titles != null && titles.size() >= 2) {
           mTxdTimeValueTv.setText(titles.get(0).getTitle());
           mTxdLimitValueTv.setText(titles.get(1).getTitle());
       }
    }

    @Override
    public void showModifyRecordData(List<ModifyRecordEntity> modifyRecordList, Integer pos) {
        // The grid selection moves before the null check, so it changes even when no records
        // arrive. When records are present, pos also indexes the list to pick the column titles.
        // For example, pos 2 requires at least three records.
        mEstimateOrderStroeTypeAdapter.setSelectedPosition(pos);
        if(modifyRecordList != null && modifyRecordList.size() > 0) {
            mEstimateOrderModifyAdapter.setDatas(modifyRecordList, pos);
            showSubTitle(modifyRecordList.get(pos).getColumnTileList(), pos);
        }
    }
    
}
