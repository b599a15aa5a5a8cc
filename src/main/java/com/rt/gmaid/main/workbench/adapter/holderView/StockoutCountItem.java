/*
 * Shows stock-out counts as a non-scrolling grid inside one list item. initView creates the grid
 * adapter once, and bind hands it the item as a raw list. A tap on a cell reads the URL and count
 * tags on the tapped cell view and passes them to the IStockoutCountListener from setTypeDesc.
 */
package com.rt.gmaid.main.workbench.adapter.holderView;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rt.gmaid.R;
import com.rt.gmaid.base.multiTypeList.BaseHolderView;
import com.rt.gmaid.base.multiTypeList.TypeDesc;
import com.rt.gmaid.main.workbench.adapter.StockoutCountGridAdapter;
import com.rt.gmaid.main.workbench.adapter.listener.IStockoutCountListener;
import com.rt.gmaid.widget.NoScrollGridView;

import java.util.List;

public class StockoutCountItem extends BaseHolderView implements AdapterView.OnItemClickListener{

    @BindView(R.id.gv_stockout_count)
    protected NoScrollGridView mStockoutCountGv;

    private StockoutCountGridAdapter mStockoutCountGridAdapter;

    private IStockoutCountListener mListener;

    public StockoutCountItem(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.workbench_stockout_count_item, this);
        ButterKnife.bind(this, view);
        // One adapter per holder, reused across binds; bind only swaps its data.
        mStockoutCountGridAdapter = new StockoutCountGridAdapter(context);
        mStockoutCountGv.setAdapter(mStockoutCountGridAdapter);
        mStockoutCountGv.setOnItemClickListener(this);
    }

    @Override
    public void bind(Object item, long itemId) {
        // The item must be a List or null; anything else throws ClassCastException here.
        List datas = (List) item;
        mStockoutCountGridAdapter.setDatas(datas);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Both tags are cast to String, so a cell tag of another type throws. Absent tags give
        // null, which is passed on unchanged.
        String targetUrl = (String) view.getTag(R.id.tag_target_url);
        String stockoutCount = (String) view.getTag(R.id.tag_stockout_count);
        if (mListener != null) {
            mListener.click(targetUrl, stockoutCount);
        }
    }

    @Override
    public void setTypeDesc(TypeDesc typeDesc) {
        // A null TypeDesc keeps the previous listener.
        if (typeDesc != null) {
            mListener = (IStockoutCountListener) typeDesc.getListener();
        }
    }
}
