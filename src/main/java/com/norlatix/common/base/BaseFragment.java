/*
 * Builds on StepFragment's do* steps: attaching takes the BaseActivity and its Session, creating
 * reads the arguments and shared storage through hooks that subclasses override, and destroying
 * ends the task holder. Each action-bar setter stores its value and redraws, but updateActionBar
 * reaches the activity only when this fragment is attached, visible and on top of the stack, so
 * the bar shows the top fragment's settings; resuming and unhiding redraw it again. Permission
 * requests resolve to one of two hooks.
 */
package com.norlatix.common.base;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.norlatix.common.data.MemoryStorage;
import com.norlatix.common.data.Session;

import java.util.ArrayList;

import braneto.app.ActionBar;
import braneto.app.AlertDialog;

/**
 * A payment screen: the flow's Session, a TaskManager that lives as long as the fragment, its
 * arguments and shared values, and its look of the activity's action bar.
 */
public class BaseFragment extends DecoratableFragment {
    /**
     * The single request code this class sends for permissions.
     */
    private static final int REQUEST_PERMISSIONS = 1;

    protected BaseActivity mActivity;
    protected Session mSession;
    /**
     * Told of create and destroy in doCreate and doDestroy, so tasks handed out by getTaskManager
     * follow this fragment's life.
     */
    private final TaskHolder mTaskHolder = new TaskHolder();

    /**
     * These fields hold this fragment's wanted action bar; 0 and null give the defaults chosen in
     * BaseActivity.updateActionBar.
     */
    private boolean mShowActionBar = true;
    private CharSequence mTitle;
    private boolean mShowBack = true;
    private int mBackButtonText;
    private String mExtraText;
    private int mExtraIcon;
    private View.OnClickListener mExtraListener;

    @Override
    public void doAttach(Activity activity) {
        super.doAttach(activity);
        // The cast fails in any host that is not a BaseActivity.
        mActivity = (BaseActivity) activity;
        // Read on attach, so the session is set before doCreate, and null when the activity got no
        // uuid.
        mSession = mActivity.getSession();
    }

    /**
     * Reads the arguments (an empty Bundle when there are none), then the session's shared
     * values.
     */
    @Override
    public void doCreate(Bundle savedInstanceState) {
        super.doCreate(savedInstanceState);
        mTaskHolder.doCreate();
        Bundle arguments = getArguments();
        handleArguments(arguments != null ? arguments : new Bundle());
        if (mSession != null) {
            handleMemoryStorage(mSession.getMemoryStorage());
        }
    }

    @Override
    public void doResume() {
        super.doResume();
        // Redraws on resume because another fragment may have changed the shared bar while this
        // one was hidden or paused.
        updateActionBar();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment shown again after the one above is removed takes the bar back; hiding does
        // nothing, as the new top draws its own.
        if (!hidden) {
            updateActionBar();
        }
    }

    @Override
    public void doDestroy() {
        // Ends the tasks before the superclass's destroy step runs.
        mTaskHolder.doDestory();
        super.doDestroy();
    }

    protected void handleArguments(Bundle arguments) {
    }

    protected void handleMemoryStorage(MemoryStorage memoryStorage) {
    }

    public Session getSession() {
        return mSession;
    }

    public TaskManager getTaskManager() {
        return mTaskHolder;
    }

    public ActionBar getMiuiActionBar() {
        return mActivity.getMiuiActionBar();
    }

    public void setTitle(int titleId) {
        setTitle(getString(titleId));
    }

    public void setTitle(CharSequence title) {
        mTitle = title;
        updateActionBar();
    }

    public void setShowActionBar(boolean show) {
        mShowActionBar = show;
        updateActionBar();
    }

    public void setShowBack(boolean show) {
        mShowBack = show;
        updateActionBar();
    }

    public void setBackButtonText(int textId) {
        mBackButtonText = textId;
        updateActionBar();
    }

    /**
     * A button at the end of the action bar, with a text or an icon.
     */
    public void setExtraButton(String text, int iconId, View.OnClickListener listener) {
        mExtraText = text;
        mExtraIcon = iconId;
        mExtraListener = listener;
        updateActionBar();
    }

    /**
     * The action bar always holds the indeterminate progress; other features go to the window.
     */
    public boolean requestWindowFeature(int featureId) {
        // Returns true for the indeterminate progress without touching the window, since
        // getMiuiActionBar shows it in the custom bar.
        return featureId == Window.FEATURE_INDETERMINATE_PROGRESS
                || mActivity.requestWindowFeature(featureId);
    }

    /**
     * Asks for the permissions not yet granted; onPermissionGranted follows when all are,
     * onPermissionDenied otherwise.
     */
    public void requestPermissions(String[] permissions) {
        ArrayList<String> missing = new ArrayList<String>();
        for (String permission : permissions) {
            // Permissions already granted are skipped; if none are missing, onPermissionGranted
            // runs at once without a request.
            if (getActivity().checkSelfPermission(permission)
                    != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            onPermissionGranted();
        } else {
            requestPermissions(missing.toArray(new String[missing.size()]), REQUEST_PERMISSIONS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
            int[] grantResults) {
        // An empty result counts as denied, and so does any single denial.
        if (grantResults.length == 0) {
            onPermissionDenied();
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                onPermissionDenied();
                return;
            }
        }
        onPermissionGranted();
    }

    protected void onPermissionGranted() {
    }

    protected void onPermissionDenied() {
    }

    /**
     * An alert with a title, a message and one button.
     */
    public void showSimpleAlertDialog(String title, String message, String button,
            DialogInterface.OnClickListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).setTitle(title)
                .setMessage(message).create();
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, button, listener);
        dialog.show();
    }

    private void updateActionBar() {
        // mActivity is null before attach, and a hidden or lower fragment must not overwrite the
        // top one's bar.
        if (mActivity != null && !isHidden() && mActivity.isTop(this)) {
            mActivity.updateActionBar(mShowActionBar, mTitle, mShowBack, mBackButtonText,
                    mExtraText, mExtraIcon, mExtraListener);
        }
    }
}
