/*
 * Fills a grid with order-module figures, each cell showing a value, a title, an optional trend
 * line and an optional tip. getView inflates a cell once and stores its default height, line
 * visibility, text sizes and colours in the holder. Each bind then sets or restores every
 * property, so a recycled cell keeps none of the previous item's look. The module title and
 * tracking type from setDatas are attached to each cell as view tags, together with the item's
 * target URL.
 */
package com.rt.gmaid.main.workbench.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rt.gmaid.R;
import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.orderModule.Value;
import com.rt.gmaid.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderModuleGridViewAdapter extends BaseAdapter {
    private Context mContext;
    private List<Value> mDatas = new ArrayList<>();
    private String mtitle;
    /**
     * The tracking type shared by every cell; "27" changes how the title tag is built in getView.
     */
    private String mburiedPointType;

    public OrderModuleGridViewAdapter(Context context) {
        mContext = context;
    }

    public void setDatas(List<Value> orderModules, String title, String buriedPointType) {
        // A non-empty list is kept by reference. Otherwise the held list is cleared, and that may
        // be a list the caller passed earlier.
        if (orderModules != null && orderModules.size() > 0) mDatas = orderModules;
        else mDatas.clear();

        mtitle = title;
        // A null title becomes "" so that the tag built in getView does not start with "null".
        if (mtitle == null) mtitle = "";
        mburiedPointType = buriedPointType;

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Value value = (Value) getItem(position);

        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.workbench_order_module_body_grid_item, parent, false);
            holder = new ViewHolder();
            holder.mRiceIconIv = convertView.findViewById(R.id.iv_rise_icon);
            holder.mArrawsLl = convertView.findViewById(R.id.lv_arraws);
            holder.mAmaountsTv = convertView.findViewById(R.id.tv_amaounts);
            holder.mAmountTitleTv = convertView.findViewById(R.id.tv_amount_title);
            holder.mAmountTv = convertView.findViewById(R.id.tv_amount);
            holder.mAddPersonLl = convertView.findViewById(R.id.ll_add_person);
            holder.mAddPersonTv = convertView.findViewById(R.id.tv_add_person);
            // These defaults are read from the freshly inflated layout so that later binds without
            // a trend rate can put the cell back as it was.
            holder.mDefaultHeight = convertView.getLayoutParams().height;
            holder.mArrawsVisibility = holder.mArrawsLl.getVisibility();
            holder.mAmaountsTextSize = holder.mAmaountsTv.getTextSize();
            holder.mAmountTitleTextSize = holder.mAmountTitleTv.getTextSize();
            holder.mAmountColors = holder.mAmountTv.getTextColors();
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Everything from here on is rebound on each call, whether the view was recycled or not.
        // isRise "1" shows the rise icon in red and "0" the drop icon in green. "2" shows no
        // icon, with a "- " prefix in grey at 12dp.
        if(StringUtil.isNotBlank(value.getTrendRate())){
            holder.mArrawsLl.setVisibility(View.VISIBLE);
            // Cells with a trend rate are set to 80dp tall; other cells get mDefaultHeight back.
            convertView.getLayoutParams().height = dip2px(mContext,80f);
            // The size is reset before the branches because the "2" case lowers it to 12dp, and a
            // recycled cell would otherwise keep that size.
            holder.mAmaountsTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.mAmaountsTextSize);
            if("1".equals(value.getIsRise())) {
                holder.mRiceIconIv.setVisibility(View.VISIBLE);
                holder.mRiceIconIv.setImageResource(R.drawable.icon_rise_01);
                holder.mAmaountsTv.setText(value.getTrendRate());
                holder.mAmaountsTv.setTextColor(Color.parseColor("#FF6666"));
            }else if("0".equals(value.getIsRise())) {
                holder.mRiceIconIv.setVisibility(View.VISIBLE);
                holder.mRiceIconIv.setImageResource(R.drawable.icon_drop_01);
                holder.mAmaountsTv.setText(value.getTrendRate());
                holder.mAmaountsTv.setTextColor(Color.parseColor("#65C000"));
            }else if("2".equals(value.getIsRise())) {
                holder.mRiceIconIv.setVisibility(View.GONE);
                holder.mAmaountsTv.setText("- " + value.getTrendRate());
                holder.mAmaountsTv.setTextColor(Color.parseColor("#BBBBBB"));
                holder.mAmaountsTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);
            }
        } else {
            // With no trend rate, the line's original visibility and the cell height are restored.
            holder.mArrawsLl.setVisibility(holder.mArrawsVisibility);
            convertView.getLayoutParams().height = holder.mDefaultHeight;
        }
        holder.mAmountTv.setText(value.getData());

        String title = value.getTitle();
        // The title size is reset on each bind because toSetTextSize may have shrunk it for an
        // earlier, longer title.
        holder.mAmountTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.mAmountTitleTextSize);
        if (StringUtil.isNotBlank(title)) {
            // 名称超过限定长度进行缩减
            if (title.length() > 19) title = title.substring(0, 19);

            //动态设置字体大小
            toSetTextSize(holder, title);
        }
        holder.mAmountTitleTv.setText(title);

        String dataTip = value.getDataTip();
        if (StringUtil.isNotBlank(dataTip)) {
            holder.mAddPersonTv.setText(dataTip);
            holder.mAddPersonLl.setVisibility(View.VISIBLE);
            // A tip turns the value blue; without one, the colours captured at inflate time come
            // back.
            holder.mAmountTv.setTextColor(Color.parseColor("#2B99F1"));
        } else {
            holder.mAddPersonLl.setVisibility(View.GONE);
            holder.mAmountTv.setTextColor(holder.mAmountColors);
        }


        convertView.setTag(R.id.tag_target_url, value.getTargetUrl());
        convertView.setTag(R.id.tag_target_buriedPointType, mburiedPointType);

        // Example: module title "Orders" and item title "Today" give {"data_name":"OrdersToday"}.
        // This uses the untruncated item title, and for type "27" the tag is the item title alone.
        String tit = mtitle + value.getTitle();
        tit = "{\"data_name\":\"" + tit + "\"}";
        if ("27".equals(mburiedPointType)) tit = value.getTitle();

        convertView.setTag(R.id.tag_target_title, tit);

        return convertView;
    }

    /**
     * Multiplies by screen density and adds 0.5 before truncation to round, e.g. 80dp at density
     * 2.0 gives 160.5, which becomes 160px.
     */
    public static int dip2px(Context context, float dpValue) {
       float scale = context.getResources().getDisplayMetrics().density;
       return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Lowers the title's pixel size by 2 until the measured text fits in 105dp. Setting the size
     * also updates the paint that measureText uses, so each pass measures at the new size; unit 0
     * is TypedValue.COMPLEX_UNIT_PX.
     */
    void toSetTextSize(ViewHolder viewHolder,String str){
        if(StringUtil.isNotBlank(str)) {
            int mTextViewWidth = dip2px(mContext,105f);
            while (true){
                float textViewSetWidth = viewHolder.mAmountTitleTv.getPaint().measureText(str);
                if (textViewSetWidth > mTextViewWidth) {
                    int len = (int) viewHolder.mAmountTitleTv.getTextSize();
                    viewHolder.mAmountTitleTv.setTextSize(0,len-2);
                }else
                    break;
            }
        }
    }

    class ViewHolder {
        LinearLayout mAddPersonLl;
        LinearLayout mArrawsLl;
        TextView mAmountTitleTv;
        TextView mAmountTv;
        ImageView mRiceIconIv;
        TextView mAmaountsTv;
        TextView mAddPersonTv;
        int mDefaultHeight;
        int mArrawsVisibility;
        float mAmaountsTextSize;
        float mAmountTitleTextSize;
        ColorStateList mAmountColors;
    }
}
