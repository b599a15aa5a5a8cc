package com.rt.gmaid.base.multiTypeList;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.rt.gmaid.base.exception.BaseException;
import com.rt.gmaid.config.ExceptionEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter whose rows have registered types. Each type is drawn by a BaseHolderView
 * subclass built through its (Context) constructor. View types 0 (no data) and 1 (no more) are
 * built in, so subclasses number their own types from 2.
 */
public abstract class BaseMultiTypeAdapter extends BaseAdapter {

    public static final int VIEW_TYPE_NO_DATA = 0;
    public static final int VIEW_TYPE_NO_MORE = 1;

    /**
     * Must exceed the largest view type id in use (WorkbenchAdapter goes up to 12).
     */
    private static final int VIEW_TYPE_COUNT = 20;

    private static final String NO_MORE_TEXT = "没有更多了";

    private Context mContext;
    private SparseArray<TypeDesc> mTypeDescs = new SparseArray<>();
    private List<Row> mRows = new ArrayList<>();
    /**
     * True from clear() until addNoData/addNoMore; isHasMore() also needs rows.
     */
    private boolean mHasMore = false;

    public BaseMultiTypeAdapter(Context context) {
        mContext = context;
        addHoldView(new TypeDesc<Integer>(VIEW_TYPE_NO_DATA, NoDataView.class));
        addHoldView(new TypeDesc<Integer>(VIEW_TYPE_NO_MORE, NoMoreView.class));
    }

    /**
     * Registers (or replaces) the holder of a view type.
     */
    public void addHoldView(TypeDesc desc) {
        mTypeDescs.put(toInt(desc.getViewType()), desc);
    }

    /**
     * Appends a row; call notifyDataSetChanged() afterwards.
     *
     * @return the position of the new row
     */
    public int addData(Object data, Integer viewType) {
        mRows.add(new Row(data, viewType));
        return mRows.size() - 1;
    }

    /**
     * Replaces the data of the row at position; its view type is kept.
     */
    public void setData(int position, Object data) {
        mRows.get(position).mData = data;
    }

    /**
     * Removes every row; the list has more data again until addNoData/addNoMore.
     */
    public void clear() {
        mRows.clear();
        mHasMore = true;
    }

    /**
     * A list without rows (before its first page, or cleared for a reload) has no next page to
     * ask for, so its scroll listener does not request page 2 beside page 1.
     */
    public boolean isHasMore() {
        return mHasMore && !mRows.isEmpty();
    }

    /**
     * Replaces the rows with one "no data" row showing msg.
     */
    public void addNoData(String msg) {
        clear();
        mRows.add(new Row(new NoDataEntity(msg), VIEW_TYPE_NO_DATA));
        mHasMore = false;
        notifyDataSetChanged();
    }

    /**
     * Appends the end-of-list row.
     */
    public void addNoMore() {
        mRows.add(new Row(NO_MORE_TEXT, VIEW_TYPE_NO_MORE));
        mHasMore = false;
        notifyDataSetChanged();
    }

    /**
     * Appends an end-of-list row without text.
     */
    public void addNoMoreWithNoText() {
        mRows.add(new Row("", VIEW_TYPE_NO_MORE));
        mHasMore = false;
        notifyDataSetChanged();
    }

    public int getDatasSize() {
        return mRows.size();
    }

    @Override
    public int getCount() {
        return mRows.size();
    }

    @Override
    public Object getItem(int position) {
        return mRows.get(position).mData;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return mRows.get(position).mViewType;
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Row row = mRows.get(position);
        TypeDesc desc = mTypeDescs.get(row.mViewType);
        if (desc == null) {
            throw new BaseException(ExceptionEnum.INIT_HOLDER_VIEW_ERROR, "no holder for view type " + row.mViewType, null);
        }
        BaseHolderView holderView;
        if (desc.getHolderClass().isInstance(convertView)) {
            holderView = (BaseHolderView) convertView;
        } else {
            holderView = createHolderView(desc);
            holderView.setTypeDesc(desc);
            holderView.setParentGroup(parent);
        }
        holderView.bind(row.mData, position);
        return holderView;
    }

    /**
     * Redraws the row at adapter position if it is on screen, without rebuilding the whole list.
     */
    public void notifyDataSetChanged(ListView listView, int position) {
        int listPosition = position + listView.getHeaderViewsCount();
        int firstVisiblePosition = listView.getFirstVisiblePosition();
        int lastVisiblePosition = listView.getLastVisiblePosition();
        if (listPosition < firstVisiblePosition || listPosition > lastVisiblePosition) {
            return;
        }
        View child = listView.getChildAt(listPosition - firstVisiblePosition);
        if (child == null) {
            return;
        }
        View view = getView(position, child, listView);
        if (view != child) {
            // The visible row is of another type: only a full refresh can replace it.
            notifyDataSetChanged();
        }
    }

    private BaseHolderView createHolderView(TypeDesc desc) {
        Class<? extends BaseHolderView> holderClass = desc.getHolderClass();
        try {
            return holderClass.getConstructor(Context.class).newInstance(mContext);
        } catch (Exception e) {
            throw new BaseException(ExceptionEnum.INIT_HOLDER_VIEW_ERROR, "Class:" + holderClass, e);
        }
    }

    private static int toInt(Object viewType) {
        return ((Number) viewType).intValue();
    }

    private static class Row {
        private Object mData;
        private int mViewType;

        Row(Object data, int viewType) {
            mData = data;
            mViewType = viewType;
        }
    }
}
