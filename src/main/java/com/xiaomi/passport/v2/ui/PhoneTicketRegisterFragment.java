/*
 * Drives phone-number registration: the user enters a number, asks for an SMS code, and submits
 * the code to verify the phone. sendPhoneVCode starts a background send task. A typed or received
 * code goes through startRegister to queryPhoneInfoByTicket, which runs a verify task. If that
 * task reports a possibly recycled number, confirmIsYourAccount lets the user either log in or go
 * on to set a password for a new account, using the ticket token from the verify step. The
 * inherited mLocaleRegion is the shared region state; the area picker updates it, and it is also
 * copied into the fragment arguments.
 */
package com.xiaomi.passport.v2.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.xiaomi.accountsdk.account.XMPassport;
import com.xiaomi.accountsdk.account.XMPassport.URLs;
import com.xiaomi.accountsdk.account.data.PhoneTicketLoginParams;
import com.xiaomi.accountsdk.account.data.PhoneTokenRegisterParams;
import com.xiaomi.accountsdk.account.data.RegisterUserInfo;
import com.xiaomi.accountsdk.account.data.SendPhoneTicketParams;
import com.xiaomi.accountsdk.account.exception.NeedCaptchaException;
import com.xiaomi.accountsdk.account.exception.SendVerifyCodeExceedLimitException;
import com.xiaomi.accountsdk.request.AccessDeniedException;
import com.xiaomi.accountsdk.request.AuthenticationFailureException;
import com.xiaomi.accountsdk.request.InvalidResponseException;
import com.xiaomi.accountsdk.utils.AccountLog;
import com.xiaomi.passport.R;
import com.xiaomi.passport.task.RegisterRelatedTask;
import com.xiaomi.passport.task.VerifyRegisterPhoneTask;
import com.xiaomi.passport.ui.BaseFragment.OnLoginInterface;
import com.xiaomi.passport.ui.InputRegisterPasswordFragment;
import com.xiaomi.passport.utils.PhoneNumUtil;
import com.xiaomi.passport.utils.PhoneNumUtil.CountryPhoneNumData;
import com.xiaomi.passport.utils.SysHelper;
import com.xiaomi.passport.utils.XiaomiPassportExecutor;

import java.io.IOException;
import java.util.Locale;

public class PhoneTicketRegisterFragment extends PhoneTicketBaseFragment implements View.OnClickListener {

    private View mCountryAreaView;
    private TextView mUserRegionView;

    /**
     * Send-code task; startGetVerifyCodeTask cancels any previous one before replacing it, and
     * onDestroy cancels the current one.
     */
    private RegisterRelatedTask mGetVerifyCodeTask;
    /**
     * Verify task; it follows the same cancel-then-replace rule in queryPhoneInfoByTicket and is
     * cancelled in onDestroy.
     */
    private VerifyRegisterPhoneTask mVerifyTicketTask;
    private Button mRegisterBtn;

    /**
     * Copies the given entries into a new Bundle, so later writes to the arguments, such as the
     * region key, land in the copy; a null bundle gives empty arguments.
     */
    public static PhoneTicketRegisterFragment newInstance(Bundle bundle,
                                                          OnLoginInterface onLoginInterface) {
        Bundle newBundle = new Bundle();
        if (bundle != null) {
            newBundle.putAll(bundle);
        }

        PhoneTicketRegisterFragment fragment = new PhoneTicketRegisterFragment();
        fragment.setArguments(newBundle);
        fragment.setOnLoginInterface(onLoginInterface);

        return fragment;
    }

    /**
     * The continue button exists only in layouts that define btn_continue, so every use of it is
     * null-checked.
     */
    private TextView mContinueBtn;

