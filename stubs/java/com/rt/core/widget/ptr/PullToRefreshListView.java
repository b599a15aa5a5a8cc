/*
 * Stand-in for com.rt.core.widget.ptr.PullToRefreshListView, the pull-to-refresh ListView of the
 * maker's own library com.rt.core, which no registry serves. Written from the app's callers:
 * used in XML layouts (the (Context, AttributeSet) constructor), getRefreshableView() gives the
 * ListView, and setAdapter, setOnScrollListener and setOnItemClickListener go to that ListView.
 */
package com.rt.core.widget.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        return new ListView(context);
    }

    public void setAdapter(ListAdapter adapter) {
        getRefreshableView().setAdapter(adapter);
    }

    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        getRefreshableView().setOnScrollListener(listener);
    }

    /**
     * The listener gets the ListView as parent, and positions that count its header views.
     */
    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        getRefreshableView().setOnItemClickListener(listener);
    }
}
