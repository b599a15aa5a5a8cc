/*
 * Shows one on-site timeout warning record as a card. initView inflates the layout and creates the
 * vehicle and pick-area adapters, with the vehicle adapter attached to the list first. bind takes
 * a Data entity, fills or hides the stall, status and wave rows by whether their text is blank,
 * and picks a list adapter by the status code. It then sizes the list to fit all its rows with
 * setListViewHeight, so the list never needs to scroll inside the card. createContentLl builds a
 * key label and an optional colored status badge for a single Content.
 */
package com.rt.gmaid.main.monitor.adapter.holderview;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rt.gmaid.R;
import com.rt.gmaid.base.multiTypeList.BaseHolderView;
import com.rt.gmaid.data.api.entity.getOperateOrderWarnListRespEntity.Content;
import com.rt.gmaid.data.api.entity.getOperateOrderWarnListRespEntity.Data;
import com.rt.gmaid.main.monitor.adapter.PickAreasInfoAdapter;
import com.rt.gmaid.main.monitor.adapter.VehicleInfoAdapter;
import com.rt.gmaid.util.DensityUtil;
import com.rt.gmaid.util.StringUtil;

import java.util.List;

/**
 * 厂区超时Item
 */

public class OnsiteOuttimeItem extends BaseHolderView {

    @BindView(R.id.tv_stall_no)
    protected TextView mStallNoTv;

    @BindView(R.id.tv_stall_no_title)
    protected TextView mStallNoTitleTv;

    @BindView(R.id.tv_operate_order_warn_time)
    protected TextView mOperateOrderWarnTimeTv;

    @BindView(R.id.tv_contentName)
    protected TextView mContentNameTv;

    @BindView(R.id.tv_status_name)
    protected TextView mStatusNameTv;

    @BindView(R.id.tv_wave_order_no)
    protected TextView mWaveOrderNoTv;

    @BindView(R.id.lv_content)
    protected ListView mContentLv;

    @BindView(R.id.ll_content_view)
    protected LinearLayout mContentViewLl;

    @BindView(R.id.ll_wave_order_no)
    protected LinearLayout mWaveOrderNoLl;

    @BindView(R.id.ll_status_name)
    protected LinearLayout mStatusNameLl;

    /**
     * Taken from getContext() in initView, not from the constructor argument.
     */
    private Context mContext;
    /**
     * Both adapters live for the life of the item, and bind swaps which one the list shows.
     */
    private VehicleInfoAdapter mVehicleInfoAdapter;
    private PickAreasInfoAdapter mPickAreasInfoAdapter;

