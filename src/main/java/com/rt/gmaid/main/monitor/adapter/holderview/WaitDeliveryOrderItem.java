/*
 * Shows one pick order waiting for delivery as a list row: initView inflates the row layout into
 * this holder and binds the annotated fields, then bind copies a WaitDeliveryOrderEntity onto
 * them. bind ignores items of any other type and leaves the row as it was. The overtime label and
 * the time block get their visibility set in both branches, and the box container is emptied
 * before refilling, so a row bound again with another entity shows none of the earlier entity's
 * values.
 */
package com.rt.gmaid.main.monitor.adapter.holderview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rt.gmaid.R;
import com.rt.gmaid.base.multiTypeList.BaseHolderView;
import com.rt.gmaid.data.api.entity.getWaitDeliveryOrderListRespEntity.WaitDeliveryOrderEntity;
import com.rt.gmaid.util.StringUtil;

/**
 * 待交货订单列表显示的列表项
 */

public class WaitDeliveryOrderItem extends BaseHolderView {

    /**
     * 拣货单 单号
     */
    @BindView(R.id.tv_wave_order_no)
    protected TextView mWaveOrderNoTv;

    /**
     * 超时标签
     */
    @BindView(R.id.tv_is_over_time)
    protected TextView mIsOverTimeTv;

    /**
     * 时段的容器
     */
    @BindView(R.id.ll_time)
    protected LinearLayout mTimeLl;


    /**
     * 时段 名称
     */
    @BindView(R.id.tv_time_name)
    protected TextView mTimeNameTv;

    /**
     * 包装完成时间
     */
    @BindView(R.id.tv_pack_complete_time)
    protected TextView mPackCompleteTimeTv;

    /**
     * 出货箱号的容器
     */
    @BindView(R.id.ll_box_no_list)
    protected LinearLayout mBoxNoListLl;


    /**
     * Context from the constructor, used by bind to create the box-number TextViews.
     */
    private Context mContext;

    public WaitDeliveryOrderItem(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public void initView(Context context) {
        // inflate with a non-null root attaches the layout to this view and returns this, so
        // ButterKnife.bind searches this holder's own children for the ids.
        View view = LayoutInflater.from(context).inflate(R.layout.monitor_wait_delivery_order_item, this);
        ButterKnife.bind(this, view);
    }

    @Override
    public void bind(Object item, long itemId) {
        if (item instanceof WaitDeliveryOrderEntity) {
            WaitDeliveryOrderEntity entity = (WaitDeliveryOrderEntity) item;
            // 拣货单单号
            mWaveOrderNoTv.setText(entity.getWaveOrderNo());
            // 是否超时
            String isOverTime = entity.getIsOverTime();
            // Only the exact string "1" shows the label; null, blank, "0" or " 1" all hide it.
            if (StringUtil.isNotBlank(isOverTime) && "1".equals(isOverTime)) {
                // 超时 显示标签
                mIsOverTimeTv.setVisibility(View.VISIBLE);
            } else {
                // 不超时 隐藏标签
                mIsOverTimeTv.setVisibility(View.GONE);
            }
            // 时段
            if (StringUtil.isNotBlank(entity.getTimeName())) {
                String timeName = entity.getTimeName();
                mTimeNameTv.setText(timeName);
                // The pack complete time lives inside mTimeLl, so it shows only when a time name
                // exists.
                String packCompleteTime = entity.getPassCompleteTime();
                mPackCompleteTimeTv.setText(packCompleteTime);
                mTimeLl.setVisibility(View.VISIBLE);
            } else {
                mTimeLl.setVisibility(View.GONE);
            }
            // 交货箱号
            mBoxNoListLl.removeAllViews();
            String boxNo = entity.getBoxNo();
            if (StringUtil.isNotBlank(boxNo)) {
                // split drops trailing empty strings but keeps inner ones and spaces: "A01,A02,"
                // gives two views, "A01,,A02" gives three with an empty middle one, and "A01, A02"
                // keeps the leading space in " A02".
                String[] boxNoList = boxNo.split(",");
                // 箱号之间的间距
                LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // One LayoutParams object serves every box TextView; setMargins takes pixels,
                // giving each box a 5 px left gap.
                p.setMargins(5,0,0,0);

                for (int i = 0; i < boxNoList.length; i++) {
                    TextView tv = new TextView(mContext);
                    tv.setLayoutParams(p);
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
                    tv.setText(boxNoList[i]);
                    tv.setTextColor(getResources().getColor(R.color.Dark_grey));
                    mBoxNoListLl.addView(tv);
                }
            }

        }
    }
}
