/*
 * Runs the phone-number-and-password login screen and the registration routes that start from it.
 * The view built in onCreateView feeds checkLoginParamsAndStartLogin, which validates the input
 * and hands it to the base class's password login. The register button opens a chooser dialog
 * whose contents depend on allowUplinkReg and the inserted-SIM indices. A SIM slot choice starts
 * an activation task, then a phone verification task, and the verification outcome picks which
 * fragment replaces this one. Activation fields set inside the activation task are read by its
 * success callback. Every background task is tracked so onDestroy can cancel the unfinished ones.
 */
package com.xiaomi.passport.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.xiaomi.accountsdk.account.data.PhoneTokenRegisterParams;
import com.xiaomi.accountsdk.account.data.RegisterUserInfo;
import com.xiaomi.accountsdk.activate.IAccountSdkSecurity;
import com.xiaomi.accountsdk.activate.PhoneInfoLite;
import com.xiaomi.accountsdk.activate.ResultCode;
import com.xiaomi.accountsdk.activate.Task;
import com.xiaomi.passport.PassportExternal;
import com.xiaomi.passport.R;
import com.xiaomi.passport.RegisterType;
import com.xiaomi.passport.data.AppConfigure.ConfigureId;
import com.xiaomi.passport.task.RegisterRelatedTask;
import com.xiaomi.passport.task.RegisterRelatedTaskParams;
import com.xiaomi.passport.task.VerifyRegisterPhoneTask;
import com.xiaomi.passport.utils.PhoneNumUtil;
import com.xiaomi.passport.utils.SysHelper;
import com.xiaomi.passport.utils.XiaomiPassportExecutor;
import com.xiaomi.passport.v2.ui.PasswordLoginFragment;
import com.xiaomi.passport.v2.ui.PhoneTicketRegisterFragment;
import com.xiaomi.passport.v2.ui.ProbablyRecyclePhoneFragment;
import com.xiaomi.passport.v2.utils.UserLicenseUtils;
import com.xiaomi.passport.widget.AlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Many inherited fields (account views, mOnSetupGuide, mLocaleRegion, mOnLoginInterface, mIck,
 * mServiceId) are assigned or read here, so the base class's lifecycle must run alongside these
 * overrides.
 */
public class PhonePasswordLoginFragment extends PasswordLoginBaseFragment {
    /**
     * Holds every activation and verification task started here, so that
     * clearRegisterPhoneRelatedTask can cancel those still running when the fragment is destroyed.
     */
    private final List<RegisterRelatedTask> mRegPhoneRelatedTasks = new ArrayList<RegisterRelatedTask>();
    Button mRegButton;
    private TextView mRegPromptView;
    private TextView mRegSmsAlertView;
    TextView mLoginByOtherWaysView;
    private TextView mSkipLoginButton;

    /**
     * Country data for the selected region, set only by refreshViewStateByISO; it stays null until
     * onViewCreated runs, so phone normalization is skipped before then.
     */
    private PhoneNumUtil.CountryPhoneNumData mCountryPhoneNumData;

    /**
     * Written by getHashedSimIdAndVKey2 while the activation task builds its parameters, and read
     * later by that task's success callback; the other three fields are read there but are not
     * assigned anywhere in this class.
     */
    String mActivatePhoneNum;
    String mActivateHashedSimId;
    String mActivateVKey2;
    String mActivateVKey2Nonce;

    /**
     * Slot numbers of inserted SIM cards in ascending order, recomputed on every allowUplinkReg
     * call; null when no passport interface is registered.
     */
    int[] mSimIndices;

    /**
     * Swaps in the generic password login fragment and passes it the same arguments bundle and
     * login callback, so the caller's options and result delivery carry over.
     */
    final void loginByOtherWays() {
        PasswordLoginBaseFragment passwordLoginFragment = new PasswordLoginFragment();
        Bundle bundle = getArguments();
        passwordLoginFragment.setArguments(bundle);
        passwordLoginFragment.setOnLoginInterface(mOnLoginInterface);
        SysHelper.replaceToFragment(getActivity(), passwordLoginFragment, false);
    }

