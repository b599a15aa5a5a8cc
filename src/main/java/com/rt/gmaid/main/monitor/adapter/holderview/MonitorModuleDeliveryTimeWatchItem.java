/*
 * Renders a delivery-time card from a TapeInfo. The card holds a title, a business-type selector,
 * a yesterday/last-week toggle, a column chart, its color legend and optional distribution info.
 * bind reads the first two TapeInfoValue entries, starts in the yesterday state, and wires the
 * toggle so each tap rebuilds the chart, legend and distribution widget for the chosen side.
 * Tapping the selector opens a cached popup listing options. Choosing a row passes its index and
 * the item code to the ITapeInfoListener from setTypeDesc through queryTapeInfoByBusinessType.
 */
package com.rt.gmaid.main.monitor.adapter.holderview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rt.gmaid.R;
import com.rt.gmaid.base.multiTypeList.BaseHolderView;
import com.rt.gmaid.base.multiTypeList.TypeDesc;
import com.rt.gmaid.data.api.entity.queryTapeInfoRespEntity.deliveryWatchModule.Chart;
import com.rt.gmaid.data.api.entity.queryTapeInfoRespEntity.deliveryWatchModule.DistributionInfo;
import com.rt.gmaid.data.api.entity.queryTapeInfoRespEntity.deliveryWatchModule.TapeInfo;
import com.rt.gmaid.data.api.entity.queryTapeInfoRespEntity.deliveryWatchModule.TapeInfoValue;
import com.rt.gmaid.main.monitor.adapter.listener.ITapeInfoListener;
import com.rt.gmaid.util.DensityUtil;
import com.rt.gmaid.widget.ColumnChartViewWidget;
import com.rt.gmaid.widget.vo.HistoryDataWidget;

import java.util.ArrayList;
import java.util.List;

/**
 * 配送时长监控
 */
public class MonitorModuleDeliveryTimeWatchItem extends BaseHolderView {

    @BindView(R.id.tv_module_name)
    protected TextView mModuleNameTv;
    @BindView(R.id.tv_option_title)
    protected TextView mOptionTitleTv;
    @BindView(R.id.tv_yesterday)
    protected TextView mYesterdayTv;
    @BindView(R.id.tv_last_week)
    protected TextView mLastWeekTv;
    @BindView(R.id.ll_column_chart)
    protected LinearLayout mColumnChartLl;
    @BindView(R.id.wdg_before_data)
    protected HistoryDataWidget historyDataWidget;
    @BindView(R.id.tv_new_chart_tape_content)
    protected TextView mNewChartTapeContentTv;
    @BindView(R.id.v_new_data_color)
    protected View mNewDataColorV;
    @BindView(R.id.tv_old_chart_tape_content)
    protected TextView mOldChartTapeContentTv;
    @BindView(R.id.v_old_data_color)
    protected View mOldDataColorV;
    @BindView(R.id.ll_watch_item)
    protected LinearLayout mWatchItemLl;
    private ITapeInfoListener mListener;

    private Context mContext;
    /**
     * Created on the first showPopupWindow call and reused after that.
     */
    private PopupWindow mMoreWindow;
    /**
     * Item code of the latest selector tap. The popup's row listener is created only once, so it
     * reads this field and not a captured value, which lets it report the item tapped most
     * recently.
     */
    private long mPopupItemCode;
    /**
     * A label's index in this list doubles as the business type code. bind shows
     * options.get(businessType), and the popup sends the clicked position back as the type.
     */
    private List<String> options = new ArrayList<>();

    public MonitorModuleDeliveryTimeWatchItem(@NonNull Context context) {
        super(context);
        mContext = context;
        init();
    }

    @Override
    public void initView(Context context) {
        View root = LayoutInflater.from(context).inflate(R.layout.monitor_module_delivery_time_watch_item, this);
        ButterKnife.bind(this, root);
    }

    /**
     * Adds the five labels in a fixed order. That order defines the codes: the first label is type
     * "0" and the fifth is type "4".
     */
    public void init(){
        options.add("全部");
        options.add("优鲜");
        options.add("淘鲜达");
        options.add("饿了么");
        options.add("猫超");
    }

