package com.braneto.internal.app;

import android.app.Dialog;
import android.view.Window;

import braneto.app.ActionBar;

/**
 * Stand-in for the phone vendor's UI framework action bar of a dialog (not served by any
 * registry): shows the window's indeterminate progress; the display options are not rebuilt.
 */
public class ActionBarImpl extends ActionBar {
    private final Dialog mDialog;

    public ActionBarImpl(Dialog dialog) {
        mDialog = dialog;
    }

    public void setDisplayOptions(int options) {
    }

    public void setProgressBarIndeterminateVisibility(boolean visible) {
        mDialog.getWindow().setFeatureInt(Window.FEATURE_INDETERMINATE_PROGRESS,
                visible ? Window.PROGRESS_VISIBILITY_ON : Window.PROGRESS_VISIBILITY_OFF);
    }
}
