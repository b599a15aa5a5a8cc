/*
 * Displays one out-of-stock product awaiting replenishment, from an OutStockProductEntity.
 * initView inflates the item layout into this view and binds one image view and eight text views.
 * bind hands the goods picture URL to GlideUtil together with a placeholder drawable, then copies
 * the product name, number, area, position, cache layer, picker name, job number and pick time
 * into the text views. Items of another type are ignored.
 */
package com.rt.gmaid.main.monitor.adapter.holderview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rt.gmaid.R;
import com.rt.gmaid.base.multiTypeList.BaseHolderView;
import com.rt.gmaid.data.api.entity.getWaitingInventoryStockGoodsListRespEntity.OutStockProductEntity;
import com.rt.gmaid.util.GlideUtil;

/**
 * 待补货单元素
 */

public class WaitingInventoryItem extends BaseHolderView {

    /**
     * Goods picture, filled in bind through GlideUtil from the entity's picture URL.
     */
    @BindView(R.id.iv_goods_pic)
    protected ImageView mGoodsPicIv;

    /**
     * 商品名
     */
    @BindView(R.id.tv_product_name)
    protected TextView mProductNameTv;

    /**
     * rt no
     */
    @BindView(R.id.tv_rt_no)
    protected TextView mRtNoTv;

    /**
     * 操作区域
     */
    @BindView(R.id.tv_pic_area_name)
    protected TextView mPicAreaNameTv;

    /**
     * 存放位置
     */
    @BindView(R.id.tv_material_position_no)
    protected TextView mMaterialPositionNoTv;

    /**
     * 缓存层
     */
    @BindView(R.id.tv_class_no)
    protected TextView mClassNoTv;

    /**
     * 拣货人
     */
    @BindView(R.id.tv_pick_person_name)
    protected TextView mPickPersonNameTv;

    /**
     * 工号
     */
    @BindView(R.id.tv_job_no)
    protected TextView mJobNoTv;

    /**
     * 拣货人生成时间
     */
    @BindView(R.id.tv_pick_stock_time)
    protected TextView mPickStockTimeTv;

    /**
     * Context kept from the constructor and handed to GlideUtil when the picture is loaded.
     */
    private Context mContext;

    public WaitingInventoryItem(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public void initView(Context context) {
        final View view = LayoutInflater.from(context).inflate(R.layout.monitor_waiting_inventory_item, this);
        ButterKnife.bind(this, view);
    }

    @Override
    public void bind(Object item, long itemId) {
        if (item instanceof OutStockProductEntity) {
            OutStockProductEntity entity = (OutStockProductEntity) item;
            String url = entity.getGoodsPicUrl();
            // Loading is delegated to GlideUtil with the stored context, the URL as returned by
            // the entity, the target image view and the placeholder resource id.
            GlideUtil.show(mContext, url, mGoodsPicIv, R.drawable.icon_placeholder);
            mProductNameTv.setText(entity.getProductName());
            mRtNoTv.setText(entity.getRtNo());
            // The view named pic area receives the entity's pick area name.
            mPicAreaNameTv.setText(entity.getPickAreaName());
            mMaterialPositionNoTv.setText(entity.getMaterialPositionNo());
            mClassNoTv.setText(entity.getClassNo());
            mPickPersonNameTv.setText(entity.getPickPersonName());
            mJobNoTv.setText(entity.getJobNo());
            mPickStockTimeTv.setText(entity.getPickStockTime());
        }
    }
}