    /**
     * Shows the country name for an ISO region and records the ISO in the arguments, so fragments
     * later built from getArguments() carry it along.
     */
    private void refreshUserRegionByIso(String localeIso) {
        if (TextUtils.isEmpty(localeIso)) {
            // A null or empty ISO falls back to China's country code, but only for the display and
            // the argument; the mLocaleRegion field keeps its empty value.
            localeIso = Locale.CHINA.getCountry();
        }
        CountryPhoneNumData data = PhoneNumUtil.getCounrtyPhoneDataFromIso(localeIso);
        this.mUserRegionView.setText(data.countryName);
        Bundle args = this.getArguments();
        if (args != null) {
            args.putString("extra_build_region_info", localeIso);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The setup-guide flow and the normal flow use different layouts, so the views looked up
        // below may or may not exist.
        View root = inflater.inflate(
                mOnSetupGuide ? R.layout.passport_miui_provision_phone_ticket_reg : R.layout.passport_phone_ticket_register,
                container, false);

        mCountryAreaView = root.findViewById(R.id.country_area);
        mCountryAreaView.setOnClickListener(this);
        this.mUserRegionView = (TextView) root.findViewById(R.id.country_region);
        // This runs after mUserRegionView is assigned, because refreshUserRegionByIso writes the
        // country name into it.
        this.refreshUserRegionByIso(this.mLocaleRegion);
        mRegisterBtn = (Button) root.findViewById(R.id.btn_register);
        if (mRegisterBtn != null) {
            mRegisterBtn.setOnClickListener(this);
        }
        mContinueBtn = (TextView) root.findViewById(R.id.btn_continue);
        if (mContinueBtn != null) {
            // The continue button is visible only in the setup guide; otherwise it is gone but
            // still wired.
            mContinueBtn.setVisibility(mOnSetupGuide ? View.VISIBLE : View.GONE);
            mContinueBtn.setOnClickListener(this);
        }
        return root;
    }

    @Override
    protected int getActionBarTitle() {
        return R.string.passport_title_reg;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Request code 16 is the one passed to startActivityForResult when the area view is
            // clicked.
            case 16:
                if (Activity.RESULT_OK == resultCode) {
                    // Updating the inherited field means later send-code and verify calls use the
                    // newly picked region.
                    this.mLocaleRegion = data.getStringExtra("country_iso");
                    this.refreshUserRegionByIso(mLocaleRegion);
                }
                break;

            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    protected void downLoadCaptchaIck() {
        // The captcha comes from the registration captcha endpoint rather than the login one.
        downloadCaptchaCodeAndRefreshViews(URLs.URL_REG_GET_CAPTCHA_CODE);
    }

    @Override
    public void onDestroy() {
        // Cancelling both tasks here stops their work from continuing after the fragment is
        // destroyed.
        if (mGetVerifyCodeTask != null) {
            mGetVerifyCodeTask.cancel(true);
            mGetVerifyCodeTask = null;
        }

        if (mVerifyTicketTask != null) {
            mVerifyTicketTask.cancel(true);
            mVerifyTicketTask = null;
        }

        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // The register and continue buttons trigger the same flow, and the click is counted as a
        // stat event first.
        if (v == mRegisterBtn || v == mContinueBtn) {
            statPhoneRegisterCountEvent("click_check_verify_code_btn", false);
            startRegister();
        } else if (v == this.mCountryAreaView) {
            // Opens the area-code picker inside this app's own package, with country codes hidden;
            // the result comes back in onActivityResult under code 16.
            Intent intent = new Intent("com.xiaomi.account.action.XIAOMI_ACCOUNT_AREA_CODE");
            intent.putExtra("extra_show_skip_login", this.mOnSetupGuide);
            intent.putExtra("show_country_code", false);
            intent.setPackage(this.getActivity().getPackageName());
            startActivityForResult(intent, 16);
        } else {
            super.onClick(v);
        }
    }

    /**
     * Does nothing if either the phone number or the code field is empty, so an early SMS callback
     * or a click with missing input is ignored.
     */
    private void startRegister() {
        String phoneNum = getPhoneNumber();
        if (!TextUtils.isEmpty(phoneNum)) {
            String vcode = getPhoneVCode();
            if (!TextUtils.isEmpty(vcode)) {
                queryPhoneInfoByTicket(phoneNum, vcode);
            }
        }

    }

    @Override
    protected void onReceivedSmsCode(String verifyCode) {
        startRegister();
    }

    /**
     * Only one verify task runs at a time, so a repeated submit cancels the earlier request.
     */
    public void queryPhoneInfoByTicket(final String phoneNum, final String phoneTicket) {
        if (mVerifyTicketTask != null) {
            mVerifyTicketTask.cancel(true);
        }

        mVerifyTicketTask = new VerifyRegisterPhoneTask.Builder(
                getActivity(),
                false,
                mOnSetupGuide,
                mCallerPackageName
        ).setRegPhoneNum(phoneNum).setPhoneTicket(phoneTicket)
                .setOnLoginInterface(mOnLoginInterface)
                .setRegion(mLocaleRegion)
                .setOnClickChangePhoneListenerIfPhoneRestricted(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        statPhoneRegisterCountEvent("visit_downLink_reg_page", false);
                        statAddAccountCountEvent("switch_to_reg");

                        // Changing the phone restarts registration with a fresh instance of this
                        // fragment, built from the same arguments and placed in this view's parent
                        // container.
                        PhoneTicketRegisterFragment phoneTicketRegisterFragment = PhoneTicketRegisterFragment.newInstance(getArguments(), mOnLoginInterface);
                        SysHelper.replaceToFragment(getActivity(), phoneTicketRegisterFragment, true, ((ViewGroup) getView().getParent()).getId());
                    }
                }).setPossiblyRecycledPhoneRunnable(new VerifyRegisterPhoneTask.onVerifySuccessRunnable() {

                    @Override
                    public void run(RegisterUserInfo ruInfo) {
                        // A recycled number may already belong to this user, so the user is asked
                        // before a new account is created.
                        confirmIsYourAccount(phoneNum, ruInfo);
                    }
                }).build();

        // Runs on the shared passport executor instead of the default AsyncTask executor.
        mVerifyTicketTask.executeOnExecutor(XiaomiPassportExecutor.getSingleton());
    }

