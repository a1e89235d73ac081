/*
 * Shows one phone number, or a choice between two SIM phone numbers, that can register a new
 * account, and starts registration for the one the user picks. The two factory methods pack the
 * registration data into the fragment arguments. onCreate reads it back into fields, and
 * onCreateView then picks one of four layouts. The choice depends on whether second-card data is
 * present and whether the base class reports the setup guide (mOnSetupGuide). Clicks go through
 * onClick to register(), which picks activator-phone or phone-ticket registration; until the
 * license checkbox is checked, the action views stay disabled.
 */
package com.xiaomi.passport.v2.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.xiaomi.accountsdk.account.data.ActivatorPhoneInfo;
import com.xiaomi.accountsdk.account.data.PhoneTokenRegisterParams;
import com.xiaomi.accountsdk.account.data.RegisterUserInfo;
import com.xiaomi.passport.PassportExternal;
import com.xiaomi.passport.R;
import com.xiaomi.passport.interfaces.PassportInterface;
import com.xiaomi.passport.ui.BaseFragment.OnLoginInterface;
import com.xiaomi.passport.ui.LicenseActivity;
import com.xiaomi.passport.v2.utils.UserLicenseUtils;

/**
 * The fragment has two modes: dual mode when both second-card objects are present, and single mode
 * otherwise. Each view lookup below is null-checked or used only in the mode whose layout defines
 * that view.
 */
public class ActivatorPhoneRegisterFragment extends PhoneLoginBaseFragment implements View.OnClickListener {

    private RegisterUserInfo mRegisterUserInfo;
    ActivatorPhoneInfo mActivatorPhoneInfo;
    /**
     * Set only through the "extra_phone" argument, which only newInputPhoneInstance writes. A null
     * or empty value steers register() to the activator path when activator info exists.
     */
    private String mPhoneNum;

    //双卡时可能需要提供第二张卡的注册信息
    private RegisterUserInfo mRegisterUserInfo2;
    private ActivatorPhoneInfo mActivatorPhoneInfo2;

    /**
     * Extras are copied before the fixed keys are written, so a same-named entry in extras is
     * overwritten by the explicit parameters.
     */
    public static final ActivatorPhoneRegisterFragment newDualPhoneInstance(RegisterUserInfo registerUserInfo1, ActivatorPhoneInfo activatorPhoneInfo1,
                                                                            RegisterUserInfo registerUserInfo2, ActivatorPhoneInfo activatorPhoneInfo2,
                                                                            Bundle extras, OnLoginInterface onLoginInterface) {
        ActivatorPhoneRegisterFragment fragment = new ActivatorPhoneRegisterFragment();
        Bundle args = new Bundle();
        if(extras != null) {
            args.putAll(extras);
        }
        // These keys must match the ones read in onCreate; renaming one side alone leaves the
        // field null.
        args.putParcelable("register_user_info", registerUserInfo1);
        args.putParcelable("activator_phone_info", activatorPhoneInfo1);
        args.putParcelable("register_user_info2", registerUserInfo2);
        args.putParcelable("activator_phone_info2", activatorPhoneInfo2);
        fragment.setArguments(args);
        fragment.setOnLoginInterface(onLoginInterface);
        return fragment;
    }

