/*
 * A phone-number and SMS-code login screen: the user types a number, requests a code, and a click
 * on the login button or an auto-received SMS starts a server query with the number and code. The
 * query's callback picks the route: log in straight away, ask whether a possibly recycled number
 * is the user's own account, register a new account, or show a failure dialog. Navigation actions
 * and the query are wrapped in blockingForCheckFindDevice from the base class, so they run only
 * when that method invokes the Runnable. The layout depends on mOnSetupGuide, and toggling the
 * license checkbox enables or disables the three main buttons.
 */
package com.xiaomi.passport.v2.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.xiaomi.accountsdk.account.data.PhoneTicketLoginParams;
import com.xiaomi.accountsdk.account.data.PhoneTokenRegisterParams;
import com.xiaomi.accountsdk.account.data.QueryPhoneInfoParams;
import com.xiaomi.accountsdk.account.data.RegisterUserInfo;
import com.xiaomi.accountsdk.account.data.SendPhoneTicketParams;
import com.xiaomi.accountsdk.utils.AccountLog;
import com.xiaomi.passport.R;
import com.xiaomi.passport.uicontroller.PhoneLoginController;
import com.xiaomi.passport.utils.PhoneNumUtil;
import com.xiaomi.passport.utils.SysHelper;
import com.xiaomi.passport.v2.manager.ErrorInfo;
import com.xiaomi.passport.v2.utils.UserLicenseUtils;

/**
 * Acts as the click listener for the skip, login, password-login and quick-register views itself;
 * any other view id falls through to the base class handler.
 */
public class PhoneTicketLoginFragment extends PhoneTicketBaseFragment implements View.OnClickListener {

    private static final String TAG = "PhoneTicketLoginFragment";

    /**
     * The query does not run here directly; it runs only if and when blockingForCheckFindDevice
     * calls the Runnable, so whatever that method checks comes before the network call.
     */
    private void blockingQueryPhoneUserInfo(final String phoneNum, final String ticket) {
        blockingForCheckFindDevice(new Runnable() {
            @Override
            public void run() {
                queryPhoneUserInfo(phoneNum, ticket);
            }
        });
    }

    /**
     * Same deferral as the query above, applied to switching to the password login screen.
     */
    private void blockingSwitchToPasswordLoginFragment() {
        blockingForCheckFindDevice(new Runnable() {
            @Override
            public void run() {
                switchToPasswordLoginFragment();
            }
        });
    }

