/*
 * Shows one store in an exception list: a goods count and a percentage, each colored by a code
 * from the ExceptionStores entity, plus the store name and code. initView records the layout's own
 * text colors before any bind changes them. bind falls back to those colors when a column's color
 * code is neither COLOR_RED nor COLOR_GRAY. bind also tags the view with the target URL.
 */
package com.rt.gmaid.main.workbench.adapter.holderView;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rt.gmaid.R;
import com.rt.gmaid.base.multiTypeList.BaseHolderView;
import com.rt.gmaid.data.api.entity.queryExceptionStoreRespEntity.ExceptionStores;

public class ExceptionStoreCarryItem extends BaseHolderView {

    /**
     * Codes compared by equals against the entity's color columns, so a null column never matches
     * either one.
     */
    public static final String COLOR_RED = "2";
    public static final String COLOR_GRAY = "3";

    @BindView(R.id.tv_goods_count)
    protected TextView mGoodsCountTv;

    @BindView(R.id.tv_store_name)
    protected TextView mStoreNameTv;

    @BindView(R.id.tv_store_code)
    protected TextView mStoreCodeTv;

    @BindView(R.id.tv_percentage)
    protected TextView mPercentageTv;

    private ColorStateList mDefaultGoodsCountColors;
    private ColorStateList mDefaultPercentageColors;


    public ExceptionStoreCarryItem(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.workbanch_exception_store_carry_item, this);
        ButterKnife.bind(this, view);
        // Captured once, before any bind has recolored the text, so a recycled row can be reset to
        // the layout's colors.
        mDefaultGoodsCountColors = mGoodsCountTv.getTextColors();
        mDefaultPercentageColors = mPercentageTv.getTextColors();
    }

    @Override
    public void bind(Object data, long visibleTime) {
        if (data instanceof ExceptionStores) {
            ExceptionStores exceptionStore = (ExceptionStores) data;

            mGoodsCountTv.setText(exceptionStore.getDataColumn1());
            mStoreCodeTv.setText("(" + exceptionStore.getStoreCode() + ")");
            mStoreNameTv.setText(exceptionStore.getStoreName());

            // Any other code, null included, restores the layout's default color.
            if (COLOR_RED.equals(exceptionStore.getColorColumn1())) {
                mGoodsCountTv.setTextColor(Color.parseColor("#FFFF6666"));
            } else if (COLOR_GRAY.equals(exceptionStore.getColorColumn1())) {
                mGoodsCountTv.setTextColor(Color.parseColor("#FF999999"));
            } else {
                mGoodsCountTv.setTextColor(mDefaultGoodsCountColors);
            }

            mPercentageTv.setText(exceptionStore.getDataColumn2());
            // The percentage column uses the same code mapping as the goods count, with its own
            // saved default.
            if (COLOR_RED.equals(exceptionStore.getColorColumn2())) {
                mPercentageTv.setTextColor(Color.parseColor("#FFFF6666"));
            } else if (COLOR_GRAY.equals(exceptionStore.getColorColumn2())) {
                mPercentageTv.setTextColor(Color.parseColor("#FF999999"));
            } else {
                mPercentageTv.setTextColor(mDefaultPercentageColors);
            }

            // Only the URL is stored as a tag here, with no point type or title.
            setTag(R.id.tag_target_url, exceptionStore.getTargetUrl());
        }

    }


}