    /**
     * Records the visit statistic first, then replaces this fragment with the SMS-ticket
     * registration fragment built from the same arguments and login callback.
     */
    final void onDownLinkPhoneRegister() {
        statPhoneRegisterCountEvent("visit_downLink_reg_page", false);
        PhoneTicketRegisterFragment phoneTicketRegisterFragment = PhoneTicketRegisterFragment.newInstance(getArguments(), mOnLoginInterface);
        SysHelper.replaceToFragment(getActivity(), phoneTicketRegisterFragment, false);
    }

    final void onEmailRegister() {
        statEmailRegisterCountEvent("visit_email_reg_page");

        // Setting the package to this app's own package means only an activity inside the app can
        // resolve this action; the register type is passed as the enum ordinal.
        Intent intent = new Intent("com.xiaomi.account.action.XIAOMI_ACCOUNT_REG");
        intent.putExtras(getArguments());
        intent.putExtra("register_type_index", RegisterType.EMAIL_REG.ordinal());
        intent.setPackage(getActivity().getPackageName());
        // Request code 16 is not handled in this class's onActivityResult, so any result goes only
        // to the base class.
        startActivityForResult(intent, 16);
    }

    /**
     * Builds and shows the registration chooser; calling allowUplinkReg here also refreshes
     * mSimIndices, which the slot button listeners below read when clicked.
     */
    final void selectRegisterWays() {
        final View view = LayoutInflater.from(getActivity()).inflate(R.layout.passport_reg_by_other_ways_dialog, null);
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).setTitle(R.string.passport_select_reg_ways_title)
                .setView(view).create();

        final Button regBySlot1Button = (Button) view.findViewById(R.id.reg_by_slot1);
        final Button regBySlot2Button = (Button) view.findViewById(R.id.reg_by_slot2);
        Button regByOtherPhoneButton = (Button) view.findViewById(R.id.reg_by_other_phone);

        // Without uplink registration both slot buttons are hidden, but the listeners are still
        // attached; they are unreachable because the buttons are gone.
        if (!allowUplinkReg()) {
            regBySlot1Button.setVisibility(View.GONE);
            regBySlot2Button.setVisibility(View.GONE);
            // only "use another phone to register" enable in this case
            regByOtherPhoneButton.setText(R.string.passport_downlink_reg);

        } else {
            // check which register ways should be displayed
            if (mSimIndices != null && mSimIndices.length == 1) {

                regBySlot1Button.setText(R.string.passport_uplink_reg);
                regBySlot2Button.setVisibility(View.GONE);

                // slot1 register by intro text should configurable
                setupTextViewByAppConfig(regBySlot1Button, ConfigureId.UP_LINK_REGISTER_BUTTON, true);

            } else if (mSimIndices != null && mSimIndices.length == 2) {

                // slot1 register by intro text should configurable
                setupTextViewByAppConfig(regBySlot1Button, ConfigureId.UP_LINK_SLOT1_REGISTER_BUTTON, true);

                // slot2 register by intro text should configurable
                setupTextViewByAppConfig(regBySlot2Button, ConfigureId.UP_LINK_SLOT2_REGISTER_BUTTON, true);

            } else {
                throw new IllegalStateException("this should not happen!");
            }
        }