    @Override
    public void bind(Object dataObject, long itemCode) {
        if(dataObject instanceof TapeInfo){
            TapeInfo deliveryWatchModuleTape = (TapeInfo)dataObject;
            // At least two values are needed: index 0 is yesterday and index 1 is last week. With
            // fewer, the method returns and the views keep whatever they showed before.
            if(deliveryWatchModuleTape == null || deliveryWatchModuleTape.getValue() == null || deliveryWatchModuleTape.getValue().size() <= 1){
                return;
            }
            mModuleNameTv.setText(deliveryWatchModuleTape.getTitle());
            // The business type string is parsed as an index into options, so "2" shows the third
            // label.
            int businessType = Integer.parseInt(deliveryWatchModuleTape.getBusinessType());
            mOptionTitleTv.setText(options.get(businessType));
            mOptionTitleTv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // itemCode comes from this bind call, so the popup is opened on behalf of this
                    // item.
                    showPopupWindow(itemCode);
                }
            });
            TapeInfoValue yesterdayValue = (TapeInfoValue) deliveryWatchModuleTape.getValue().get(0);
            TapeInfoValue lastWeekValue = (TapeInfoValue) deliveryWatchModuleTape.getValue().get(1);
            // Puts the toggle, legend and distribution info into the yesterday state before the
            // matching chart is added below.
            showCompareWindow(yesterdayValue,lastWeekValue);
            // Clearing first keeps a single chart in the container when the view is bound again.
            mColumnChartLl.removeAllViews();
            mColumnChartLl.addView(new ColumnChartViewWidget(mContext,yesterdayValue.getChart()));
            mWatchItemLl.setVisibility(VISIBLE);

        }
    }
    /**
     * Hides the history widget when the chart has no distribution info, so data from an earlier
     * chart is not left on screen.
     */
    private void showDistributionInfo(DistributionInfo distributionInfo){
        if(distributionInfo != null){
            historyDataWidget.init(distributionInfo);
            historyDataWidget.setVisibility(VISIBLE);
        }else{
            historyDataWidget.setVisibility(GONE);
        }
    }
    /**
     * Both charts are read once here and captured by the two click listeners, so taps switch
     * between the charts of the bind that registered them.
     */
    private void showCompareWindow(final TapeInfoValue yesterdayValue, final TapeInfoValue lastWeekValue){
        mYesterdayTv.setText(yesterdayValue.getTitle());
        mLastWeekTv.setText(lastWeekValue.getTitle());
        final Chart yesterdayValueChart = yesterdayValue.getChart();
        final Chart lastWeekValueChart = lastWeekValue.getChart();
        setCompareModel(R.drawable.bg_left_selected,"#FFFFFF",R.drawable.bg_right_fillet,"#999999");
        showDistributionInfo(yesterdayValueChart.getDistributionInfo());
        setRectExplain(yesterdayValue.getChart());
        mYesterdayTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap repeats the full sequence: clear the old chart, restyle the toggle,
                // then refresh the legend, the distribution info and the chart for the chosen
                // side.
                mColumnChartLl.removeAllViews();
                setCompareModel(R.drawable.bg_left_selected,"#FFFFFF",R.drawable.bg_right_fillet,"#999999");
                setRectExplain(yesterdayValueChart);
                showDistributionInfo(yesterdayValueChart.getDistributionInfo());
                mColumnChartLl.addView(new ColumnChartViewWidget(mContext, yesterdayValueChart));
            }
        });
        mLastWeekTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mColumnChartLl.removeAllViews();
                // Mirror of the yesterday case: the right half gets the selected background and
                // white text, and the left half gets the plain background and grey text.
                setCompareModel(R.drawable.bg_left_fillet,"#999999",R.drawable.bg_right_selected,"#FFFFFF");
                setRectExplain(lastWeekValueChart);
                showDistributionInfo(lastWeekValueChart.getDistributionInfo());
                mColumnChartLl.addView(new ColumnChartViewWidget(mContext, lastWeekValueChart));
            }
        });
    }

    /**
     * The legend colors come as strings from the chart and go through Color.parseColor. That call
     * accepts forms such as "#RRGGBB" and throws IllegalArgumentException for strings it cannot
     * parse.
     */
    private void setRectExplain(Chart chart){
        mNewChartTapeContentTv.setText(chart.getNewChartTapeContent());
        mNewDataColorV.setBackgroundColor(Color.parseColor(chart.getNewDatacolor()));
        mOldChartTapeContentTv.setText(chart.getOldChartTapeContent());
        mOldDataColorV.setBackgroundColor(Color.parseColor(chart.getOldDatacolor()));
    }
    /**
     * Styles both halves of the toggle in one call so that one half always looks selected and the
     * other plain.
     */
    private void setCompareModel(int yesBackgroundId,String yesTextColor,int lastBackgroundId,String lastTextColor){
        mYesterdayTv.setBackgroundResource(yesBackgroundId);
        mYesterdayTv.setTextColor(Color.parseColor(yesTextColor));
        mLastWeekTv.setBackgroundResource(lastBackgroundId);
        mLastWeekTv.setTextColor(Color.parseColor(lastTextColor));
    }

    private void showPopupWindow(final long itemCode){
        // With no options there is nothing to list, so no popup is shown.
        if (options == null || options.size() == 0) return;
        mPopupItemCode = itemCode;
        // The popup and its adapter are built once. Later calls only show or hide it.
        if (mMoreWindow == null) {
            View root = LayoutInflater.from(getContext()).inflate(R.layout.spiner_window_layout, null);
            ListView moreLv = (ListView) root.findViewById(R.id.lv_more);
            final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(mContext,R.layout.spinner_option_item);
            moreLv.setAdapter(arrayAdapter);
            arrayAdapter.addAll(options);
            moreLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The position is sent as the business type string. For example, tapping the
                    // second row sends "1", which bind later maps back to options.get(1).
                    mListener.queryTapeInfoByBusinessType(String.valueOf(position),mPopupItemCode);
                    mMoreWindow.dismiss();
                }
            });
            mMoreWindow = new PopupWindow(root);
            mMoreWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mMoreWindow.setTouchable(true);
            mMoreWindow.setFocusable(true);
            mMoreWindow.setOutsideTouchable(true);
            // Fixed width of 92 dp, converted to pixels. The height follows the list content.
            mMoreWindow.setWidth(DensityUtil.dip2px(92));
            mMoreWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        // A selector tap toggles the popup: it closes the popup if it is open, and otherwise drops
        // it 10 dp below mOptionTitleTv.
        if (mMoreWindow.isShowing()) {
            mMoreWindow.dismiss();
        } else {
            mMoreWindow.showAsDropDown(mOptionTitleTv, DensityUtil.dip2px(0), DensityUtil.dip2px(10));
        }
    }
    @Override
    public void setTypeDesc(TypeDesc typeDesc) {
        // The listener is taken only if it implements ITapeInfoListener. Any other listener leaves
        // mListener unchanged.
        if(typeDesc.getListener() instanceof  ITapeInfoListener){
            mListener  = (ITapeInfoListener)typeDesc.getListener();
        }
    }
}
