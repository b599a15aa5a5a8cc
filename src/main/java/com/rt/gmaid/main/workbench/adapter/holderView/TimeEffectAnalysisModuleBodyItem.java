/*
 * Shows one block of the time-effect analysis module: an optional title above a grid of values.
 * bind passes a DataList through fillValues, which flattens its groups into Value cells, marks
 * each cell's grid lines and pads every group to full rows of three. bind then gives that list,
 * the buried-point type and the title to a fresh grid adapter. setTypeDesc supplies the
 * IWorkbanchListener, and onItemClick reads tags from the tapped cell view and forwards them to
 * it. The divider under the block is hidden for the last item of its total.
 */
package com.rt.gmaid.main.workbench.adapter.holderView;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rt.gmaid.R;
import com.rt.gmaid.base.multiTypeList.BaseHolderView;
import com.rt.gmaid.base.multiTypeList.TypeDesc;
import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.timeEffectAnalysisModule.DataList;
import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.timeEffectAnalysisModule.GroupData;
import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.timeEffectAnalysisModule.Value;
import com.rt.gmaid.main.workbench.adapter.TimeEffectAnalysisModuleGridViewAdapter;
import com.rt.gmaid.main.workbench.adapter.listener.IWorkbanchListener;
import com.rt.gmaid.util.DensityUtil;
import com.rt.gmaid.util.StringUtil;
import com.rt.gmaid.widget.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 时效分析 主体格子ITEM
 */

public class TimeEffectAnalysisModuleBodyItem extends BaseHolderView implements AdapterView.OnItemClickListener{
    @BindView(R.id.ll_title)
    protected LinearLayout mTitleLl;

    @BindView(R.id.tv_title)
    protected TextView mTitleTv;

    @BindView(R.id.gv_values)
    protected NoScrollGridView mValuesGv;

    @BindView(R.id.v_line)
    protected View mLineV;
    /**
     * Set only through setTypeDesc. Until then onItemClick does nothing.
     */
    private IWorkbanchListener mListener;

    private Context mContext;
    private TimeEffectAnalysisModuleGridViewAdapter mTimeEffectAnalysisModuleGridViewAdapter;

    public TimeEffectAnalysisModuleBodyItem(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public void initView(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.workbench_order_module_body_item, this);
        ButterKnife.bind(this, contentView);
    }

    @Override
    public void bind(Object data, long position) {
        if (data instanceof DataList) {
            DataList item = (DataList) data;

            // A new adapter is built on each bind, so a reused view never shows cells from its
            // previous item.
            mTimeEffectAnalysisModuleGridViewAdapter = new TimeEffectAnalysisModuleGridViewAdapter(mContext);
            List<Value> list = fillValues(item); // 后台返回的数据补全为每行3项，补全项不带分割线
            mTimeEffectAnalysisModuleGridViewAdapter.setDatas(list, item.getBuriedPointType(),
                    item.getTitle());
            mValuesGv.setAdapter(mTimeEffectAnalysisModuleGridViewAdapter);
            mValuesGv.setOnItemClickListener(this);

            if (item != null) {
                String title = item.getTitle();
                if (StringUtil.isNotBlank(title)) {
                    mTitleTv.setText(title);
                    mTitleLl.setVisibility(View.VISIBLE);
                    // With a title shown, the grid gets 6 dip of left padding beside the title
                    // row. Without a title, both sides get 12 dip, each converted through
                    // DensityUtil.dip2px.
                    mValuesGv.setPadding(DensityUtil.dip2px(6), 0, DensityUtil.dip2px(12), 0);
                }else {
                    mTitleLl.setVisibility(View.GONE);
                    mValuesGv.setPadding(DensityUtil.dip2px(12), 0, DensityUtil.dip2px(12), 0);
                }

                // Only the item whose index equals total - 1 hides the divider; with total 3, that
                // is index 2.
                if (item.getIndex() == item.getTotal() - 1)  {
                    mLineV.setVisibility(GONE);
                }else {
                    mLineV.setVisibility(VISIBLE);
                }
            }
        }
    }

    @Override
    public void setTypeDesc(TypeDesc typeDesc) {
        if (typeDesc != null) {
            // The listener is cast without a type check, so whatever typeDesc carries must
            // implement IWorkbanchListener, or the cast throws.
            mListener = (IWorkbanchListener) typeDesc.getListener();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only cells whose view carries a target URL tag react. A missing buried-point type or
        // title tag becomes an empty string, so toTarget never receives null for those two
        // arguments.
        if (mListener != null && view.getTag(R.id.tag_target_url) != null) {
            mListener.toTarget(view.getTag(R.id.tag_target_url).toString(), (view.getTag(R.id.tag_target_buriedPointType) == null ? "" : view.getTag(R.id.tag_target_buriedPointType)).toString(), (view.getTag(R.id.tag_target_title) == null ? "" : view.getTag(R.id.tag_target_title)).toString());
        }
    }

    /**
     * Appends the values of every GroupData to one list, sets the four line flags on each value,
     * and adds empty Value objects so each group ends on a full row of three. A null or empty
     * group list gives an empty result, and null or empty groups add nothing. The flags are set on
     * the Value objects taken from data, and those same objects go into the result.
     */
    private List<Value> fillValues(DataList data) {
        List<Value> newValues = new ArrayList<>();
        List<GroupData> oldValues = data.getGroupData();
        if (oldValues != null && oldValues.size() > 0) {
            for (int index = 0; index < oldValues.size(); index++) {
                GroupData item = oldValues.get(index);
                if (item != null) {
                    List<Value> values = item.getGroupDataList();
                    if (values != null && values.size() > 0) {
                        // Example for a middle group of 5 values: the rows are 0-2 and 3-4. Values
                        // 0 and 3 start rows, so they get top and bottom lines and no left line.
                        // Values 0, 1 and 3 get right lines. Value 2 ends a row and value 4 is the
                        // last value, so neither gets a right line.
                        for (int i = 0; i < values.size(); i++) {
                            Value value = values.get(i);
                            // 以下设置分割线 是否展示
                            // 每行首项展示上下分割线，第一组无上线，最后一组无下线

                            if (index > 0 && i % 3 == 0) {
                                value.setHasTopLine(true);
                            }else {
                                value.setHasTopLine(false);
                            }

                            if ((index < oldValues.size() - 1) && i % 3 == 0) {
                                value.setHasBottomLine(true);
                            }else {
                                value.setHasBottomLine(false);
                            }

                            // Every cell except the first of its row draws a left line.
                            if (i % 3 == 0) {
                                value.setHasLeftLine(false);
                            }else {
                                value.setHasLeftLine(true);
                            }

                            // A right line is drawn unless the cell is the third of its row (i % 3
                            // == 2) or the last value of the group.
                            if ((i != (values.size() - 1)) && (i % 3 != 2)) {
                                value.setHasRightLine(true);
                            }else {
                                value.setHasRightLine(false);
                            }

                            newValues.add(value);
                        }

                        // 补全值
                        if (values.size() % 3 != 0) {
                            // Pads by 3 minus the remainder: 5 values get 1 empty cell, 4 values
                            // get 2, and 3 or 6 get none. This keeps the next group starting on a
                            // new row.
                            for (int index_other = 0; index_other < 3 - (values.size() % 3); index_other++) {
                                newValues.add(new Value());
                            }
                        }
                    }
                }
            }
        }

        return newValues;
    }
}
