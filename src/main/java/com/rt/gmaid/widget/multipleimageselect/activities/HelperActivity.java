/*
 * Base activity that keeps a View passed to setView in a protected field for subclasses.
 */
package com.rt.gmaid.widget.multipleimageselect.activities;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class HelperActivity extends AppCompatActivity {
    protected View view;
    private final  int maxLines=4;

    protected void setView(View view) {
        this.view = view;
    }


}
