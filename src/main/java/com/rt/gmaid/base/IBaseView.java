package com.rt.gmaid.base;

/**
 * Common view side of every screen contract (each contract's IView extends it).
 */
public interface IBaseView {

    /**
     * Closes the screen that hosts this view.
     */
    void finishView();
}
