/*
 * Asks for a verification code before a password is set, and hands each step to the hosting
 * activity. That activity must implement SetPasswordInterface, or the casts throw
 * ClassCastException. Sending calls sendSetPasswordTicket, and the entered code returns with the
 * stored password through onSetPassword.
 */
package com.xiaomi.passport.v2.ui;

import android.os.Bundle;
import android.view.View;

import com.xiaomi.passport.ui.AbstractVerifyCodeFragment;

public class SendSetPwdTicketFragment extends AbstractVerifyCodeFragment {

    public static SendSetPwdTicketFragment newInstance(String phone, String accountPassword) {
        Bundle args = new Bundle();
        args.putString("phone", phone);
        args.putString("account_password", accountPassword);
        SendSetPwdTicketFragment fragment = new SendSetPwdTicketFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void doAfterGetVerifyCode(String ud, String code, boolean trust) {
        ((SetPasswordInterface) getActivity()).onSetPassword(getArguments().getString("account_password"), code);
    }

    @Override
    public void sendVerifyCode(String code) {
        ((SetPasswordInterface) getActivity()).sendSetPasswordTicket(null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The trust-device option is hidden, since trust is not passed on in this flow.
        if (mTrustDeviceCheckBox != null) {
            mTrustDeviceCheckBox.setVisibility(View.GONE);
        }
    }

    @Override
    protected String getPageName() {
        return "SendSetPwdTicketFragment";
    }

    public interface OnSetTicketSuccessRunnable {
        void run(String ticket);
    }

    public interface SetPasswordInterface {
        void sendSetPasswordTicket(SendSetPwdTicketFragment.OnSetTicketSuccessRunnable ticketSuccessRunnable);

        void onSetPassword(String accountPassword, String ticket);
    }
}
