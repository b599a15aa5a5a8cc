package com.rt.gmaid.base.multiTypeList;

/**
 * Describes one row type of a BaseMultiTypeAdapter: its view type id, the holder class that
 * draws it (built through its (Context) constructor) and an optional listener handed to the
 * holder through setTypeDesc.
 *
 * @param <T> type of the view type id (Integer in every adapter)
 */
public class TypeDesc<T> {

    private T mViewType;
    private Class<? extends BaseHolderView> mHolderClass;
    private Object mListener;

    public TypeDesc(T viewType, Class<? extends BaseHolderView> holderClass) {
        this(viewType, holderClass, null);
    }

    public TypeDesc(T viewType, Class<? extends BaseHolderView> holderClass, Object listener) {
        mViewType = viewType;
        mHolderClass = holderClass;
        mListener = listener;
    }

    public T getViewType() {
        return mViewType;
    }

    public Class<? extends BaseHolderView> getHolderClass() {
        return mHolderClass;
    }

    public Object getListener() {
        return mListener;
    }
}