    /**
     * Builds the two dialog choices around the ticket token from verification and passes them to
     * the base-class overload that shows the prompt.
     */
    final void confirmIsYourAccount(final String phoneNum, final RegisterUserInfo registerInfo) {
        int negativeStringId = R.string.passport_reg_recycle_account_no;
        DialogInterface.OnClickListener negativeListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                statPhoneRegisterCountEvent("recycled_page_click_reg_btn", false);
                // "No" means the number is not the user's old account, so registration goes on
                // with the phone and its ticket token to the password-entry fragment.
                PhoneTokenRegisterParams regParams = new PhoneTokenRegisterParams.Builder().
                        phoneTicketToken(phoneNum, registerInfo.ticketToken).
                        build();
                InputRegisterPasswordFragment fragment = InputRegisterPasswordFragment.newInstance(
                        phoneNum, regParams, getArguments(), mOnLoginInterface);
                SysHelper.replaceToFragment(getActivity(), fragment, false);
            }
        };

        int positiveStringId = R.string.passport_reg_recycle_account_yes;
        DialogInterface.OnClickListener positiveListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                statPhoneRegisterCountEvent("recycled_page_click_login_btn", false);
                // "Yes" logs in to the existing account with the same phone and ticket token,
                // skipping registration.
                PhoneTicketLoginParams loginParams = new PhoneTicketLoginParams.Builder().
                        phoneTicketToken(phoneNum, registerInfo.ticketToken).
                        build();
                loginByPhone(loginParams);
            }
        };

        confirmIsYourAccount(phoneNum, registerInfo,
                positiveStringId, positiveListener,
                negativeStringId, negativeListener);
    }

    @Override
    protected void sendPhoneVCode(String phoneNum, String captchaCode, String captchaIck) {
        // The base class calls this hook with the phone number and any captcha answer and its ick.
        startGetVerifyCodeTask(phoneNum, captchaCode, captchaIck);
    }

    /**
     * Each call cancels the previous send task, so only the latest request's callbacks run.
     */
    public void startGetVerifyCodeTask(final String fieldPhoneNumber,
                                       final String captchaCode, final String captchaIck) {
        if (mGetVerifyCodeTask != null) {
            mGetVerifyCodeTask.cancel(true);
        }

        mGetVerifyCodeTask = new RegisterRelatedTask.Builder(getActivity()).
                setRegRelatedRunnable(new RegisterRelatedTask.RegisterRelatedRunnable() {
                    @Override
                    public int run() {
                        // 0 is returned when sending succeeds; each caught exception is logged and
                        // mapped to its own code, and RegisterRelatedTask picks which runnable to
                        // call from that code. Exceptions not listed here are not caught.
                        int errorCode = 0;
                        try {
                            // mLocaleRegion is read when the task runs, not when it is built, so
                            // it reflects the region at send time.
                            XMPassport.sendPhoneRegTicket(
                                    new SendPhoneTicketParams.Builder().phone(fieldPhoneNumber).
                                            captchaCode(captchaCode, captchaIck).
                                            region(mLocaleRegion).
                                            build());
                        } catch (IOException e) {
                            AccountLog.e("PhoneTicketRegisterFragment", "GetVerifyCodeTask", e);
                            errorCode = 1;
                        } catch (AccessDeniedException e) {
                            AccountLog.e("PhoneTicketRegisterFragment", "GetVerifyCodeTask", e);
                            errorCode = 11;
                        } catch (AuthenticationFailureException e) {
                            AccountLog.e("PhoneTicketRegisterFragment", "GetVerifyCodeTask", e);
                            errorCode = 12;
                        } catch (InvalidResponseException e) {
                            AccountLog.e("PhoneTicketRegisterFragment", "GetVerifyCodeTask", e);
                            errorCode = 2;
                        } catch (NeedCaptchaException e) {
                            AccountLog.e("PhoneTicketRegisterFragment", "GetVerifyCodeTask", e);
                            errorCode = 7;
                        } catch (SendVerifyCodeExceedLimitException e) {
                            AccountLog.e("PhoneTicketRegisterFragment", "GetVerifyCodeTask", e);
                            errorCode = 9;
                        }
                        return errorCode;
                    }
                }).setRegSuccessRunnable(new Runnable() {
                    @Override
                    public void run() {
                        // On success the base class handles the sent-code state.
                        onVCodeSentSuccess();
                    }
                }).setNeedCaptchaRunnable(new Runnable() {
                    @Override
                    public void run() {
                        // When a captcha is required, a new one is fetched from the registration
                        // captcha URL so the user can retry with it.
                        downLoadCaptchaIck();
                    }
                }).build();
        mGetVerifyCodeTask.executeOnExecutor(XiaomiPassportExecutor.getSingleton());
    }

    @Override
    protected String getPageName() {
        return "PhoneTicketRegisterFragment";
    }
}
