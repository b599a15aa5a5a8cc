/*
 * Detail row for a stockout warning. It loads the goods picture with a placeholder, shows the
 * name, RtNo and course text, and shows the stock line only when an available quantity is present.
 * The target URL that StockoutWarningAdapter copied from the header Icon is kept as a view tag.
 * Objects of other types are ignored.
 */
package com.rt.gmaid.main.message.adapter.holderview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rt.gmaid.R;
import com.rt.gmaid.base.BaseApplication;
import com.rt.gmaid.base.multiTypeList.BaseHolderView;
import com.rt.gmaid.data.api.entity.getCommodityShortageWarningMsgListRespEntity.StockoutWarningContent;
import com.rt.gmaid.util.GlideUtil;
import com.rt.gmaid.util.StringUtil;

public class StockoutWarningItem extends BaseHolderView {

    @BindView(R.id.iv_goods_pic)
    protected ImageView mGoodsPicIv;

    @BindView(R.id.tv_goods_name)
    protected TextView mGoodsNameTv;

    @BindView(R.id.tv_rt_no)
    protected TextView mRtNoTv;

    @BindView(R.id.tv_course)
    protected TextView mCourseTv;

    @BindView(R.id.ll_stock)
    protected LinearLayout mStockLl;

    @BindView(R.id.tv_stock)
    protected TextView mStockTv;

    public StockoutWarningItem(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(Context context) {
        // The layout is attached to this view itself before the annotated fields are bound against
        // it.
        View view = LayoutInflater.from(context).inflate(R.layout.message_stockout_warning_item, this);
        ButterKnife.bind(this, view);
    }

    @Override
    public void bind(Object object, long position) {
        if (object instanceof StockoutWarningContent) {
            StockoutWarningContent stockoutWarningContent = (StockoutWarningContent) object;
            GlideUtil.show(BaseApplication.sContext, stockoutWarningContent.getIconPicUrl(), mGoodsPicIv, R.drawable.icon_placeholder);

            mGoodsNameTv.setText(stockoutWarningContent.getMsgName());
            mRtNoTv.setText(stockoutWarningContent.getRtNo());
            mCourseTv.setText(stockoutWarningContent.getCourseName());

            // A blank quantity hides the whole stock line, not just the number, and clears the
            // text so no earlier quantity remains. A value such as "5" shows the line with that
            // text.
            if (StringUtil.isNotBlank(stockoutWarningContent.getAvailableQty())) {
                mStockLl.setVisibility(VISIBLE);
                mStockTv.setText(stockoutWarningContent.getAvailableQty());
            } else {
                mStockLl.setVisibility(GONE);
                mStockTv.setText("");
            }

            setTag(R.id.tag_target_url, stockoutWarningContent.getTargetUrl());
        }
    }

}