    public OnsiteOuttimeItem(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(Context context) {
        // mContext is set here because the adapters below are built from it in the same call.
        mContext = getContext();
        View hView = LayoutInflater.from(context).inflate(R.layout.monitor_onsite_timeout_item, this);
        ButterKnife.bind(this, hView);

        mVehicleInfoAdapter = new VehicleInfoAdapter(mContext);
        // The vehicle adapter is the list's default until a bind chooses another.
        mContentLv.setAdapter(mVehicleInfoAdapter);
        mPickAreasInfoAdapter = new PickAreasInfoAdapter(mContext);
    }

    @Override
    public void bind(Object o, long l) {
        if (o instanceof Data) {
            Data data = (Data) o;
            if (StringUtil.isNotBlank(data.getStallNo())) {
                // Only the title is hidden for a blank stall number. The value view stays and is
                // set to empty text.
                mStallNoTitleTv.setVisibility(View.VISIBLE);
                mStallNoTv.setText(data.getStallNo());
            } else {
                mStallNoTitleTv.setVisibility(View.GONE);
                mStallNoTv.setText("");
            }


            // The warn time is set as given, with no blank check.
            mOperateOrderWarnTimeTv.setText(data.getOperateOrderWarnTime());

            if (StringUtil.isNotBlank(data.getStatusName())) {
                mStatusNameLl.setVisibility(View.VISIBLE);
                mStatusNameTv.setText(data.getStatusName());
            } else {
                mStatusNameLl.setVisibility(View.GONE);
                mStatusNameTv.setText("");
            }

            String status = data.getStatus();
            // The content block shows only when status, content name and a non-empty content list
            // are all present. Otherwise it is hidden.
            if (StringUtil.isNotBlank(status) && StringUtil.isNotBlank(data.getContentName()) && data.getContent() != null && data.getContent().size() > 0) {
                mContentViewLl.setVisibility(View.VISIBLE);
                mContentNameTv.setText(data.getContentName());
                // Status "2" or "6" uses the pick-area adapter and "3" the vehicle adapter. Any
                // other status hides the content block.
                if ("2".equals(status) || "6".equals(status)) {
                    mContentLv.setAdapter(mPickAreasInfoAdapter);
                    // The adapter is attached before its data is set, so setListViewHeight below
                    // measures the new rows.
                    mPickAreasInfoAdapter.setDatas(data.getContent());
                } else if ("3".equals(status)) {
                    mContentLv.setAdapter(mVehicleInfoAdapter);
                    mVehicleInfoAdapter.setDatas(data.getContent());
                } else {
                    // With an unknown status the list keeps its previous adapter and data, but it
                    // stays hidden.
                    mContentViewLl.setVisibility(View.GONE);
                }

                // Runs after the adapter choice, so the height matches whichever adapter the list
                // now holds.
                setListViewHeight(mContentLv);
            } else {
                mContentViewLl.setVisibility(View.GONE);
            }

            if (StringUtil.isNotBlank(data.getWaveOrderNo())) {
                mWaveOrderNoLl.setVisibility(View.VISIBLE);
                mWaveOrderNoTv.setText(data.getWaveOrderNo());
            } else {
                mWaveOrderNoLl.setVisibility(View.GONE);
                mWaveOrderNoTv.setText("");
            }
        }
    }

    private void createContents(List<Content> contents) {
    }

    /**
     * Sets the list's height to the sum of its row heights plus the dividers between rows, so
     * every row shows without scrolling.
     */
    private void setListViewHeight(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        // A list with no adapter keeps its current height.
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
            // Each row is built fresh with no recycled view, only so that it can be measured.
            View listItem = listAdapter.getView(i, null, listView);
            // measure(0, 0) passes UNSPECIFIED specs, so each row reports its natural height, not
            // one limited by the list.
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // There is one divider fewer than rows. For example, 3 rows of 40px with a 2px divider
        // give 120 + 2 × 2 = 124px.
        params.height = totalHeight
                + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

    /**
     * Returns a wrapped horizontal row holding the content key and, when the value is not blank, a
     * padded badge with that value.
     */
    private LinearLayout createContentLl(Content content) {
        LinearLayout linearLayout = new LinearLayout(mContext);

        LinearLayout.LayoutParams linearLayoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The 10dp bottom margin spaces stacked rows apart.
        linearLayoutParam.bottomMargin = DensityUtil.dip2px(10);
        linearLayout.setLayoutParams(linearLayoutParam);

        LinearLayout.LayoutParams tvParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tvParam.leftMargin = DensityUtil.dip2px(5);

        TextView contentTv = new TextView(mContext);
        contentTv.setLayoutParams(tvParam);
        contentTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        contentTv.setTextColor(Color.parseColor("#333333"));
        contentTv.setText(content.getKey());
        linearLayout.addView(contentTv);

        String value = content.getValue();
        if (StringUtil.isNotBlank(value)) {
            TextView statusTv = new TextView(mContext);
            statusTv.setLayoutParams(tvParam);
            statusTv.setPadding(DensityUtil.dip2px(7), 0, DensityUtil.dip2px(7), 0);
            statusTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            statusTv.setText(value);

            // Only the exact value "拣货完成" gets the grey badge. Any other non-blank value gets the
            // red one.
            if ("拣货完成".equals(value)) {
                statusTv.setTextColor(Color.parseColor("#999999"));
                statusTv.setBackgroundResource(R.drawable.bg_grey_corner8);
            } else {
                statusTv.setTextColor(Color.parseColor("#FE6D2C"));
                statusTv.setBackgroundResource(R.drawable.bg_red_corner8);
            }

            linearLayout.addView(statusTv);
        }

        return linearLayout;
    }
}
