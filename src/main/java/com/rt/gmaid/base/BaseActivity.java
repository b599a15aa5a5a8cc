/*
 * Runs a screen's presenter through the activity lifecycle. onCreate sets the layout, binds the
 * views, takes the presenter from getPresenter and attaches this activity before initView, then
 * calls create. onResume calls start each time the screen comes back. onDestroy detaches the
 * presenter and releases the bindings. mVisible is kept for getVisible.
 */
package com.rt.gmaid.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every MVP screen: inflates the root layout, binds the views, creates the presenter and
 * drives it through the activity lifecycle.
 */
public abstract class BaseActivity<P extends IBasePresenter> extends AppCompatActivity implements IBaseView {

    protected P mPresenter;

    private Unbinder mUnbinder;

    /**
     * True between onResume and onPause.
     */
    private boolean mVisible;

    public abstract int getRootViewResId();

    public abstract void initView(@Nullable Bundle savedInstanceState);

    public abstract P getPresenter();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getRootViewResId());
        // ButterKnife.bind must follow setContentView, because it looks the views up in the layout
        // that was just set.
        mUnbinder = ButterKnife.bind(this);
        mPresenter = getPresenter();
        // The view is attached before initView, so presenter calls made from initView already find
        // mView.
        mPresenter.attachView(this);
        initView(savedInstanceState);
        // create runs after initView, so the work it starts finds the views ready.
        mPresenter.create();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mVisible = true;
        mPresenter.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mVisible = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    public boolean getVisible() {
        return mVisible;
    }

    @Override
    public void finishView() {
        finish();
    }
}