    /**
     * Writes no activator info and no second-card data of its own. Unless extras carry those keys,
     * the fragment runs in single mode and register() takes the phone-ticket path with phoneNum.
     */
    public static final ActivatorPhoneRegisterFragment newInputPhoneInstance(String phoneNum, RegisterUserInfo registerUserInfo,
                                                                             Bundle extras, OnLoginInterface onLoginInterface) {
        Bundle args = new Bundle();
        if(extras != null) {
            args.putAll(extras);
        }
        args.putParcelable("register_user_info", registerUserInfo);
        args.putString("extra_phone", phoneNum);
        ActivatorPhoneRegisterFragment fragment = new ActivatorPhoneRegisterFragment();
        fragment.setArguments(args);
        fragment.setOnLoginInterface(onLoginInterface);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes arguments were set, as both factories do; a fragment built without a factory has
        // no arguments to read here.
        Bundle args = getArguments();
        mRegisterUserInfo = args.getParcelable("register_user_info");
        mActivatorPhoneInfo = args.getParcelable("activator_phone_info");

        // The arguments stay as they are, so that a re-created fragment reads them again.

        mRegisterUserInfo2 = args.getParcelable("register_user_info2");
        mActivatorPhoneInfo2 = args.getParcelable("activator_phone_info2");

        mPhoneNum = args.getString("extra_phone");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Single mode if either second-card object is missing. Example: newInputPhoneInstance
        // leaves both null, so isInputPhone is true and R.id.btn_register drives registration.
        boolean isInputPhone = (mRegisterUserInfo2 == null || mActivatorPhoneInfo2 == null);

        int layoutId;
        if(isInputPhone) {
            if (mOnSetupGuide) {
                layoutId = R.layout.passport_miui_provision_activator_phone_register;
            } else {
                layoutId = R.layout.passport_activator_phone_register;
            }
        } else {
            if (mOnSetupGuide) {
                layoutId = R.layout.passport_miui_provision_activator_phones_layout;
            } else {
                layoutId = R.layout.passport_activator_phones_layout;
            }
        }

        View root = inflater.inflate(layoutId, container, false);
        // phone_user1, phone_user2 and other_account_layout may be absent from the single-mode
        // layouts. They are dereferenced only in the dual branch, and the checkbox listener
        // null-checks them.
        final View phoneUser1 = root.findViewById(R.id.phone_user1);
        final View phoneUser2 = root.findViewById(R.id.phone_user2);
        final Button registerBtn = (Button) root.findViewById(R.id.btn_register);
        final View otherAccountLayout = root.findViewById(R.id.other_account_layout);

        TextView topPrompt = (TextView) root.findViewById(R.id.top_prompt);
        if(topPrompt != null) {
            topPrompt.setText(R.string.passport_select_the_register_phone);
        }

        TextView regNewAccount = (TextView) root.findViewById(R.id.reg_new_account);
        if(regNewAccount != null) {
            regNewAccount.setVisibility(View.GONE);
        }

        if(isInputPhone) {
            registerBtn.setOnClickListener(this);
            TextView userPhone = (TextView) root.findViewById(R.id.user_phone);
            // Requires mRegisterUserInfo to be non-null; both factories write it, but a null
            // parameter would fail here.
            userPhone.setText(getString(R.string.passport_registered_phone_num, mRegisterUserInfo.phone));
        } else {

            phoneUser1.setOnClickListener(this);
            phoneUser2.setOnClickListener(this);

            phoneUser1.findViewById(R.id.arrow_right).setVisibility(View.VISIBLE);
            phoneUser2.findViewById(R.id.arrow_right).setVisibility(View.VISIBLE);

            final ImageView phoneIcon1 = (ImageView) phoneUser1.findViewById(R.id.phone_icon);
            phoneIcon1.setImageResource(mOnSetupGuide ? R.drawable.passport_miui_provision_sim_dual : R.drawable.passport_sim_dual);
            TextView phoneTitle1 = (TextView) phoneUser1.findViewById(R.id.phone_title);
            phoneTitle1.setText(mRegisterUserInfo.phone);
            final TextView phoneSummary1 = (TextView) phoneUser1.findViewById(R.id.phone_summary);

            ImageView phoneIcon2 = (ImageView) phoneUser2.findViewById(R.id.phone_icon);
            phoneIcon2.setImageResource(mOnSetupGuide ? R.drawable.passport_miui_provision_sim_dual : R.drawable.passport_sim_dual);
            TextView phoneTitle2 = (TextView) phoneUser2.findViewById(R.id.phone_title);
            phoneTitle2.setText(mRegisterUserInfo2.phone);
            final TextView phoneSummary2 = (TextView) phoneUser2.findViewById(R.id.phone_summary);

            // Each summary shows the operator name for that card's slotId. Without a
            // PassportInterface, both summaries are hidden instead of left blank.
            PassportInterface passportInterface = PassportExternal.getPassportInterface();
            if(passportInterface != null) {
                phoneSummary1.setText(passportInterface.getSimOperatorName(mActivatorPhoneInfo.slotId));
                phoneSummary2.setText(passportInterface.getSimOperatorName(mActivatorPhoneInfo2.slotId));
            } else {
                phoneSummary1.setVisibility(View.GONE);
                phoneSummary2.setVisibility(View.GONE);
            }

            // This optional row reuses the phone item's child ids, so it is relabelled as "other
            // account" with its summary hidden and its arrow shown.
            if(otherAccountLayout != null) {
                otherAccountLayout.setOnClickListener(this);

                ((TextView) otherAccountLayout.findViewById(R.id.phone_title)).setText(R.string.passport_login_other_account);
                otherAccountLayout.findViewById(R.id.phone_summary).setVisibility(View.GONE);
                otherAccountLayout.findViewById(R.id.arrow_right).setVisibility(View.VISIBLE);
            }
        }

        final TextView loginOtherAccount = (TextView) root.findViewById(R.id.login_other_account);
        if (loginOtherAccount != null) {
            loginOtherAccount.setOnClickListener(this);
        }

        // The listener enables or disables every action view together with the checkbox state. It
        // null-checks each view because the four layouts define different subsets.
        CheckBox licenseBox = (CheckBox) root.findViewById(R.id.license);
        UserLicenseUtils licenseUtils = new UserLicenseUtils();
        licenseUtils.initLicenseCheckBox(getActivity(), licenseBox, new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (registerBtn != null) {
                    registerBtn.setEnabled(isChecked);
                }
                if (phoneUser1 != null) {
                    phoneUser1.setEnabled(isChecked);
                }
                if (phoneUser2 != null) {
                    phoneUser2.setEnabled(isChecked);
                }
                if (loginOtherAccount != null) {
                    loginOtherAccount.setEnabled(isChecked);
                }
                if(otherAccountLayout != null) {
                    otherAccountLayout.setEnabled(isChecked);
                }
            }
        });

        TextView extraLicense = (TextView) root.findViewById(R.id.extra_license);
        // Shown only when first-card activator info exists. In phone-ticket mode the field is
        // usually null, so the operator license line stays hidden.
        if (extraLicense != null && mActivatorPhoneInfo != null) {
            extraLicense.setVisibility(View.VISIBLE);
            extraLicense.setText(mActivatorPhoneInfo.copyWriter);

            extraLicense.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads mActivatorPhoneInfo at click time, so it uses whatever the field holds
                    // then.
                    Intent intent = LicenseActivity.newCustomLicenseInstance(getActivity(), mActivatorPhoneInfo.operatorLink);
                    startActivity(intent);
                }
            });
        }

        TextView skipLoginBtn = (TextView) root.findViewById(R.id.btn_skip_login);
        if(skipLoginBtn != null) {
            // The listener is attached even when the button is hidden, so only visibility keeps it
            // unusable outside the setup guide.
            skipLoginBtn.setVisibility(mOnSetupGuide ? View.VISIBLE : View.GONE);
            skipLoginBtn.setOnClickListener(this);
        }

        return root;
    }

    @Override
    protected void statProvisionClickConfirmSkipLoginBtn() {
        super.statProvisionClickConfirmSkipLoginBtn();
        statActivatorPhoneEvent("provision_click_confirm_skip_login_btn", 0);
    }

    @Override
    protected void statProvisionClickSkipLoginBtn() {
        super.statProvisionClickSkipLoginBtn();
        statActivatorPhoneEvent("provision_click_skip_login_btn", 0);
    }

    /**
     * slotId and selection are used only for the activator stat event. onClick passes (1, 0) for
     * the single register button, (2, 1) for the first card and (2, 2) for the second.
     */
    private void register(RegisterUserInfo registerUserInfo, ActivatorPhoneInfo activatorPhoneInfo, String phoneNum, int slotId, int selection) {

        // The activator path needs activator info and an empty phoneNum. Example: in dual mode
        // mPhoneNum is null, so tapping phone_user2 with mActivatorPhoneInfo2 set goes to
        // blockingRegisterGivenNeedPwdConfigure. In input mode the phone number is set, so the
        // ticket path runs.
        boolean useActivatorModel = activatorPhoneInfo != null && TextUtils.isEmpty(phoneNum);
        if (useActivatorModel) {
            //激活手机号注册
            statActivatorPhoneEvent("click_reg_btn",slotId, selection);
            blockingRegisterGivenNeedPwdConfigure(activatorPhoneInfo);
        } else {
            //传入给定手机号注册
            statPhoneTicketEvent("click_reg_btn");
            // Pairs the passed phone number with the info's ticketToken. A null registerUserInfo
            // would fail here, while the display number comes separately from
            // registerUserInfo.phone.
            PhoneTokenRegisterParams phoneTokenRegisterParams = new PhoneTokenRegisterParams.Builder()
                    .phoneTicketToken(phoneNum, registerUserInfo.ticketToken)
                    .build();
            registerGivenNeedPwdConfigure(registerUserInfo.phone, phoneTokenRegisterParams);
        }

    }

    @Override
    public void onClick(View v) {
        // library resource ids are not constant, so no switch here
        int viewId = v.getId();
        if (viewId == R.id.btn_register) {
            register(mRegisterUserInfo, mActivatorPhoneInfo, mPhoneNum, 1, 0);
        } else if (viewId == R.id.login_other_account) {
            statActivatorPhoneEvent("login_other_account", "register");
            blockingSwitchToPhoneLoginFragment();
        } else if (viewId == R.id.phone_user1) {
            // Both card rows reuse mPhoneNum; in dual mode it is null, so the card's own activator
            // info decides the path.
            register(mRegisterUserInfo, mActivatorPhoneInfo, mPhoneNum, 2, 1);
        } else if (viewId == R.id.phone_user2) {
            register(mRegisterUserInfo2, mActivatorPhoneInfo2, mPhoneNum, 2, 2);
        } else if (viewId == R.id.other_account_layout) {
            statActivatorPhoneEvent("login_other_account", "register");
            blockingSwitchToPhoneLoginFragment();
        } else if (viewId == R.id.btn_skip_login) {
            // Reachable only from the skip button, which is visible only in the setup guide.
            blockingSkipLoginDialogForFindDevice();
        }
    }

    @Override
    protected String getPageName() {
        // Returns a fixed name instead of deriving it from the class, so renaming the class does
        // not change it.
        return "ActivatorRegisterFragment";
    }
}
