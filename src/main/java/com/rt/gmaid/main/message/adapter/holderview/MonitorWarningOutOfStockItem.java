/*
 * Detail row for an out-of-stock monitor warning, filled from parsed content. It loads the goods
 * picture with a placeholder and sets seven text fields: goods name, RtNo, pick area, shelf, class
 * type, picker name and picker employee number. The target URL that StockoutWarningAdapter copied
 * from the header Icon is kept as a view tag.
 */
package com.rt.gmaid.main.message.adapter.holderview;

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
import com.rt.gmaid.data.api.entity.getCommodityShortageWarningMsgListRespEntity.MonitorWarningOutOfStockContent;
import com.rt.gmaid.util.GlideUtil;

public class MonitorWarningOutOfStockItem extends BaseHolderView {

    @BindView(R.id.iv_pic)
    protected ImageView mPicIv;

    @BindView(R.id.tv_goods_name)
    protected TextView mGoodsNameTv;

    @BindView(R.id.tv_rt_no)
    protected TextView mTvRtNo;

    @BindView(R.id.tv_pick_area_name)
    protected TextView mPickAreaNameTv;

    @BindView(R.id.tv_shelf_no)
    protected TextView mShelfNoTv;

    @BindView(R.id.tv_class_type_name)
    protected TextView mClassTypeNameTv;

    @BindView(R.id.tv_picker_name)
    protected TextView mPickerNameTv;

    @BindView(R.id.tv_picker_employee_no)
    protected TextView mPickerEmployeeNoTv;

    public MonitorWarningOutOfStockItem(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(Context context) {
        // The layout is attached to this view itself before the annotated fields are bound against
        // it.
        View view = LayoutInflater.from(context).inflate(R.layout.message_monitor_warning_out_of_stockitem, this);
        ButterKnife.bind(this, view);
    }

    @Override
    public void bind(Object object, long position) {
        // Objects of other types are skipped, so the row keeps its previous contents.
        if (object instanceof MonitorWarningOutOfStockContent) {
            MonitorWarningOutOfStockContent monitorWarningOutOfStockContent = (MonitorWarningOutOfStockContent) object;

            // The picture is loaded with this view's own context, and the placeholder drawable is
            // passed along with the URL.
            GlideUtil.show(getContext(), monitorWarningOutOfStockContent.getPicUrl(), mPicIv, R.drawable.icon_placeholder);

            mGoodsNameTv.setText(monitorWarningOutOfStockContent.getGoodsName());
            mTvRtNo.setText(monitorWarningOutOfStockContent.getRtNo());
            mPickAreaNameTv.setText(monitorWarningOutOfStockContent.getPickAreaName());
            mShelfNoTv.setText(monitorWarningOutOfStockContent.getShelfNo());
            mClassTypeNameTv.setText(monitorWarningOutOfStockContent.getClassTypeName());
            mPickerNameTv.setText(monitorWarningOutOfStockContent.getPickerName());
            mPickerEmployeeNoTv.setText(monitorWarningOutOfStockContent.getPickerEmployeeNo());

            // The tag is written with whatever URL the content holds, null included, and
            // overwrites any earlier one.
            setTag(R.id.tag_target_url,monitorWarningOutOfStockContent.getTargetUrl());
        }
    }

}
