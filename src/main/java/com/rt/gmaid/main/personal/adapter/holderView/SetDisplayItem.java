/*
 * Draws one switch row for a display setting: it shows the entry name, restores the switch to its
 * saved state and reports user toggles to a SwitchButtonChangeListener. bind reads a map holding
 * modelData, isLast and an optional firstLevelModuleId. When that id is present, a toggle is
 * reported as a level 2 change about this entry under its parent; otherwise it is a level 1 change
 * about this entry. The listener arrives from the TypeDesc through setTypeDesc, and the entry id
 * travels on the switch's tag.
 */
package com.rt.gmaid.main.personal.adapter.holderView;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kyleduo.switchbutton.SwitchButton;
import com.rt.gmaid.R;
import com.rt.gmaid.base.multiTypeList.BaseHolderView;
import com.rt.gmaid.base.multiTypeList.TypeDesc;
import com.rt.gmaid.data.api.entity.getWorktableRespEntity.SetDisplayMenuItem;
import com.rt.gmaid.main.personal.listener.SwitchButtonChangeListener;
import com.rt.gmaid.util.StringUtil;

import java.util.Map;

public class SetDisplayItem extends BaseHolderView {

    @BindView(R.id.tv_item_name)
    protected TextView mItemNameTv;

    @BindView(R.id.wdg_switch_button)
    protected SwitchButton mSwitchButtonWdg;

    @BindView(R.id.divide_line)
    protected View mDivideLine;

    @BindView(R.id.divide_gap)
    protected View mDivideGap;

    /**
     * Set only in setTypeDesc. While it is null, a toggle still flips the switch but reports
     * nothing.
     */
    private SwitchButtonChangeListener mListener;

    public SetDisplayItem(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.personal_set_display_item,this);
        ButterKnife.bind(this, view);
    }

    @Override
    public void bind(Object item, long itemId) {
        if(item instanceof Map){
            Map<String,Object> map = (Map<String, Object>) item;
            SetDisplayMenuItem entity = (SetDisplayMenuItem) map.get("modelData");
            boolean isLast = (boolean) map.get("isLast");
            // Stays null when the map has no firstLevelModuleId, as with IndexPageSetAdapter rows.
            // MessageSetDetailAdapter rows supply one.
            String firstLevelModuleId = null;
            if(map.get("firstLevelModuleId") != null){
                firstLevelModuleId = map.get("firstLevelModuleId").toString();
            }
            // 标题
            mItemNameTv.setText(entity.getDataName());
            // 是否显示
            if(entity.getIsDisplay() == 1){
                // The NoEvent setter keeps the listener left from an earlier bind of this reused
                // view from reporting this restore as a user toggle. Any isDisplay value other
                // than 1 shows the switch off.
                mSwitchButtonWdg.setCheckedImmediatelyNoEvent(true);
            }else{
                mSwitchButtonWdg.setCheckedImmediatelyNoEvent(false);
            }
            // 模块id
            mSwitchButtonWdg.setTag(entity.getDataId());

            // Copied into an effectively final local so the anonymous listener can capture it.
            String finalFirstLevelModuleId = firstLevelModuleId;
            // Replaces the listener from any earlier bind, so toggles report this row's ids and
            // not those of a recycled row.
            mSwitchButtonWdg.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(mListener != null){
                        // With no parent id, switching on calls switchStatusChange(1, dataId,
                        // null, 1). With parent id p, switching off calls switchStatusChange(2, p,
                        // dataId, 0).
                        if(StringUtil.isBlank(finalFirstLevelModuleId)){
                            // 一级模块点击
                            if(isChecked){
                                mListener.switchStatusChange(1,
                                        mSwitchButtonWdg.getTag().toString(), null, 1);
                            }else{
                                mListener.switchStatusChange(1,
                                        mSwitchButtonWdg.getTag().toString(), null, 0);
                            }
                        }else {
                            // 二级模块点击
                            if(isChecked){
                                mListener.switchStatusChange(2,
                                        finalFirstLevelModuleId, mSwitchButtonWdg.getTag().toString(), 1);
                            }else{
                                mListener.switchStatusChange(2,
                                        finalFirstLevelModuleId, mSwitchButtonWdg.getTag().toString(), 0);
                            }
                        }

                    }
                }
            });

            // The last row of a group shows a gap instead of a line, which separates the groups
            // visually. Both views are set on every bind because the view is reused.
            if (isLast) {
                mDivideLine.setVisibility(View.GONE);
                mDivideGap.setVisibility(View.VISIBLE);
            } else {
                mDivideLine.setVisibility(View.VISIBLE);
                mDivideGap.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void setTypeDesc(TypeDesc typeDesc) {
        // Casts the TypeDesc's listener, so a TypeDesc given to this row must carry a
        // SwitchButtonChangeListener. Every adapter shown passes one.
        mListener = (SwitchButtonChangeListener) typeDesc.getListener();
    }

}
