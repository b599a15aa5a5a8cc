/*
 * Fills one list row for an overdue undelivered order from an OverTimeUndeliveryOrderEntity.
 * initView inflates the row layout into this view, binds the annotated fields through ButterKnife
 * and builds both content adapters once. bind then copies the entity's fields into those views and
 * shows or hides the optional sections, and it does this every time the row is reused. In the
 * content section the status code picks one of the two adapters, and the ListView is then resized
 * so that all of its rows are laid out at full height.
 */
package com.rt.gmaid.main.monitor.adapter.holderview;

import android.content.Context;
import android.support.annotation.NonNull;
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
import com.rt.gmaid.data.api.entity.getArriveOrderWarnListRespEntity.OverTimeUndeliveryOrderEntity;
import com.rt.gmaid.main.monitor.adapter.PickAreasInfoAdapter;
import com.rt.gmaid.main.monitor.adapter.VehicleInfoAdapter;
import com.rt.gmaid.util.StringUtil;

/**
 * Describe: 超时未配送订单
 */
public class OverTimeUndeliveryOrderItem extends BaseHolderView{

    @BindView(R.id.tv_stallNo)
    protected TextView mStallNoTv;
    @BindView(R.id.tv_warnTime)
    protected TextView mWarnTimeTv;
    @BindView(R.id.tv_status)
    protected TextView mStatusTv;
    @BindView(R.id.ll_content_view)
    protected LinearLayout mContentViewLl;
    @BindView(R.id.tv_contentName)
    protected TextView mContentNameTv;
    @BindView(R.id.lv_content)
    protected ListView mContentLv;
    @BindView(R.id.ll_dispatchAccountUsername)
    protected LinearLayout mDispatchAccountUsernameLl;
    @BindView(R.id.tv_dispatchAccountUsername)
    protected TextView mDispatchAccountUsernameTv;
    @BindView(R.id.tv_deliveryTime)
    protected TextView mDeliveryTimeTv;
    @BindView(R.id.tv_orderNo)
    protected TextView mOrderNoTv;
    @BindView(R.id.tv_sourceFrom)
    protected TextView mSourceFromTv;

    /**
     * Taken from getContext() in initView and passed to both content adapters.
     */
    private Context mContext;

    /**
     * Created once in initView and reused on every bind; it is attached to the list only when the
     * status is "3".
     */
    private VehicleInfoAdapter mVehicleInfoAdapter;
    /**
     * Created once in initView and reused on every bind; it is attached to the list when the
     * status is "2" or "6".
     */
    private PickAreasInfoAdapter mPickAreasInfoAdapter;

    public OverTimeUndeliveryOrderItem(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(Context context) {
        mContext = getContext();

        // Passing this as the root attaches the inflated layout to this row, so the bound views
        // live inside the row itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.monitor_overtime_undelivered_order_item,this);
        ButterKnife.bind(this, inflate);

        mVehicleInfoAdapter = new VehicleInfoAdapter(mContext);
        mPickAreasInfoAdapter = new PickAreasInfoAdapter(mContext);
    }

    @Override
    public void bind(Object object, long position) {
        // Any object of another type leaves the views showing whatever they held before.
        if(object instanceof OverTimeUndeliveryOrderEntity){
            OverTimeUndeliveryOrderEntity entity = (OverTimeUndeliveryOrderEntity) object;

            //道口号
            if(StringUtil.isNotBlank(entity.getStallNo())){
                // Visibility is set in both branches because a reused row may still carry the
                // previous order's state. A blank stall number hides the view entirely.
                mStallNoTv.setText("道口号 : " + entity.getStallNo());
                mStallNoTv.setVisibility(VISIBLE);
            }else{
                mStallNoTv.setVisibility(GONE);
            }
            //预警时间
            mWarnTimeTv.setText(entity.getWarnTime());
            //状态
            mStatusTv.setText(entity.getStatusName());
            //配送员
            if(StringUtil.isNotBlank(entity.getDispatchAccountUsername())){
                mDispatchAccountUsernameTv.setText(entity.getDispatchAccountUsername());
                // The whole courier block is hidden when the name is blank, not just its text.
                mDispatchAccountUsernameLl.setVisibility(VISIBLE);
            }else{
                mDispatchAccountUsernameLl.setVisibility(GONE);
            }
            //内容列表：按状态选择适配器
            String status = entity.getStatus();
            // The section appears only when the status and the content name are both non-blank and
            // the content list has at least one entry. Otherwise it is hidden, so this method
            // never calls setListViewHeight with an empty content list.
            if(StringUtil.isNotBlank(status) && StringUtil.isNotBlank(entity.getContentName())
                    && entity.getContent() != null && entity.getContent().size() > 0){

                mContentViewLl.setVisibility(VISIBLE);
                mContentNameTv.setText(entity.getContentName());
                // Statuses are compared as exact strings, so "2" and "6" share the pick-area
                // adapter and "3" uses the vehicle adapter.
                if("2".equals(status) || "6".equals(status)){
                    mContentLv.setAdapter(mPickAreasInfoAdapter);
                    mPickAreasInfoAdapter.setDatas(entity.getContent());
                }else if("3".equals(status)){
                    mContentLv.setAdapter(mVehicleInfoAdapter);
                    mVehicleInfoAdapter.setDatas(entity.getContent());
                }
                // Runs after the adapter and its data are set, because the height is measured from
                // the adapter's current rows.
                setListViewHeight(mContentLv);

            }else{
                mContentViewLl.setVisibility(GONE);
            }
            //配送时间
            mDeliveryTimeTv.setText(entity.getDeliveryTime());
            //订单号
            mOrderNoTv.setText(entity.getOrderNo());
            //来源
            mSourceFromTv.setText(entity.getSourceFrom());

        }
    }

    /**重新设置listView的高度*/
    private void setListViewHeight(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        // Sum of every row's measured height in pixels; the dividers are added separately below.
        int totalHeight = 0;
        // With no adapter attached, the layout params are left untouched.
        if (listAdapter != null) {
            int len = listAdapter.getCount();
            for (int i = 0; i < len; i++) { // listAdapter.getCount()返回数据项的数目
                    // 计算子项View 的宽高
                View listViewItem = listAdapter.getView(i, null, listView);
                // measure(0, 0) passes UNSPECIFIED specs of size 0, so each row reports its
                // natural height rather than a constrained one.
                listViewItem.measure(0, 0);
                // 统计所有子项的总高度
                totalHeight += listViewItem.getMeasuredHeight();
            }
            ViewGroup.LayoutParams params = listView.getLayoutParams();
            // Dividers sit only between rows, hence count - 1. For example, three 40px rows with a
            // 2px divider give 120 + 2 * 2 = 124px.
            params.height = totalHeight+ (listView.getDividerHeight() * (listAdapter.getCount() - 1));
            // Setting the params again requests a new layout with the fixed height.
            listView.setLayoutParams(params);
        }
    }
}
