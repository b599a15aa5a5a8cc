/*
 * Shows one picked product as a list row. initView inflates the layout into this view and binds
 * the fields, and it must run before bind. bind loads the product picture, prefixes the name with
 * an icon for certain product types, and shows or hides each optional group depending on its data.
 * MyImageSpan draws that icon vertically centred against the name text.
 */
package com.rt.gmaid.main.monitor.adapter.holderview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rt.gmaid.R;
import com.rt.gmaid.base.multiTypeList.BaseHolderView;
import com.rt.gmaid.data.api.entity.getPickGoodListRespEntity.GetPickGoodEntity;
import com.rt.gmaid.util.DensityUtil;
import com.rt.gmaid.util.GlideUtil;
import com.rt.gmaid.util.StringUtil;

public class OverTimeUncombineOrderProductItem extends BaseHolderView {
  /**
   * Kept for the Glide image load in bind.
   */
  private Context mContext;
  @BindView(R.id.iv_goods_pic)
  protected ImageView mGoodsPicIv;
  @BindView(R.id.tv_product_name)
  protected TextView mProductNameTv;
  @BindView(R.id.tv_rt_no)
  protected TextView mRtNoTv;
  @BindView(R.id.ll_stand_text)
  protected LinearLayout mStandTextLl;
  @BindView(R.id.ll_order_num)
  protected LinearLayout mOrderNumLl;
  @BindView(R.id.ll_demand_text)
  protected LinearLayout mDemandTextLl;
  @BindView(R.id.ll_stock_out)
  protected LinearLayout mStockOutLl;
  @BindView(R.id.tv_standard_text)
  protected TextView mStandardTextTv;
  @BindView(R.id.tv_standard)
  protected TextView mStandardTv;
  @BindView(R.id.tv_order_num)
  protected TextView mOrderNumTv;
  @BindView(R.id.tv_demand_text)
  protected TextView mDemandTextTv;
  @BindView(R.id.tv_demand)
  protected TextView mDemandTv;
  @BindView(R.id.tv_is_stock_out)
  protected TextView mIsStockOutTv;
  @BindView(R.id.tv_pick_num)
  protected TextView mPickNumTv;

  public OverTimeUncombineOrderProductItem(@NonNull Context context) {
    super(context);
    mContext = context;
  }

  @Override
  public void initView(Context context) {
    View view = LayoutInflater.from(context).inflate(R.layout.monitor_overtime_uncombine_order_product_item, this);
    ButterKnife.bind(this, view);
  }

  @Override
  public void bind(Object obj, long itemId) {
    if (obj instanceof GetPickGoodEntity) {
      GetPickGoodEntity getPickGoodEntity = (GetPickGoodEntity) obj;

      String url = getPickGoodEntity.getGoodsPicUrl();
      // icon_placeholder is shown while the picture loads.
      GlideUtil.show(mContext, url, mGoodsPicIv, R.drawable.icon_placeholder);

      String productType = getPickGoodEntity.getProductType();

      String productName = getPickGoodEntity.getProductName();
      // product types "1" and "2" get an icon in front of the name

      if ("1".equals(productType) || "2".equals(productType)) {

        SpannableString spanText = new SpannableString("图 " + productName);
        Drawable drawable = getResources().getDrawable(R.drawable.icon_category_cz);
        // An ImageSpan sizes itself from the drawable's bounds, so without setBounds the icon
        // would have no size. Here it is 14 dp square.
        drawable.setBounds(0, 0, DensityUtil.dip2px(14), DensityUtil.dip2px(14));
        // The span covers only character 0. INCLUSIVE_EXCLUSIVE means text inserted at its start
        // would join the span.
        spanText.setSpan(new MyImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        mProductNameTv.setText(spanText);

      } else {
        mProductNameTv.setText(productName);
      }

      mRtNoTv.setText(getPickGoodEntity.getRtNo());

      String standard = getPickGoodEntity.getStandard();
      // A blank standard hides the whole group. Otherwise the label and the value are both set,
      // because a reused row may show either state.
      if(StringUtil.isBlank(standard)){
        mStandTextLl.setVisibility(View.GONE);
      }else if(StringUtil.isNotBlank(standard)){
        mStandTextLl.setVisibility(View.VISIBLE);
        mStandardTextTv.setText("规格：");
        mStandardTv.setText(standard);
      }

      String orderNum = getPickGoodEntity.getOrderNum();
      // Works the same way as the standard group: a blank order number hides it, and a non-blank
      // one shows it with the value.
      if(StringUtil.isBlank(orderNum)){
        mOrderNumLl.setVisibility(View.GONE);
      }else if(StringUtil.isNotBlank(orderNum)){
        mOrderNumLl.setVisibility(View.VISIBLE);
        mOrderNumTv.setText(orderNum);
      }

      String demand = getPickGoodEntity.getDemand();
      // Works the same way for demand, setting both the label and the value when the group is
      // shown.
      if(StringUtil.isBlank(demand)){
        mDemandTextLl.setVisibility(View.GONE);
      }else if(StringUtil.isNotBlank(demand)) {
        mDemandTextLl.setVisibility(View.VISIBLE);
        mDemandTextTv.setText("需求：");
        mDemandTv.setText(demand);
      }

      Boolean stockOut = getPickGoodEntity.getStockOut();
      // When stock-out is true, the group shows the marker and the pick count. Otherwise the group
      // is hidden.
      if(stockOut){
        mStockOutLl.setVisibility(View.VISIBLE);
        mIsStockOutTv.setText("缺");
        mPickNumTv.setText(getPickGoodEntity.getPickNum());
      }else{
        mStockOutLl.setVisibility(View.GONE);
      }
    }
  }

  /**
   * An inner class whose draw replaces ImageSpan's baseline placement.
   */
  public class MyImageSpan extends ImageSpan {

    public MyImageSpan(Drawable b, int verticalAlignment) {
      super(b, verticalAlignment);
    }

    // centers the drawable vertically on the text line
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
      Drawable b = getDrawable();
      Paint.FontMetricsInt fm = paint.getFontMetricsInt();
      // Adds the text's vertical centre to the baseline y and subtracts half the icon height. With
      // ascent -28, descent 8, y 100 and a bounds bottom of 42, transY = -10 + 100 - 21 = 69, so
      // the icon spans 69 to 111, centred at 90, the text's middle.
      int transY = (fm.descent + fm.ascent) / 2 + y - b.getBounds().bottom / 2;

      // save and restore keep the translation from shifting anything drawn after the icon.
      canvas.save();
      canvas.translate(x, transY);
      b.draw(canvas);
      canvas.restore();
    }
  }

}
