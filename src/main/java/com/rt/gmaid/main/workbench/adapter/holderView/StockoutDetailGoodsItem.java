/*
 * Shows one goods row of the expected-stockout detail list. initView inflates the row layout into
 * this view and binds the annotated child views, and bind relies on that having happened before it
 * fills them from a StoreoutItem and decides which optional parts are visible. The item's target
 * URL is kept in mTargetUrl and also stored as a view tag. onClick on the look button hands that
 * same URL to RtUriHelper.redirectUri. A row can be bound again with another item, and both
 * branches of each check set a state, so nothing shown for an earlier item stays behind.
 */
package com.rt.gmaid.main.workbench.adapter.holderView;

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
import com.rt.gmaid.base.multiTypeList.BaseHolderView;
import com.rt.gmaid.data.api.entity.queryFreshStockoutDetailListRespEntity.StoreoutItem;
import com.rt.gmaid.util.GlideUtil;
import com.rt.gmaid.util.RtUriHelper;
import com.rt.gmaid.util.StringUtil;

/**
 * 预计缺 商品item
 */

public class StockoutDetailGoodsItem extends BaseHolderView implements View.OnClickListener{
    @BindView(R.id.iv_goods_pic)
    protected ImageView mGoodsPicIv;

    @BindView(R.id.tv_is_standard)
    protected TextView mIsStandardTv;

    @BindView(R.id.tv_goods_name)
    protected TextView mGoodsNameTv;

    @BindView(R.id.tv_rt_no)
    protected TextView mRtNo;

    @BindView(R.id.tv_course)
    protected TextView mCourseTv;

    @BindView(R.id.tv_stockout_time)
    protected TextView mStockoutTimeTv;

    @BindView(R.id.ll_stockout_time)
    protected LinearLayout mStodkoutTimeLl;

    @BindView(R.id.ll_available_qty)
    protected LinearLayout mAvailableQtyLl;

    @BindView(R.id.tv_available_qty)
    protected TextView mAvailableQtyTv;

    @BindView(R.id.tv_goods_status)
    protected TextView mGoodsStatusTv;

    @BindView(R.id.tv_look_btn)
    protected TextView mLookBtnTv;

    /**
     * Value of getIsArtificialStock that shows the standard tag. It is compared with the constant
     * first, so a null flag simply hides the tag.
     */
    public static final String MAINTAIN_TRUE = "1";

    private Context mContext;
    /**
     * URL of the most recently bound item. onClick reads it at click time, so a click follows the
     * item currently shown, not the one bound when the listener was first set.
     */
    private String mTargetUrl;

    public StockoutDetailGoodsItem(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public void initView(Context context) {
        // With this view passed as root, the inflated layout is attached to it and inflate returns
        // the root itself, so the binding searches this view's own children.
        View contentView = LayoutInflater.from(context).inflate(R.layout.workbench_stockout_detail_goods_item, this);
        ButterKnife.bind(this, contentView);
    }

    @Override
    public void bind(Object data, long position) {
        // Data of any other type is ignored, and the views keep whatever the previous bind set.
        if (data instanceof StoreoutItem) {
            StoreoutItem item = (StoreoutItem) data;
            mTargetUrl = item.getTargetUrl();
            // The URL is also kept on the view as a tag, so code that holds only the view can read
            // it.
            setTag(R.id.tag_target_url, mTargetUrl);
            String itemUrl = item.getItemUrl();
            GlideUtil.show(mContext, itemUrl, mGoodsPicIv, R.drawable.icon_placeholder);  //图片加载

            // The literal is compared first, so a null stockout type counts as "not 4": the button
            // is then shown and this view becomes its click listener. Setting the listener again
            // on each bind is harmless because it is always the same object.
            if ("4".equals(item.getStockoutType())) {
                mLookBtnTv.setVisibility(GONE);
            }else {
                mLookBtnTv.setVisibility(VISIBLE);
                mLookBtnTv.setOnClickListener(this);
            }

            if (MAINTAIN_TRUE.equals(item.getIsArtificialStock())) {
                mIsStandardTv.setVisibility(VISIBLE);
            }else {
                mIsStandardTv.setVisibility(GONE);
            }

            // Only statuses 6 and 8 show the status line, and the raw status value follows the
            // label; for example status 8 gives 商品状态：8. Any other value, including null, hides the
            // line.
            if (StringUtil.equals("6", item.getStatus()) ||
                    StringUtil.equals("8", item.getStatus())) {
                mGoodsStatusTv.setText("商品状态：" + item.getStatus());
                mGoodsStatusTv.setVisibility(View.VISIBLE);
            }else {
                mGoodsStatusTv.setVisibility(View.GONE);
            }

            // Blank names, numbers and course codes are replaced with empty text rather than
            // hidden, so these views stay in the layout.
            String goodsName = item.getItemName();
            if (StringUtil.isNotBlank(goodsName)) {
                mGoodsNameTv.setText(goodsName);
            }else {
                mGoodsNameTv.setText("");
            }

            String rtNo = item.getRtHuohao();
            if (StringUtil.isNotBlank(rtNo)) {
                mRtNo.setText(rtNo);
            }else {
                mRtNo.setText("");
            }

            String course = item.getCourseCode();
            if (StringUtil.isNotBlank(course)) {
                mCourseTv.setText(course);
            }else {
                mCourseTv.setText("");
            }

            // Stock-out time and available quantity behave differently: when blank, their whole
            // container row is hidden and the text is cleared as well.
            String stockoutTime = item.getStoreoutTime();
            if (StringUtil.isNotBlank(stockoutTime)) {
                mStodkoutTimeLl.setVisibility(View.VISIBLE);
                mStockoutTimeTv.setText(stockoutTime);
            }else {
                mStodkoutTimeLl.setVisibility(View.GONE);
                mStockoutTimeTv.setText("");
            }

            String availableQty = item.getAvailableQty();
            if (StringUtil.isNotBlank(availableQty)) {
                mAvailableQtyLl.setVisibility(View.VISIBLE);
                mAvailableQtyTv.setText(availableQty);
            }else {
                mAvailableQtyLl.setVisibility(View.GONE);
                mAvailableQtyTv.setText("");
            }
        }
    }

    @Override
    public void onClick(View v) {
        // A click before any bind, or on an item whose target URL is blank, does nothing.
        if (StringUtil.isNotBlank(mTargetUrl)) {
            RtUriHelper.redirectUri(mTargetUrl);
        }
    }
}
