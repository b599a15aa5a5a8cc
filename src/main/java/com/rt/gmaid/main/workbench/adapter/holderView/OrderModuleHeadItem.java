/*
 * Renders the header row of a workbench module from a HeaderModule: the module name, an update
 * title placed beside the name or on a second row depending on measured widths, an explanation
 * button and, only for buried-point type "11", an arrow and a spinning refresh control. Clicks go
 * to the IOrderModuleHeaderItemListener taken from setTypeDesc, so setTypeDesc must run before any
 * click handler here fires. initView registers the view with the default EventBus. A
 * RefreshCompleteWorkbanchMonitorModuleEvent stops the refresh spin and makes the control
 * clickable again, and a WorkbanchFragmentDestoryEvent unregisters the view.
 */
package com.rt.gmaid.main.workbench.adapter.holderView;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rt.gmaid.R;
import com.rt.gmaid.base.BaseApplication;
import com.rt.gmaid.base.multiTypeList.BaseHolderView;
import com.rt.gmaid.base.multiTypeList.TypeDesc;
import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.HeaderModule;
import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.moduleExplainList.ModuleExplainList;
import com.rt.gmaid.main.workbench.adapter.listener.IOrderModuleHeaderItemListener;
import com.rt.gmaid.main.workbench.event.RefreshCompleteWorkbanchMonitorModuleEvent;
import com.rt.gmaid.main.workbench.event.WorkbanchFragmentDestoryEvent;
import com.rt.gmaid.util.DensityUtil;
import com.rt.gmaid.util.StringUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrderModuleHeadItem extends BaseHolderView implements View.OnClickListener {
    /**
     * Buried-point type whose headers get the arrow, the refresh control and the name click. It is
     * compared with equals, so a null type from the header never matches.
     */
    private static String BURIEF_POINT_TYPE = "11";
    @BindView(R.id.tv_module_name)
    protected TextView mModuleNameTv;
    @BindView(R.id.iv_arrow)
    protected ImageView mArrowIv;

    @BindView(R.id.ll_module_name)
    protected LinearLayout mModuleNameLl;
    @BindView(R.id.ll_update_data_title)
    protected LinearLayout mUpdateDataTitleLl;
    @BindView(R.id.ll_update_data_title2)
    protected LinearLayout mUpdateDataTitle2Ll;
    @BindView(R.id.ll_module_explain)
    protected LinearLayout mModuleExplainLl;
    @BindView(R.id.ll_row)
    protected LinearLayout mRowLl;
    @BindView(R.id.ll_reflash_monitor)
    protected LinearLayout mReflashMonitor;
    @BindView(R.id.iv_reflash_pic)
    protected ImageView mReflashPic;

    /**
     * Context from initView, used to build the update-title TextView on every bind.
     */
    private Context mContext;
    private IOrderModuleHeaderItemListener mListener;
    /**
     * Set only when a header of type BURIEF_POINT_TYPE is bound, and never cleared afterwards. The
     * name click fires only when the view's tag equals this value.
     */
    private String mBuriedPointType;
    /**
     * Explanation data from the last bound header. The explain click does nothing while it is
     * null.
     */
    private ModuleExplainList mModuleExplainList;

    public OrderModuleHeadItem(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(Context context) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.workbench_order_module_head_item, this);
        ButterKnife.bind(this, view);
        // Every instance registers here and stays subscribed until a WorkbanchFragmentDestoryEvent
        // is posted, which unRegisterEvent handles.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void unRegisterEvent(WorkbanchFragmentDestoryEvent event) {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Posted when a monitor refresh finishes. It ends the infinite rotation started by the refresh
     * click and lets the control be tapped again. The null checks skip this work once the views
     * have been unbound.
     */
    @Subscribe
    public void onRefreshCompleteWorkbanchMonitorModuleEvent(RefreshCompleteWorkbanchMonitorModuleEvent event) {
        if (mReflashPic != null && mReflashMonitor != null) {
            mReflashPic.clearAnimation();
            mReflashMonitor.setClickable(true);
        }
    }

    @Override
    public void bind(final Object item, final long itemId) {
        if (item instanceof HeaderModule) {
            final HeaderModule headerModule = (HeaderModule) item;
            String moduleName = headerModule.getModuleName();
            String updateTitle = headerModule.getUpdateTitle();
            String buriedPointType = headerModule.getBuriedPointType();
            mModuleExplainList = headerModule.getModuleExplainList();
            if (StringUtil.isNotBlank(moduleName)) {
                mModuleNameTv.setText(moduleName);
                // This tag is set for a non-blank name and cleared otherwise. The name click
                // compares it with mBuriedPointType.
                mModuleNameLl.setTag(R.id.tag_target_buriedPointType, buriedPointType);
            } else {
                mModuleNameTv.setText("");
                mModuleNameLl.setTag(R.id.tag_target_buriedPointType, null);
            }
            mModuleExplainLl.setOnClickListener(this);
            // Both views are hidden first so that a reused holder bound to another type does not
            // keep them; the branch below shows them again.
            mArrowIv.setVisibility(GONE);
            mReflashMonitor.setVisibility(GONE);
            // Only this type sets the refresh and name listeners. A reused view keeps its earlier
            // name listener, and the tag comparison in that listener decides whether it acts.
            if (BURIEF_POINT_TYPE.equals(buriedPointType)) {
                mArrowIv.setVisibility(VISIBLE);
                mReflashMonitor.setVisibility(VISIBLE);
                mBuriedPointType = buriedPointType;
                mReflashMonitor.setClickable(true);
                mReflashMonitor.setFocusable(true);
                mReflashMonitor.requestFocus();

                mReflashMonitor.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The control stays disabled until the refresh-complete event arrives, so
                        // repeated taps cannot start overlapping refreshes.
                        mReflashMonitor.setClickable(false);
                        // Rotates a full turn around the image centre, at 0.5 of its own width and
                        // height.
                        RotateAnimation animation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        animation.setDuration(700);      //设置动画持续时间
                        animation.setRepeatCount(Animation.INFINITE);        //设置重复次数
                        animation.setInterpolator(new LinearInterpolator());
                        mReflashPic.startAnimation(animation);
                        // Logs the tap, then asks the listener to refresh the module identified by
                        // the itemId passed to bind.
                        mListener.addMonitorAppLog();
                        mListener.workMonitorReflash(itemId);
                    }
                });

                mModuleNameLl.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A missing tag becomes an empty string, which never equals a set
                        // mBuriedPointType.
                        String buriedPointType = view.getTag(R.id.tag_target_buriedPointType) == null ? "" : view.getTag(R.id.tag_target_buriedPointType).toString();
                        if (buriedPointType.equals(mBuriedPointType)) {
                            // headerModule is the header captured when this listener was set, and
                            // the URL is read at click time.
                            String urls = headerModule.getTargetUrl();
                            mListener.toTarget(urls, "106019", "");
                        }
                    }
                });
            }

            // A new TextView is built on each bind. Both containers are emptied below, so only one
            // copy is ever shown.
            TextView updateDataTitleTv = new TextView(mContext);
            updateDataTitleTv.setTextColor(Color.parseColor("#999999"));
            updateDataTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            updateDataTitleTv.setText(updateTitle);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                    , ViewGroup.LayoutParams.WRAP_CONTENT);

            updateDataTitleTv.setLayoutParams(params);
            // measure(0, 0) passes UNSPECIFIED specs, giving each text its unconstrained width.
            updateDataTitleTv.measure(0, 0);
            mModuleNameTv.measure(0, 0);
            mUpdateDataTitle2Ll.removeAllViews();
            mUpdateDataTitleLl.removeAllViews();
            // Move the update title to a second row when it does not fit beside the module name
            int width = BaseApplication.sContext.getResources().getDisplayMetrics().widthPixels - DensityUtil.dip2px(72);
            if ((updateDataTitleTv.getMeasuredWidth() + mModuleNameTv.getMeasuredWidth() + DensityUtil.dip2px(14) + DensityUtil.dip2px(5)) >= width) {
                mUpdateDataTitle2Ll.addView(updateDataTitleTv);
                mUpdateDataTitle2Ll.setVisibility(VISIBLE);
                // With the title on a second row, the row has no bottom padding; in the single-row
                // case all four sides get 12 dp.
                mRowLl.setPadding(DensityUtil.dip2px(12), DensityUtil.dip2px(12), DensityUtil.dip2px(12), 0);
            } else {
                mUpdateDataTitleLl.addView(updateDataTitleTv);
                mUpdateDataTitle2Ll.setVisibility(GONE);
                mRowLl.setPadding(DensityUtil.dip2px(12), DensityUtil.dip2px(12), DensityUtil.dip2px(12), DensityUtil.dip2px(12));
            }
        }
    }

    @Override
    public void setTypeDesc(TypeDesc typeDesc) {
        // A listener of any other type is ignored, and mListener keeps its previous value.
        if (typeDesc.getListener() instanceof IOrderModuleHeaderItemListener) {
            mListener = (IOrderModuleHeaderItemListener) typeDesc.getListener();
        }
    }

    /**
     * Handles taps on the explanation area, which bind registers. It sends the last bound
     * explanation list to the listener.
     */
    @Override
    public void onClick(View view) {
        if (mModuleExplainList != null) {
            mListener.OnClickModuleExplain(mModuleExplainList);
        }
    }
}
