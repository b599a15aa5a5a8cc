package com.rt.gmaid.base;

import android.support.v4.app.DialogFragment;

/**
 * Base of the display-only dialogs (no presenter): subclasses build their content in
 * onCreateView from the arguments they were created with, and close themselves with
 * dismissAllowingStateLoss().
 */
public abstract class BaseShowDialogFragment extends DialogFragment {
}
