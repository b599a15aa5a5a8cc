package com.rt.gmaid.base;

/**
 * Common presenter side of every screen contract (each contract's IPresenter extends it).
 */
public interface IBasePresenter<V extends IBaseView> {

    /**
     * Binds the view; called by the base view classes before initView.
     */
    void attachView(V view);

    /**
     * Unbinds the view and drops the pending requests; called when the view is destroyed.
     */
    void detachView();

    /**
     * Runs once, after the view has been attached and initialised.
     */
    void create();

    /**
     * Runs each time the view becomes visible (onResume, or a fragment being shown again).
     */
    void start();

    /**
     * Marks the data as stale, so the next start() reloads it.
     */
    void needUpdate();
}