        regBySlot1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the physical slot number, not the button position: with only slot 1
                // inserted, mSimIndices is {1} and this button activates slot 1.
                startActivateThenCreateAccount(mSimIndices[0]);
                dialog.dismiss();
            }
        });
        regBySlot2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivateThenCreateAccount(mSimIndices[1]);
                dialog.dismiss();
            }
        });

        // downLink register by intro text should configurable
        setupTextViewByAppConfig(regByOtherPhoneButton, ConfigureId.DOWN_LINK_REGISTER_BUTTON, true);
        regByOtherPhoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "use another phone to register" button click count stat
                statPhoneRegisterCountEvent("click_downLink_reg_btn", false);
                onDownLinkPhoneRegister();
                dialog.dismiss();
            }
        });

        view.findViewById(R.id.reg_by_email).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEmailRegister();
                dialog.dismiss();
            }
        });

        // The dialog is only shown here; each button listener dismisses it after starting its own
        // flow.
        dialog.show();
    }

    /**
     * Starts the SIM-based registration: one task resolves the slot's phone number, activates and
     * registers, and on success hands the number to verifyPhoneStatus.
     */
    final void startActivateThenCreateAccount(final int slot) {
        statPhoneRegisterCountEvent("click_upLink_reg_btn", true);

        final Context appContext = getActivity().getApplicationContext();

        RegisterRelatedTask activateTask = new RegisterRelatedTask.Builder(getActivity())
                .setProgressDialogMessage(getString(R.string.passport_activing_account))
                .setRegRelatedRunnable(new RegisterRelatedTask.RegisterRelatedParamsRunnable() {
                    public RegisterRelatedTaskParams run() {
                        ArrayList<Task> taskList = new ArrayList<Task>();
                        RegisterRelatedTask.DeviceInfoParams deviceInfoParams = null;
                        RegisterRelatedTask.ServiceLoginParams serviceLoginParams = null;
                        RegisterRelatedTask.AccountDetailsParams accountDetailsParams;

                        // The lookup needs mCountryPhoneNumData, which onViewCreated sets, so this
                        // must not run before the view is created.
                        PhoneInfoLite phoneInfo = RegisterRelatedTask.getRegisterPhoneNumber(appContext, slot, mCountryPhoneNumData.countryIso);
                        // Only this result code yields a usable number; any other code returns
                        // parameters with an empty task list and FAIL_NO_MATCHED_PHONE, which the
                        // failure path reports.
                        if (phoneInfo.returnCode == ResultCode.RESULT_JUMP_WITH_SID_PHONE) {
                            taskList.add(Task.VALVALIPHONE);

                            IAccountSdkSecurity accountSdkSecurity = createSdkSecurityWithSlot(slot);
                            deviceInfoParams = new RegisterRelatedTask.DeviceInfoParams(accountSdkSecurity);
                            serviceLoginParams = new RegisterRelatedTask.ServiceLoginParams(appContext, accountSdkSecurity, phoneInfo.phoneNumber);
                            accountDetailsParams = new RegisterRelatedTask.AccountDetailsParams(phoneInfo.phoneNumber, appContext, Task.VALVALIPHONE.name());
                        } else {
                            return new RegisterRelatedTaskParams.Builder()
                                    .task(taskList).failedToGetPhoneNumberResult(ResultCode.FAIL_NO_MATCHED_PHONE)
                                    .build();
                        }

                        // The order matters: phone validation is followed by fetching the service
                        // token and then creating the account.
                        taskList.add(Task.REG_SERVICETOKEN);
                        taskList.add(Task.REGACCOUNT);

                        // Stores the slot's phone number in mActivatePhoneNum before the
                        // parameters are returned, so the success callback below has it to verify.
                        getHashedSimIdAndVKey2(appContext, slot);

                        return new RegisterRelatedTaskParams.Builder().task(taskList)
                                .accountDetailsParams(accountDetailsParams).deviceInfoParams(deviceInfoParams)
                                .serviceLoginParams(serviceLoginParams)
                                .build();
                    }
                })
                .setRegSuccessRunnable(new Runnable() {
                    public void run() {
                        // Reads the fields captured during the parameter step rather than locals,
                        // so this relies on that step having run first in the same task.
                        verifyPhoneStatus(mActivatePhoneNum, mActivateHashedSimId, mActivateVKey2, mActivateVKey2Nonce);
                    }
                })
                .setRegisterFailedRunnable(new RegisterRelatedTask.RegisterFailedRunnable() {
                    @Override
                    public void run(String reason) {
                        // The failure dialog's neutral button offers the SMS-ticket registration
                        // as an alternative when SIM activation fails.
                        new AlertDialog.Builder(getActivity())
                                .setTitle(R.string.passport_reg_failed)
                                .setMessage(reason)
                                .setNeutralButton(R.string.passport_reg_btn_using_other_phone, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        onDownLinkPhoneRegister();
                                    }
                                }).create().show();
                    }
                })
                .build();
        // The task runs on the shared passport executor and is recorded so onDestroy can cancel
        // it.
        activateTask.executeOnExecutor(XiaomiPassportExecutor.getSingleton());
        addRegisterPhoneRelatedTask(activateTask);
    }

    /**
     * The SIM activation service's handle for the slot; this program has no such service.
     */
    private IAccountSdkSecurity createSdkSecurityWithSlot(int slot) {
        return null;
    }

    /**
     * The slot's number, for verifying it once activated. The hashed SIM id and VKey2 come from
     * the SIM activation service, which this program doesn't have.
     */
    private void getHashedSimIdAndVKey2(Context context, int slot) {
        // Looks the number up again with the same slot and region, so the value matches what the
        // parameter step used.
        mActivatePhoneNum = RegisterRelatedTask.getRegisterPhoneNumber(context, slot,
                mCountryPhoneNumData.countryIso).phoneNumber;
    }

    private boolean useUpLinkRegister() {
        // Reports false when no passport interface is registered, and logs a has_sim_card or
        // no_sim_card statistic on every call.
        boolean use = PassportExternal.getPassportInterface() != null && PassportExternal.getPassportInterface().useUplinkRegister();
        statPhoneRegisterCountEvent(use ? "has_sim_card" : "no_sim_card", use);
        return use;
    }

    /**
     * Checks the phone's registration state in the background. Each outcome callback replaces this
     * fragment: not registered leads to password entry, possibly recycled leads to the
     * recycle-check page, and registered but not recycled leads to login.
     */
    final void verifyPhoneStatus(String phoneNum, String hashedSimId, String vKey2, String vKey2Nonce) {
        VerifyRegisterPhoneTask task = new VerifyRegisterPhoneTask.Builder(getActivity(), true, mOnSetupGuide, mCallerPackageName)
                .setRegPhoneNum(phoneNum)
                .setHashedSimId(hashedSimId)
                .setVKey2(vKey2)
                .setVKey2Nonce(vKey2Nonce)
                .setOnLoginInterface(mOnLoginInterface)
                .setOnClickChangePhoneListenerIfPhoneRestricted(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A restricted phone offers switching to the SMS-ticket registration
                        // instead.
                        onDownLinkPhoneRegister();
                    }
                })
                .setNotRegisteredPhoneRunnable(new VerifyRegisterPhoneTask.onVerifySuccessRunnable() {
                    public void run(RegisterUserInfo checkPhoneResult) {
                        InputRegisterPasswordFragment phoneRegisterFragment;

                        // The ticket token returned by the check is paired with the number that
                        // was verified, while the next screen displays the phone value from the
                        // check result.
                        PhoneTokenRegisterParams params = new PhoneTokenRegisterParams.Builder()
                                .phoneTicketToken(phoneNum, checkPhoneResult.ticketToken).build();

                        phoneRegisterFragment = InputRegisterPasswordFragment.newInstance(
                                checkPhoneResult.phone, params, getArguments(), mOnLoginInterface);

                        SysHelper.replaceToFragment(getActivity(), phoneRegisterFragment, false);
                    }
                })
                .setPossiblyRecycledPhoneRunnable(new VerifyRegisterPhoneTask.onVerifySuccessRunnable() {
                    public void run(RegisterUserInfo checkPhoneResult) {
                        ProbablyRecyclePhoneFragment probablyRecyclePhoneFragment = ProbablyRecyclePhoneFragment
                                .newInstance(checkPhoneResult, phoneNum, true, getArguments(), mOnLoginInterface);
                        SysHelper.replaceToFragment(getActivity(), probablyRecyclePhoneFragment, false);
                    }
                })
                .setRegisteredNotRecycledPhoneRunnable(new VerifyRegisterPhoneTask.onVerifySuccessRunnable() {
                    public void run(RegisterUserInfo checkPhoneResult) {
                        RegisteredNotRecycledPhoneLoginFragment fragment = RegisteredNotRecycledPhoneLoginFragment.newInstance(
                                phoneNum, checkPhoneResult, true, getArguments(), mOnLoginInterface);
                        SysHelper.replaceToFragment(getActivity(), fragment, false);
                    }
                })
                .build();

        task.executeOnExecutor(XiaomiPassportExecutor.getSingleton());
        addRegisterPhoneRelatedTask(task);
    }

    @Override
    protected void checkLoginParamsAndStartLogin() {
        // Validation stops at the first problem, in this order: empty number, invalid number for
        // the region, empty password, then an empty captcha when the captcha area is visible.
        String phoneNum = mPhoneAccountNameView.getText().toString();

        if (TextUtils.isEmpty(phoneNum)) {
            mPhoneAccountNameView.setError(getString(R.string.passport_error_empty_username));
        } else {
            if (mCountryPhoneNumData != null) {
                // Normalizes the raw input against the selected country; an empty result means the
                // number is invalid for that region.
                phoneNum = PhoneNumUtil.checkNumber(phoneNum, mCountryPhoneNumData);
                if (TextUtils.isEmpty(phoneNum)) {
                    mPhoneAccountNameView.setError(getString(R.string.passport_error_invalid_phone_num));
                    return;
                }
            }

            // Copies into final locals so the anonymous Runnable below can capture the normalized
            // values.
            final String ummPhoneNum = phoneNum;

            final String pwdStr = mAccountPwdView.getText().toString();
            if (TextUtils.isEmpty(pwdStr)) {
                mAccountPwdView.setError(getString(R.string.passport_error_empty_pwd));
            } else {
                String tmpCaptchaCode = null;
                // The captcha is only required while its area is shown; otherwise null is passed
                // to the login.
                if (mCaptchaLayoutView.getVisibility() == View.VISIBLE) {
                    tmpCaptchaCode = mCaptchaCodeView.getText().toString();
                    if (TextUtils.isEmpty(tmpCaptchaCode)) {
                        mCaptchaCodeView.setError(getString(R.string.passport_error_empty_captcha_code));
                        return;
                    }
                }
                final String captchaCode = tmpCaptchaCode;

                // The login waits until the find-device check in the base class lets the Runnable
                // proceed.
                blockingForCheckFindDevice(new Runnable() {
                    @Override
                    public void run() {
                        loginByPassword(ummPhoneNum, pwdStr, captchaCode, mIck, mServiceId);
                    }
                });
            }
        }
    }

    @Override
    protected String getPageName() {
        return "PhonePasswordLoginFragment";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles only the area-code picker (request 4096) with RESULT_OK; the chosen ISO replaces
        // mLocaleRegion and refreshes the prefix and number rules.
        if (requestCode == 4096 && Activity.RESULT_OK == resultCode) {
            mLocaleRegion = data.getStringExtra("country_iso");
            refreshViewStateByISO(mLocaleRegion);
        }
    }

    @Override
    public void onClick(View v) {
        // The login-other-ways and register actions go through the find-device check, while the
        // region picker opens directly. Every other view, including the login button, is left to
        // the base class.
        if (v == mLoginByOtherWaysView) {
            // click "use other ways to login" button count stat
            statPasswordLoginCountEvent("phone_login_click_use_other_ways_btn");
            blockingForCheckFindDevice(new Runnable() {
                @Override
                public void run() {
                    loginByOtherWays();
                }
            });
        } else if (v == mRegButton) {
            // enter register ways select page count stat
            statAddAccountCountEvent("switch_to_reg");
            blockingForCheckFindDevice(new Runnable() {
                @Override
                public void run() {
                    selectRegisterWays();
                }
            });
        } else if (v == mRegionIsoView) {
            // pick the region code
            Intent intent = new Intent("com.xiaomi.account.action.XIAOMI_ACCOUNT_AREA_CODE");
            // Passes the setup-guide flag so the picker knows whether to offer skipping login.
            intent.putExtra("extra_show_skip_login", mOnSetupGuide);
            intent.setPackage(getActivity().getPackageName());
            startActivityForResult(intent, 4096);
        } else if (v == mSkipLoginButton) {
            blockingSkipLoginDialogForFindDevice();
        } else {
            super.onClick(v);
        }
    }

    private void addRegisterPhoneRelatedTask(RegisterRelatedTask task) {
        // Null tasks are ignored so the cancel loop never has to skip them for this reason.
        if (task != null) {
            mRegPhoneRelatedTasks.add(task);
        }
    }

    /**
     * Builds an array sized by the inserted SIM count and fills it with the slot numbers of
     * inserted cards, scanning slots from zero. For example, with two slots and a card only in
     * slot 1, the result is {1}.
     */
    private int[] initSimIndices() {
        if (PassportExternal.getPassportInterface() == null) {
            return null;
        }

        int simCount = PassportExternal.getPassportInterface().getSimCount();
        int slotCount = PassportExternal.getPassportInterface().getSlotCount();

        // simCount indicate insert sim card number
        // slotCount indicate sim slot number
        // we should select the card you insert
        int[] simIndices = new int[simCount];

        // check if is singlesim or dualsim
        int index = 0;
        // index counts the cards found so far and is the next free position in simIndices.
        for (int i = 0; i < slotCount; i++) {
            // check if sim card is inserted
            if (PassportExternal.getPassportInterface().isSimInserted(i)) {
                simIndices[index] = i;
                index += 1;
            }
        }

        return simIndices;
    }

    /**
     * Cancels every task that has not finished, interrupting it if it is running, then empties the
     * list so nothing is cancelled twice.
     */
    private void clearRegisterPhoneRelatedTask() {
        for (RegisterRelatedTask task : mRegPhoneRelatedTasks) {
            if (task != null
                    && task.getStatus() != AsyncTask.Status.FINISHED) {
                task.cancel(true);
            }
        }
        mRegPhoneRelatedTasks.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The setup-guide flow uses its own layout; both are expected to provide the views looked
        // up below, apart from the skip button.
        int layoutId = mOnSetupGuide ? R.layout.passport_miui_provision_phone_password_login
                : R.layout.passport_phone_password_login;
        View rootView = inflater.inflate(layoutId, container, false);
        mLoginPromptView = (TextView) rootView.findViewById(R.id.login_prompt);

        mSkipLoginButton = (TextView) rootView.findViewById(R.id.btn_skip_login);
        // The skip button may be absent from a layout, so it is null-checked; when present it is
        // shown only during the setup guide.
        if (mSkipLoginButton != null) {
            mSkipLoginButton.setVisibility(mOnSetupGuide ? View.VISIBLE : View.GONE);
            mSkipLoginButton.setOnClickListener(this);
        }

        // phone login hides the email-like account name input
        mAccountNameView = (PassportGroupEditText) rootView.findViewById(R.id.et_account_name);
        mAccountNameView.setVisibility(View.GONE);
        mPhoneAccountNameAreaView = rootView.findViewById(R.id.phone_account_name_area);
        mPhoneAccountNameAreaView.setVisibility(View.VISIBLE);

        // clicking the region code opens the area code picker
        mRegionIsoView = (TextView) rootView.findViewById(R.id.phone_region_iso);
        mRegionIsoView.setOnClickListener(this);

        mPhoneAccountNameView = (EditText) rootView.findViewById(R.id.input_phone_num);

        // password layout
        mAccountPwdView = (PassportGroupEditText) rootView.findViewById(R.id.et_account_password);
        mCaptchaCodeView = (EditText) rootView.findViewById(R.id.et_captcha_code);

        if (!mOnSetupGuide) {
            // Outside the setup guide, the password field is styled as the last item of its input
            // group.
            mAccountPwdView.setStyle(PassportGroupEditText.Style.LastItem);
        }

        mCaptchaIckView = (ImageView) rootView.findViewById(R.id.et_captcha_image);
        mCaptchaIckView.setOnClickListener(this);
        mCaptchaLayoutView = rootView.findViewById(R.id.et_captcha_area);

        mShowPwdImageView = (ImageView) rootView.findViewById(R.id.show_password_img);
        mShowPwdImageView.setOnClickListener(this);
        // Applies the base class's current show-password state to the freshly inflated views.
        updateShowPasswordState(mShowPassword);

        mLoginButton = (Button) rootView.findViewById(R.id.btn_login);
        mLoginButton.setOnClickListener(this);

        mLoginByOtherWaysView = (TextView) rootView.findViewById(R.id.login_by_other_ways);
        mLoginByOtherWaysView.setOnClickListener(this);

        mForgotPasswordView = (TextView) rootView.findViewById(R.id.forgot_pwd);
        mForgotPasswordView.setOnClickListener(this);

        mRegPromptView = (TextView) rootView.findViewById(R.id.reg_prompt);

        mRegSmsAlertView = (TextView) rootView.findViewById(R.id.reg_via_sms_alert);

        mRegButton = (Button) rootView.findViewById(R.id.btn_reg);
        mRegButton.setOnClickListener(this);
        // login and register buttons are enabled only while the license is checked
        CheckBox userLicense = (CheckBox) rootView.findViewById(R.id.license);
        // The three controls follow the license checkbox, so login, login-other-ways and register
        // cannot be used while it is unchecked.
        new UserLicenseUtils().initLicenseCheckBox(getActivity(), userLicense, new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                mLoginButton.setEnabled(isChecked);
                mLoginByOtherWaysView.setEnabled(isChecked);
                mRegButton.setEnabled(isChecked);
            }
        });

        return rootView;
    }

    @Override
    public void onDestroy() {
        // Tasks are cancelled before the base class tears down, so none of their callbacks act on
        // a destroyed fragment.
        clearRegisterPhoneRelatedTask();
        super.onDestroy();
    }

    /**
     * An empty region falls back to China's ISO code; an unknown region also falls back to China's
     * data, so mCountryPhoneNumData is never left null here. For example, a country code of 44 is
     * shown as "+44".
     */
    private void refreshViewStateByISO(String region) {
        // get region code by locale default if no record of last from login user
        region = TextUtils.isEmpty(region) ? Locale.CHINA.getCountry() : region;

        // refresh input phone number view assist string "+region_code"
        mCountryPhoneNumData = PhoneNumUtil.getCounrtyPhoneDataFromIso(region);
        if (mCountryPhoneNumData == null) {
            mCountryPhoneNumData = PhoneNumUtil.getCounrtyPhoneDataFromIso(Locale.CHINA.getCountry());
        }
        mRegionIsoView.setText("+" + mCountryPhoneNumData.countryCode);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initialize country phone data
        PhoneNumUtil.initializeCountryPhoneData(getActivity().getApplicationContext());

        String lastLoginIso = getLastLoginCountryISO();
        String lastLoginPhone = getLastLoginPhoneNum();
        // refresh Country-ISO and phone-number view first time if have this last login data
        if (!TextUtils.isEmpty(lastLoginIso) && !TextUtils.isEmpty(lastLoginPhone)) {
            mLocaleRegion = lastLoginIso;
            mPhoneAccountNameView.setText(lastLoginPhone);
            // Puts the cursor at the end of the restored number.
            mPhoneAccountNameView.setSelection(lastLoginPhone.length());
        }

        // refresh Country-ISO and phone-number view normal
        refreshViewStateByISO(mLocaleRegion);
    }

    @Override
    protected void updateAppConfig() {
        super.updateAppConfig();

        setupTextViewByAppConfig(mRegPromptView, ConfigureId.REGISTER_PROMPT, false);

        // Also refreshes mSimIndices as a side effect. The SMS alert text shows only when uplink
        // registration is possible and is hidden otherwise.
        if (allowUplinkReg()) {
            setupTextViewByAppConfig(mRegSmsAlertView, ConfigureId.REGISTER_SMS_ALERT, true);

            mOnLoginInterface.onCheckPhoneIsActivated(
                    new BaseFragment.PhoneActivatedResultRunnable() {
                        @Override
                        public void run(final int slot1State, final int slot2State) {
                        }
                    });
        } else {
            mRegSmsAlertView.setVisibility(View.GONE);
        }
    }

    /**
     * mSimIndices is recomputed before the checks, so it is fresh even when a check fails. The
     * conditions short-circuit, so the SIM statistic is logged only when the uplink button is
     * configured to show.
     */
    private boolean allowUplinkReg() {
        mSimIndices = initSimIndices();
        return getConfigureDisplay(ConfigureId.UP_LINK_REGISTER_BUTTON, true)
                && useUpLinkRegister()
                && mOnLoginInterface != null && mSimIndices != null;
    }
}
