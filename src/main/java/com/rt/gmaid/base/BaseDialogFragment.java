/*
 * Runs the presenter as BaseActivity does, but on the fragment's view lifecycle. onCreateView
 * builds the root through createRootView, binds views to it, attaches the presenter before
 * initView and calls create. onResume starts the presenter, and onDestroyView detaches it and
 * unbinds. A recreated view gets a fresh presenter from getPresenter.
 */
package com.rt.gmaid.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the full-screen search dialogs. Subclasses set their style in onCreate and return
 * super.onCreateView(...) from onCreateView, which builds the root through createRootView.
 */
public abstract class BaseDialogFragment<P extends IBasePresenter> extends DialogFragment implements IBaseView {

    protected P mPresenter;

    private Unbinder mUnbinder;

    public abstract View createRootView(LayoutInflater inflater, @Nullable ViewGroup container);

    public abstract void initView(@Nullable Bundle savedInstanceState);

    public abstract P getPresenter();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = createRootView(inflater, container);
        // Fragment fields are bound against the inflated root, not the activity's layout.
        mUnbinder = ButterKnife.bind(this, rootView);
        mPresenter = getPresenter();
        mPresenter.attachView(this);
        initView(savedInstanceState);
        mPresenter.create();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    @Override
    public void finishView() {
        // Unlike dismiss(), this does not throw when the dialog is closed after the host has saved
        // its state, for example when a response arrives late.
        dismissAllowingStateLoss();
    }
}
