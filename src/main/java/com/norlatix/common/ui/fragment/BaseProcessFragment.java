/*
 * Base fragment for screens that share one process, known by a process id read from the arguments
 * and passed on to each fragment started for a result. It can show an alert saying the process has
 * expired, and its OK button ends the process. It also holds at most one progress dialog, which is
 * reused until dismissed.
 */
package com.norlatix.common.ui.fragment;

import android.app.Fragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.norlatix.common.R;
import com.norlatix.common.base.BaseFragment;
import com.norlatix.common.component.SimpleDialogFragment;
import com.norlatix.common.component.SimpleDialogFragment.SimpleDialogFragmentBuilder;

import braneto.app.ProgressDialog;

public abstract class BaseProcessFragment extends BaseFragment {
    /**
     * The first-shown and the re-created error dialog share this listener, so both end the same
     * way: result code 10000 is set, then finish is called with this process id.
     */
    private DialogInterface.OnClickListener mOnClickListener =
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    setResult(10000);
                    finish(mProcessId);
                }
            };
    public String mProcessId;

    private ProgressDialog mProgressDialog;

    public void finishCurrentProcess(boolean finishSelf) {
        finish(mProcessId, finishSelf);
    }

    @Override
    public void doActivityCreated(Bundle savedInstanceState) {
        super.doActivityCreated(savedInstanceState);
        // A saved state cannot hold the error dialog's listener, so a re-created dialog gets it
        // again from the fragment that showed it.
        Fragment errorFragment = getFragmentManager().findFragmentByTag("process error");
        // The target check keeps a different fragment from taking over an error dialog shown under
        // the same tag.
        if (errorFragment != null && errorFragment.getTargetFragment() == this) {
            ((SimpleDialogFragment) errorFragment).setPositiveButton(android.R.string.ok,
                    mOnClickListener);
        }
    }

    protected void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);
        mProcessId = arguments.getString("processId");
    }

    public void startFragmentForResult(Class fragmentClass, Bundle args,
            int requestCode, String flag, Class destActivity) {
        // A null bundle is replaced so the process id can be attached; a caller's bundle is
        // changed in place, overwriting any processId already in it.
        if (args == null) {
            args = new Bundle();
        }
        args.putString("processId", mProcessId);
        super.startFragmentForResult(fragmentClass, args, requestCode, flag, destActivity);
    }

    public void showProcessErrorDialog() {
        // While paused nothing is shown or queued, so the expiry is dropped for that call.
        if (!isPaused()) {
            SimpleDialogFragment errorFragment =
                    new SimpleDialogFragmentBuilder(SimpleDialogFragment.TYPE_ALERT)
                            .setMessage(getString(R.string.mibi_process_expired))
                            .setCancelable(false)
                            .create();
            errorFragment.setPositiveButton(android.R.string.ok, mOnClickListener);
            // doActivityCreated finds this dialog again by the target set here and the tag below,
            // then reattaches the listener.
            errorFragment.setTargetFragment(this, 0);
            errorFragment.show(getFragmentManager(), "process error");
        }
    }

    public void dismissProgressDialog() {
        // Clearing the field makes the next showProgressDialog build a new dialog; a second call
        // finds null and does nothing.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    public void showProgressDialog(String msg, boolean cancelable) {
        // A dialog that is already showing is reused, with its message and cancelable flag updated
        // before show is called again.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(getActivity());
        }
        mProgressDialog.setMessage(msg);
        mProgressDialog.setCancelable(cancelable);
        mProgressDialog.show();
    }
}