    /**
     * Shows a two-answer dialog for a number that may have been recycled. "Yes" logs in with the
     * ticket token that the query returned. "No" replaces this fragment with a register fragment
     * seeded with the same number, user info, this fragment's arguments and its login interface.
     */
    final void confirmIsYourAccount(final String phoneNum, final RegisterUserInfo userInfo) {
        confirmIsYourAccount(phoneNum, userInfo,
                R.string.passport_login_recycle_account_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        statPhoneTicketEvent("recycled_page_click_login_btn");
                        // the user want to login, even if the phone number is recycled
                        PhoneTicketLoginParams params = new PhoneTicketLoginParams.Builder()
                                .phoneTicketToken(phoneNum, userInfo.ticketToken)
                                .build();
                        loginByPhone(params);
                    }
                },
                R.string.passport_login_recycle_account_no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        statPhoneTicketEvent("recycled_page_click_reg_btn");
                        // the user want to register with a new account
                        ActivatorPhoneRegisterFragment currentFragment =
                            ActivatorPhoneRegisterFragment.newInputPhoneInstance(phoneNum, userInfo,
                                PhoneTicketLoginFragment.this.getArguments(),
                                PhoneTicketLoginFragment.this.mOnLoginInterface);
                        SysHelper.replaceToFragment(getActivity(), currentFragment, false);
                    }
                });
    }


    /**
     * The bundle is stored with setArguments so Android keeps it if the fragment is recreated; it
     * is later forwarded unchanged to the register fragment.
     */
    public static PhoneTicketLoginFragment newInstance(Bundle args) {
        PhoneTicketLoginFragment fragment = new PhoneTicketLoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Turns the number and SMS code into QueryPhoneInfoParams and lets the controller classify the
     * number. Each callback below ends this flow with exactly one outcome: a login, a confirmation
     * dialog, a registration or an error dialog.
     */
    final void queryPhoneUserInfo(final String phoneNum, String ticket) {
        AccountLog.d(TAG, "start to query phone user info");

        QueryPhoneInfoParams params = new QueryPhoneInfoParams.Builder()
                .phoneTicket(phoneNum, ticket).build();
        mLoginUIController.queryPhoneUserInfo(params, new PhoneLoginController.PhoneUserInfoCallback() {


            @Override
            public void onNotRecycledRegisteredPhone(RegisterUserInfo userInfo) {
                // the easy case to login directly ,means not recycled and registered phone,
                statPhoneTicketEvent("registered_not_recycled_phone");
                AccountLog.d(TAG, "registered but recycled phone, go to login");
                // Logs in with the ticketToken from the query result, not the raw SMS code; the
                // code itself is only sent to the query.
                PhoneTicketLoginParams loginParams = new PhoneTicketLoginParams.Builder()
                        .phoneTicketToken(phoneNum, userInfo.ticketToken).build();
                loginByPhone(loginParams);
            }

            @Override
            public void onTicketOrTokenInvalid() {
                AccountLog.i(TAG, "queryPhoneUserInfo: ticket invalid");
                // Both invalid-input callbacks show the same login-failed title, and only the
                // detail message differs.
                showDetailMsgDialog(R.string.passport_login_failed,
                        ErrorInfo.ERROR_PHONE_TICKET.errorMessageId);
            }

            @Override
            public void onPhoneNumInvalid() {
                AccountLog.i(TAG, "queryPhoneUserInfo: phone invalid");
                showDetailMsgDialog(R.string.passport_login_failed,
                        ErrorInfo.ERROR_INVALID_PHONE_NUM.errorMessageId);
            }

            @Override
            public void onRecycledOrNotRegisteredPhone(RegisterUserInfo userInfo) {
                statPhoneTicketEvent("not_registered_phone");
                AccountLog.d(TAG, "recycled phone or not registered phone, go to register");
                // The register params carry the typed phoneNum, while the password-configuration
                // step is given userInfo.phone from the server result.
                PhoneTokenRegisterParams params = new PhoneTokenRegisterParams.Builder()
                        .phoneTicketToken(phoneNum, userInfo.ticketToken).build();
                registerGivenNeedPwdConfigure(userInfo.phone, params);
            }


            @Override
            public void onProbablyRecycleRegisteredPhone(RegisterUserInfo userInfo) {
                statPhoneTicketEvent("registered_possibly_recycled_phone");
                AccountLog.d(TAG, "probably recycled but registered phone");
                // The decision is handed to the user through the dialog rather than being made
                // automatically.
                confirmIsYourAccount(phoneNum, userInfo);
            }

            @Override
            public void onQueryFailed(PhoneLoginController.ErrorCode error, String description) {
                AccountLog.i(TAG, "queryPhoneUserInfo:" + description);
                // Any other failure is mapped from the controller's error code to a message id by
                // ErrorInfo.
                showDetailMsgDialog(R.string.passport_login_failed,
                        ErrorInfo.getMsgIdGivenErrorCode(error));
            }

        }, true);
    }

    @Override
    protected void sendPhoneVCode(final String phoneNum, String sign, String token) {
        sendVerifyCode(phoneNum);
    }

    private void sendVerifyCode(final String phoneNum) {
        // The request is tagged with mServiceId, and its success Runnable calls
        // onVCodeSentSuccess.
        SendPhoneTicketParams params = new SendPhoneTicketParams.Builder()
                .phone(phoneNum)
                .serviceId(mServiceId)
                .build();
        sendPhoneVerifyCode(params, null, new Runnable() {
            @Override
            public void run() {
                onVCodeSentSuccess();
            }
        });
    }

    /**
     * Returns silently when either field is empty; for example, with a number filled in but no
     * code typed, no query is started and no message is shown.
     */
    private void startLogin() {
        String phoneNum = getPhoneNumber();
        if(!TextUtils.isEmpty(phoneNum)){
            String ticket = getPhoneVCode();
            if (!TextUtils.isEmpty(ticket)) {
                blockingQueryPhoneUserInfo(phoneNum, ticket);
            }
        }
    }

    @Override
    protected String getPageName() {
        return "PhoneTicketLoginFragment";
    }

    /**
     * The login click records two events, an add-account count and a phone-ticket event, before
     * starting the login.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_login_or_register) {
            statAddAccountCountEvent("click_login_btn");
            statPhoneTicketEvent("click_login_btn");
            startLogin();
        } else if (id == R.id.entry_to_password_login) {
            statPhoneTicketEvent("click_go_password_login_btn");
            blockingSwitchToPasswordLoginFragment();
        } else if (id == R.id.entry_to_quick_register) {
            statPhoneTicketEvent("click_downLink_reg_btn");
            blockingSwitchToInputPhoneRegisterFragment();
        } else if (id == R.id.btn_skip_login) {
            blockingSkipLoginDialogForFindDevice();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Country phone data is loaded with the application context in onCreate, before the view
        // that reads phone numbers is built.
        PhoneNumUtil.initializeCountryPhoneData(getActivity().getApplicationContext());
        statPhoneTicketEvent("visit_sms_login_page");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view;
        // The setup-guide layout is used during device provisioning; only there is the skip-login
        // view made visible.
        if (mOnSetupGuide) {
            view = inflater.inflate(R.layout.passport_miui_provision_phone_ticket_login, container, false);
        } else {
            view = inflater.inflate(R.layout.passport_phone_ticket_login, container, false);
        }
        TextView skipLogin = (TextView)view.findViewById(R.id.btn_skip_login);
        // The null check lets either layout omit the skip view; when present it is hidden with
        // GONE outside the setup guide, so it takes no space.
        if (skipLogin != null) {
            skipLogin.setVisibility(mOnSetupGuide ? View.VISIBLE : View.GONE);
            skipLogin.setOnClickListener(this);
        }
        final Button btnLoginOrRegister = (Button)view.findViewById(R.id.btn_login_or_register);
        btnLoginOrRegister.setOnClickListener(this);
        final Button entryToPasswordLoginView = (Button)view.findViewById(R.id.entry_to_password_login);
        entryToPasswordLoginView.setOnClickListener(this);
        final TextView entryToQuickRegisterView = (TextView)view.findViewById(R.id.entry_to_quick_register);
        entryToQuickRegisterView.setOnClickListener(this);
        CheckBox cbLicense = (CheckBox) view.findViewById(R.id.license);
        // Unchecking the license disables login, password login and quick register together, and
        // checking it enables all three again.
        new UserLicenseUtils().initLicenseCheckBox(getActivity(), cbLicense, new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                btnLoginOrRegister.setEnabled(isChecked);
                entryToPasswordLoginView.setEnabled(isChecked);
                entryToQuickRegisterView.setEnabled(isChecked);
            }
        });
        return view;
    }

    @Override
    protected void downLoadCaptchaIck() {
    }

    @Override
    protected void onReceivedSmsCode(String code) {
        startLogin();
    }

    @Override
    protected void statProvisionClickConfirmSkipLoginBtn() {
        // Calls the base class first, so the shared provision event is recorded along with the
        // phone-ticket event.
        super.statProvisionClickConfirmSkipLoginBtn();
        statPhoneTicketEvent("provision_click_confirm_skip_login_btn");
    }

    @Override
    protected void statProvisionClickSkipLoginBtn() {
        // Same pattern as above: the base event is recorded first, then this screen's own event.
        super.statProvisionClickSkipLoginBtn();
        statPhoneTicketEvent("provision_click_skip_login_btn");
    }
}
