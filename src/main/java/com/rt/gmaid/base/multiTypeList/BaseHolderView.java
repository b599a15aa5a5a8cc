/*
 * Abstract FrameLayout base for list item views; its constructor calls initView before any
 * subclass field initialisers run, and bind, setTypeDesc and setParentGroup are empty hooks for
 * subclasses to override.
 */
package com.rt.gmaid.base.multiTypeList;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BaseHolderView extends FrameLayout {

    public BaseHolderView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public abstract void initView(Context context);

    /**
     *
     * @param data item
     * @param itemId position 下标
     */
    public void bind(Object data, long itemId) {}

    public void setTypeDesc(TypeDesc typeDesc) {}

    public void setParentGroup(ViewGroup parent) { }

}
