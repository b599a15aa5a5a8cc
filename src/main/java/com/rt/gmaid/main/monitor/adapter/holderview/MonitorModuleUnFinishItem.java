/*
 * Shows one order module card with a grid of values that folds and unfolds. initView inflates the
 * layout and binds the annotated views. setTypeDesc stores the listener that later grid taps and
 * unfold events report to. bind fills the title and builds the grid from the first DataList,
 * padded to full rows of three. Tapping the header row toggles the content between visible and
 * gone and swaps the arrow icon. Tapping a grid cell forwards the URL, buried point type and title
 * that are stored in that cell's view tags.
 */
package com.rt.gmaid.main.monitor.adapter.holderview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rt.gmaid.R;
import com.rt.gmaid.base.multiTypeList.BaseHolderView;
import com.rt.gmaid.base.multiTypeList.TypeDesc;
import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.orderModule.DataList;
import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.orderModule.OrderModule;
import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.orderModule.Value;
import com.rt.gmaid.main.monitor.adapter.listener.IMonitorModuleUnFinishListener;
import com.rt.gmaid.main.workbench.adapter.OrderModuleGridViewAdapter;
import com.rt.gmaid.main.workbench.adapter.listener.IWorkbanchListener;
import com.rt.gmaid.util.StringUtil;
import com.rt.gmaid.widget.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

/***
 * 类描述：订单模块未完成Item
 */
public class MonitorModuleUnFinishItem extends BaseHolderView implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Context from the constructor, used to build a new grid adapter on each bind.
     */
    private Context mContext;

    @BindView(R.id.tv_module_name)
    protected TextView mModuleNameTv;

    @BindView(R.id.ll_down_up)
    protected LinearLayout mDownUpll;

    @BindView(R.id.rl_open_window)
    protected RelativeLayout mOpenWindowRl;

    @BindView(R.id.iv_down_up)
    protected ImageView mDownUpIv;

    @BindView(R.id.gv_values)
    protected NoScrollGridView mValuesGv;

    @BindView(R.id.ll_unfinish_context)
    protected LinearLayout mUnfinishContextll;

    /**
     * A new adapter is built on every bind, so values from an earlier record never carry over.
     */
    private OrderModuleGridViewAdapter mOrderModuleGridViewAdapter;
    /** 列表点击 */
    private IWorkbanchListener mListener;

    /**
     * Same object as mListener, seen through the interface that records the unfold log event.
     */
    private IMonitorModuleUnFinishListener mMonitorListener;

    public MonitorModuleUnFinishItem(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public void initView(Context context) {
        // Inflates with this view as parent, so the layout's root is attached to the item itself.
        View hView = LayoutInflater.from(context).inflate(R.layout.monitor_module_unfinish_item, this);
        ButterKnife.bind(this, hView);
    }

    @Override
    public void bind(Object o, long l) {
        // Any other object type leaves the views unchanged.
        if(o instanceof OrderModule){
            OrderModule orderModule =(OrderModule) o;
            List<DataList> dataLists= orderModule.getDataList();
            String moduleName = orderModule.getModuleName();
            // A blank name leaves whatever text the view showed before.
            if(StringUtil.isNotBlank(moduleName)){
                mModuleNameTv.setText(moduleName);
            }
            mOrderModuleGridViewAdapter = new OrderModuleGridViewAdapter(mContext);
            // Only the first DataList is shown. A null or empty list leaves the grid empty.
            if (dataLists == null || dataLists.isEmpty()) {
                mValuesGv.setAdapter(null);
                return;
            }
            DataList dataList =  dataLists.get(0);
            // Copies the values so the padding below does not grow the entity's own list.
            List<Value> values = new ArrayList<>(dataList.getValues());
            // 补齐空格子，使每行满 3 个
            int count = values.size()%3;
            // Pads to a multiple of three. For example, 7 values give 7 % 3 = 1, so 2 empty Value
            // objects are added and the grid shows 9 cells. 6 values give 0, so nothing is added.
            if(count>0){
                for(int i = 0;i < 3-count;i++){
                    values.add(new Value());
                }
            }

            mOrderModuleGridViewAdapter.setDatas(values,dataList.getTitle(),orderModule.getBuriedPointType());
            // The header click listener is set only when there is data, so an empty module cannot
            // be unfolded.
            mOpenWindowRl.setOnClickListener(this);
            mValuesGv.setAdapter(mOrderModuleGridViewAdapter);
            mValuesGv.setOnItemClickListener(this);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_open_window:
                // Only VISIBLE and GONE are handled. An INVISIBLE content view ignores the tap.
                if(mUnfinishContextll.getVisibility()==View.VISIBLE)
                {
                    mUnfinishContextll.setVisibility(View.GONE);
                    mDownUpIv.setImageResource(R.drawable.icon_down01_ash);
                }else if( mUnfinishContextll.getVisibility()==View.GONE)
                {
                    mUnfinishContextll.setVisibility(View.VISIBLE);
                    mDownUpIv.setImageResource(R.drawable.icon_up01_ash);
                    // The log event is sent only on unfolding, not on folding.
                    mMonitorListener.setaddAppLog("111019","");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setTypeDesc(TypeDesc typeDesc) {
        if (typeDesc != null) {
            // Both fields are cast from the same listener object, so it must implement both
            // interfaces or the cast throws ClassCastException.
            mListener = (IWorkbanchListener) typeDesc.getListener();
            mMonitorListener = (IMonitorModuleUnFinishListener) typeDesc.getListener();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if(mListener!=null){
            // Cells with no URL tag, such as the empty padding cells, do nothing when tapped.
            if(view.getTag(R.id.tag_target_url)!=null){
                // A missing buried point type or title tag is passed on as an empty string, not
                // null.
                mListener.toTarget(view.getTag(R.id.tag_target_url).toString(),
                        (view.getTag(R.id.tag_target_buriedPointType)==null?"":view.getTag(R.id.tag_target_buriedPointType)).toString(),
                        (view.getTag(R.id.tag_target_title)==null?"":view.getTag(R.id.tag_target_title)).toString());
            }
        }

    }
}
