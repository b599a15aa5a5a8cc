/*
 * Fills a grid of time-effect analysis cells, each with a title, a data value and four dashed
 * borders that are switched on or off per cell. A long title has its font shrunk until it fits a
 * width of 90 dp. The original font size, kept in the holder, is restored before each fit so that
 * reused views start again from full size. Each cell view is tagged with its target URL, the
 * buried-point type and a small JSON string naming the data, for use by code that handles the
 * click.
 */
package com.rt.gmaid.main.workbench.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rt.gmaid.R;
import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.timeEffectAnalysisModule.Value;
import com.rt.gmaid.util.StringUtil;
import com.rt.gmaid.widget.DashView;

import java.util.ArrayList;
import java.util.List;

/**********************************************************************
 * <p/>
 * 描述：时效性分析模块表格适配器
 *
 */

public class TimeEffectAnalysisModuleGridViewAdapter extends BaseAdapter {

    private Context mContext;
    private List<Value> mDatas = new ArrayList<>();
    private String mBuriedPointType;
    private String mTitle;

    public TimeEffectAnalysisModuleGridViewAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * The buriedPointType and title given here apply to every cell. Null or empty data empties the
     * current list, and a non-empty list is kept by reference.
     */
    public void setDatas(List<Value> datas, String buriedPointType, String title) {
        this.mBuriedPointType = buriedPointType;
        this.mTitle = title;
        if (datas == null || datas.size() <= 0) {
            mDatas.clear();
        } else {
            mDatas = datas;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int i) {
        return mDatas.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.workbench_time_effect_analysis_module_body_grid_item, viewGroup, false);
            holder = new ViewHolder();
            holder.mTitleTv = (TextView) view.findViewById(R.id.tv_title);
            // The size is read once, right after inflation, before any shrinking. toSetTextSize
            // restores it on every bind, so a reused view does not keep shrinking row after row.
            holder.mTitleTextSize = holder.mTitleTv.getTextSize();
            holder.mDataTv = (TextView) view.findViewById(R.id.tv_data);
            holder.mLeftLineWdg = (DashView) view.findViewById(R.id.wdg_left_line);
            holder.mRighLineWdg = (DashView) view.findViewById(R.id.wdg_right_line);
            holder.mTopLineWdg = (DashView) view.findViewById(R.id.wdg_top_line);
            holder.mBottomLineWdg = (DashView) view.findViewById(R.id.wdg_bottom_line);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        Value info = (Value) getItem(i);
        String title = info.getTitle();
        if (StringUtil.isNotBlank(title)) {
            // Only the first 19 characters are measured for fitting, while setText below shows the
            // full title.
            if (title.length() > 19) {
                title = title.substring(0, 19);
            }
        }
            // Shrinking starts from the TextView's original size, restored for each row.
            toSetTextSize(holder,title);
        holder.mTitleTv.setText(info.getTitle());

        holder.mDataTv.setText(info.getData());

        // A hidden border uses INVISIBLE, so it still takes up its space and the cells stay
        // aligned.
        if (info.isHasTopLine()) {
            holder.mTopLineWdg.setVisibility(View.VISIBLE);
        } else {
            holder.mTopLineWdg.setVisibility(View.INVISIBLE);
        }

        if (info.isHasBottomLine()) {
            holder.mBottomLineWdg.setVisibility(View.VISIBLE);
        } else {
            holder.mBottomLineWdg.setVisibility(View.INVISIBLE);
        }

        if (info.isHasLeftLine()) {
            holder.mLeftLineWdg.setVisibility(View.VISIBLE);
        } else {
            holder.mLeftLineWdg.setVisibility(View.INVISIBLE);
        }

        if (info.isHasRightLine()) {
            holder.mRighLineWdg.setVisibility(View.VISIBLE);
        } else {
            holder.mRighLineWdg.setVisibility(View.INVISIBLE);
        }

        // These tags carry what a click needs: the URL, the buried-point type and a name.
        view.setTag(R.id.tag_target_url, info.getTargetUrl());
        view.setTag(R.id.tag_target_buriedPointType, mBuriedPointType);
        // The name joins the grid title and the cell title. For example, "Today" and "Delay" give
        // {"data_name":"TodayDelay"}.
        view.setTag(R.id.tag_target_title, "{\"data_name\":\"" + mTitle + info.getTitle() + "\"}");
        return view;
    }

    class ViewHolder {
        public TextView mTitleTv;
        public TextView mDataTv;
        public float mTitleTextSize;
        public DashView mTopLineWdg;
        public DashView mBottomLineWdg;
        public DashView mLeftLineWdg;
        public DashView mRighLineWdg;
    }

    /**
     * 动态设置textview的size
     *
     * @param viewHolder
     * @param title
     */

    void toSetTextSize(ViewHolder viewHolder, String title) {
        // The size is first restored to the original. A blank title keeps that size. Otherwise the
        // text shrinks by 2 px per pass until it fits 90 dp. At density 2 that limit is 180 px.
        viewHolder.mTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, viewHolder.mTitleTextSize);
        if (StringUtil.isNotBlank(title)) {
            int mTextViewWidth = 90;
            float textWidth;
            mTextViewWidth = dip2px(mContext, mTextViewWidth);
            // Each pass truncates the current size to an int and subtracts 2, so a size of 25.5 px
            // becomes 23, then 21, until the measured width is within the limit.
            do {
                textWidth = viewHolder.mTitleTv.getPaint().measureText(title);
                if (textWidth > mTextViewWidth) {
                    // 字体缩小后px
                    int size = (int) viewHolder.mTitleTv.getTextSize();
                    size = size - 2;
                    // 使用该方法设置字体大小会自动转换单位为px，所以不需要再使用ScaledDensity进行转换
                    viewHolder.mTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
                } else {
                    break;
                }
            } while (true);
        }
    }
    /**
     * Converts dp to px and rounds half up. For example, 90 dp at density 2.625 is 236.25, plus
     * 0.5 gives 236.75, which is cast to 236 px.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
