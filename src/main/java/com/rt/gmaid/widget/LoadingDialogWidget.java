/*
 * Loading dialog fragment that shows the widget_loading layout in the LoadingDialog theme with no
 * frame. The style is set in onCreate and the content view is inflated in onCreateView.
 */
package com.rt.gmaid.widget;

import android.app.DialogFragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rt.gmaid.R;

public class LoadingDialogWidget extends DialogFragment {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which onCreate does.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.LoadingDialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        getDialog().setCancelable(false);
        // Inflated with attachToRoot false, since the fragment adds the returned view itself.
        View view = inflater.inflate(R.layout.widget_loading, container, false);
        return view;
    }


}
