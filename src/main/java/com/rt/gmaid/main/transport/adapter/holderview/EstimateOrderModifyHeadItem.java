/*
 * Header row for a list of limit-order titles: initView inflates the layout into this view and
 * binds its two text fields, and bind then fills them from a list of Title entries.
 */
package com.rt.gmaid.main.transport.adapter.holderview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rt.gmaid.R;
import com.rt.gmaid.base.multiTypeList.BaseHolderView;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.api.entity.queryLimitOrderDetailRespEntity.Title;

import java.util.List;

public class EstimateOrderModifyHeadItem extends BaseHolderView{

    @BindView(R.id.tv_txd_time_value)
    protected TextView mTXDTimeValueTv;

    @BindView(R.id.tv_txd_limit_value)
    protected TextView mTXDlimitValueTv;

    public EstimateOrderModifyHeadItem(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.transport_plate_limit_order_txd_item, this);
        ButterKnife.bind(this, view);
    }

    @Override
    public void bind(Object data, long id) {
        // Anything other than a List is ignored, leaving both texts unchanged; an empty list also
        // changes nothing.
        if(data instanceof List){
            List<Title> titles = (List<Title>) data;
            if(titles != null && titles.size() > 0){
                for (int x = 0;x < titles.size();x++){
                    // A title's position in the list, not its content, picks its target view: the
                    // index is compared against the TIME and LIMIT constants, and other positions
                    // are skipped.
                    if (Constant.LimitOrderTitleType.TIME.equals(x)){
                        mTXDTimeValueTv.setText(titles.get(x).getTitle());
                    } else if(Constant.LimitOrderTitleType.LIMIT.equals(x)){
                        mTXDlimitValueTv.setText(titles.get(x).getTitle());
                    }
                }
            }
        }

    }
}
