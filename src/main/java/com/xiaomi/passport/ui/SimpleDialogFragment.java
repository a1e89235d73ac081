/*
 * Dialog fragment built by AlertDialogFragmentBuilder. The builder packs the type, title, message
 * and cancelable flag into arguments. onCreateDialog reads them back to make either an
 * indeterminate progress dialog or an alert with up to two buttons. Button texts set on the
 * fragment are saved across re-creation; the listeners live only in fields.
 */
package com.xiaomi.passport.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * An alert (type 1) or progress (type 2) dialog held by a fragment, so it survives the activity
 * being re-created.
 */
public class SimpleDialogFragment extends DialogFragment {
    public static final int TYPE_ALERT = 1;
    public static final int TYPE_PROGRESS = 2;

    /**
     * A text id of 0 means the button is left out.
     */
    private int mPositiveText;
    private DialogInterface.OnClickListener mPositiveListener;
    private int mNegativeText;
    private DialogInterface.OnClickListener mNegativeListener;
    private DialogInterface.OnDismissListener mOnDismissListener;

    public void setPositiveButton(int text, DialogInterface.OnClickListener listener) {
        mPositiveText = text;
        mPositiveListener = listener;
    }

    public void setNegativeButton(int text, DialogInterface.OnClickListener listener) {
        mNegativeText = text;
        mNegativeListener = listener;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        mOnDismissListener = listener;
    }

    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        // commitAllowingStateLoss lets the dialog be added even after the activity saved its
        // state, where commit would throw.
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the text ids are saved. After re-creation the listeners are null until set again,
        // so a restored button just closes the dialog.
        outState.putInt("positive_text", mPositiveText);
        outState.putInt("negative_text", mNegativeText);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Saved values win; the current field is only the fallback when a key is missing.
            mPositiveText = savedInstanceState.getInt("positive_text", mPositiveText);
            mNegativeText = savedInstanceState.getInt("negative_text", mNegativeText);
        }
        Bundle args = getArguments();
        // Needs the arguments that the builder's create sets; a fragment made directly has none.
        setCancelable(args.getBoolean("cancelable", true));
        // Any type other than TYPE_PROGRESS, including an unknown one, gives the alert.
        if (args.getInt("type") == TYPE_PROGRESS) {
            ProgressDialog dialog = new ProgressDialog(getActivity());
            dialog.setMessage(args.getString("msg"));
            // Progress dialogs get no title or buttons.
            dialog.setIndeterminate(true);
            return dialog;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(args.getString("title"))
                .setMessage(args.getString("msg"));
        if (mPositiveText != 0) {
            builder.setPositiveButton(mPositiveText, mPositiveListener);
        }
        if (mNegativeText != 0) {
            builder.setNegativeButton(mNegativeText, mNegativeListener);
        }
        return builder.create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after the fragment's own dismiss handling.
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss(dialog);
        }
    }

    public static final class AlertDialogFragmentBuilder {
        private final int mType;
        private String mTitle;
        private String mMessage;
        /**
         * Cancelable unless set otherwise, matching the default that onCreateDialog reads.
         */
        private boolean mCancelable = true;

        public AlertDialogFragmentBuilder(int type) {
            mType = type;
        }

        public AlertDialogFragmentBuilder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public AlertDialogFragmentBuilder setMessage(String message) {
            mMessage = message;
            return this;
        }

        public AlertDialogFragmentBuilder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public SimpleDialogFragment create() {
            Bundle args = new Bundle();
            args.putInt("type", mType);
            args.putString("title", mTitle);
            args.putString("msg", mMessage);
            args.putBoolean("cancelable", mCancelable);
            SimpleDialogFragment fragment = new SimpleDialogFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
