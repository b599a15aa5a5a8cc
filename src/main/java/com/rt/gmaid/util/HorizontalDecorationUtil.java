package com.rt.gmaid.util;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spacing of a horizontal RecyclerView: space between items, edge before the first and after
 * the last item (both in px).
 */
public class HorizontalDecorationUtil extends RecyclerView.ItemDecoration {

    private int mSpace;
    private int mEdge;

    public HorizontalDecorationUtil(int space, int edge) {
        mSpace = space;
        mEdge = edge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        outRect.left = position == 0 ? mEdge : mSpace;
        outRect.right = position == count - 1 ? mEdge : 0;
    }
}
