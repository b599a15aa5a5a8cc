/*
 * Stand-in for com.rt.core.widget.ptr.PullToRefreshBase, the pull-to-refresh base view of the
 * maker's own library com.rt.core, which no registry serves. Written from the app's callers:
 * setMode(Mode.PULL_FROM_START / Mode.DISABLED), setOnRefreshListener(OnRefreshListener2<T>),
 * onRefreshComplete() and getRefreshableView(). Built on the support library's SwipeRefreshLayout,
 * so pulling down from the top of the refreshable view really starts a refresh.
 */
package com.rt.core.widget.ptr;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public abstract class PullToRefreshBase<T extends View> extends SwipeRefreshLayout {

    /**
     * Which pulls start a refresh. Only a pull from the start (top) or none at all are used.
     */
    public enum Mode {
        /** No pull gesture refreshes. */
        DISABLED,
        /** A pull down from the top calls OnRefreshListener2.onPullDownToRefresh. */
        PULL_FROM_START
    }

    /**
     * Called when a pull down from the start or a pull up from the end asks for a refresh. Only the
     * pull-down gesture exists in the modes above, so onPullUpToRefresh is never called.
     */
    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private T mRefreshableView;
    private Mode mMode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> mOnRefreshListener2;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRefreshableView = createRefreshableView(context, attrs);
        addView(mRefreshableView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setMode(mMode);
    }

    /**
     * A pull that SwipeRefreshLayout turns into a refresh (on release past its trigger distance,
     * whether the touch came to it directly or as nested scrolling) calls onPullDownToRefresh
     * right away, while the spinner settles.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean wasRefreshing = isRefreshing();
        boolean handled = super.dispatchTouchEvent(ev);
        if (!wasRefreshing && isRefreshing()) {
            if (mOnRefreshListener2 != null) {
                mOnRefreshListener2.onPullDownToRefresh(this);
            } else {
                // Nobody loads anything, so the spinner would otherwise never stop.
                setRefreshing(false);
            }
        }
        return handled;
    }

    /**
     * Makes the view that is pulled; it fills this layout.
     */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public T getRefreshableView() {
        return mRefreshableView;
    }

    public void setMode(Mode mode) {
        mMode = mode == null ? Mode.DISABLED : mode;
        // A disabled SwipeRefreshLayout ignores the pull gesture but still passes touches to the
        // refreshable view.
        setEnabled(mMode != Mode.DISABLED);
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener2 = listener;
    }

    /**
     * Ends a refresh: hides the progress indicator so the next pull can start another.
     */
    public void onRefreshComplete() {
        setRefreshing(false);
    }
}
