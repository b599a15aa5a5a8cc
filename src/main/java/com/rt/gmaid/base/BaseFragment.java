package com.rt.gmaid.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the home tab pages. The presenter is started on resume and each time the page is shown
 * again after being hidden (HomeActivity switches tabs with hide/show).
 */
public abstract class BaseFragment<P extends IBasePresenter> extends Fragment implements IBaseView {

    protected P mPresenter;

    private Unbinder mUnbinder;

    public abstract View createRootView(LayoutInflater inflater, @Nullable ViewGroup container);

    public abstract void initView(@Nullable Bundle savedInstanceState);

    public abstract P getPresenter();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = createRootView(inflater, container);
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
        // A page hidden behind another tab is started when it is shown (onHiddenChanged).
        if (!isHidden()) {
            mPresenter.start();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && mPresenter != null) {
            mPresenter.start();
        }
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
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
