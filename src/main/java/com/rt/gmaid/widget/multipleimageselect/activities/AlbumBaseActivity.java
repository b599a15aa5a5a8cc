package com.rt.gmaid.widget.multipleimageselect.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Template for the picture screens. onCreate sets the content view from exInitLayout and then
 * runs exInitBundle, exInitView and exInitAfter in that order, all before a subclass's own code
 * after super.onCreate.
 */
public abstract class AlbumBaseActivity extends HelperActivity {

    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        View root = LayoutInflater.from(this).inflate(exInitLayout(), null);
        setContentView(root);
        setView(root);
        exInitBundle();
        exInitView();
        exInitAfter();
    }

    /**
     * The layout resource of the screen.
     */
    protected abstract int exInitLayout();

    /**
     * Reads the intent extras. Views do not exist yet.
     */
    protected abstract void exInitBundle();

    /**
     * Looks up the views and sets their listeners.
     */
    protected abstract void exInitView();

    /**
     * Runs last, e.g. to start loading data.
     */
    protected abstract void exInitAfter();
}
