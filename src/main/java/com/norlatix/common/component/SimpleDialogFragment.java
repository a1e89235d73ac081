/*
 * Builds its dialog from the arguments bundle filled by SimpleDialogFragmentBuilder. The type
 * picks a ProgressDialog or an AlertDialog, and both show the stored message. The positive
 * button's text id survives recreation through the saved state. Its listener lives only in a
 * field, so a recreated fragment has none unless setPositiveButton is called again.
 */
package com.norlatix.common.component;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import braneto.app.AlertDialog;
import braneto.app.ProgressDialog;

/**
 * A dialog kept by the fragment manager: an alert with a message and a positive button, or a
 * progress dialog with a message. SimpleDialogFragmentBuilder makes one.
 */
public class SimpleDialogFragment extends DialogFragment {
    public static final int TYPE_ALERT = 1;
    public static final int TYPE_PROGRESS = 2;

    private static final String ARG_TYPE = "type";
    private static final String ARG_MESSAGE = "message";

    /**
     * 0 means no positive button is added.
     */
    private int mPositiveText;
    private DialogInterface.OnClickListener mPositiveListener;

    public void setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        mPositiveText = textId;
        mPositiveListener = listener;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("positive_text", mPositiveText);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // The saved value wins; the field serves only as the default when the key is absent.
            mPositiveText = savedInstanceState.getInt("positive_text", mPositiveText);
        }
        String message = getArguments().getString(ARG_MESSAGE);
        // Any type other than TYPE_PROGRESS builds the alert, including a missing type, which
        // Bundle.getInt reads as 0.
        if (getArguments().getInt(ARG_TYPE) == TYPE_PROGRESS) {
            ProgressDialog dialog = new ProgressDialog(getActivity());
            dialog.setMessage(message);
            return dialog;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setMessage(message);
        // Without a text id the alert gets no button from this class and shows the message alone.
        if (mPositiveText != 0) {
            builder.setPositiveButton(mPositiveText, mPositiveListener);
        }
        return builder.create();
    }

    public static class SimpleDialogFragmentBuilder {
        private final int mType;
        private String mMessage;
        private boolean mCancelable = true;

        public SimpleDialogFragmentBuilder(int type) {
            mType = type;
        }

        public SimpleDialogFragmentBuilder setMessage(String message) {
            mMessage = message;
            return this;
        }

        public SimpleDialogFragmentBuilder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        /**
         * Type and message travel in the arguments, which the framework restores on recreation;
         * the positive button is not part of the builder and is set on the fragment it returns.
         */
        public SimpleDialogFragment create() {
            SimpleDialogFragment fragment = new SimpleDialogFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_TYPE, mType);
            args.putString(ARG_MESSAGE, mMessage);
            fragment.setArguments(args);
            fragment.setCancelable(mCancelable);
            return fragment;
        }
    }
}
