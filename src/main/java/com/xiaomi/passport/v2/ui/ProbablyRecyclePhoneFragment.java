/*
 * Shows the one or two accounts already registered to the device's phone numbers, and lets the
 * user log in to one of them, register anew, switch to another account or skip login. newInstance
 * packs the inputs into the arguments, onCreate reads them back into fields, and onCreateView
 * picks one of four layouts. The layout depends on whether a distinct second account exists and on
 * mOnSetupGuide. onClick routes each tap to login or register. Each of those takes the
 * activator-phone path when activator info is present and no phone number was given, and the
 * phone-ticket path otherwise. The license check box enables or disables the action views.
 */
package com.xiaomi.passport.v2.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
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
import com.xiaomi.accountsdk.account.data.PhoneTicketLoginParams;
import com.xiaomi.accountsdk.account.data.PhoneTokenRegisterParams;
import com.xiaomi.accountsdk.account.data.RegisterUserInfo;
import com.xiaomi.passport.R;
import com.xiaomi.passport.ui.BaseFragment;
import com.xiaomi.passport.ui.LicenseActivity;
import com.xiaomi.passport.v2.utils.UserLicenseUtils;

public class ProbablyRecyclePhoneFragment extends PhoneLoginBaseFragment implements View.OnClickListener {
    /**
     * The first account with its activator info, and an optional second pair; a missing second
     * pair makes the page show a single account.
     */
    private RegisterUserInfo mRegisterUserInfo;
    ActivatorPhoneInfo mActivatorPhoneInfo;
    private RegisterUserInfo mRegisterUserInfo2;
    private ActivatorPhoneInfo mActivatorPhoneInfo2;
    /**
     * Empty or null selects the activator-phone path; otherwise it is sent with the ticket token
     * on the phone-ticket path.
     */
    private String mPhoneNum;
    /**
     * Only passed to the phone-ticket statistics in login and register; it does not pick a path.
     */
    private boolean mIsUplinkReg;

    @Override
    protected void statProvisionClickSkipLoginBtn() {
        super.statProvisionClickSkipLoginBtn();
        statActivatorPhoneEvent("provision_click_skip_login_btn", 0);
    }

    @Override
    protected void statProvisionClickConfirmSkipLoginBtn() {
        super.statProvisionClickConfirmSkipLoginBtn();
        statActivatorPhoneEvent("provision_click_confirm_skip_login_btn", 0);
    }

    @Override
    protected String getPageName() {
        return "ProbablyRecyclePhoneFragment";
    }

    /**
     * @param registerUserInfo 注册用户信息
     * @param phoneNum         本机号码
     * @param isUplinkReg      是否走上行注册流程
     * @param b                额外参数，会一并放入 arguments
     * @param listener         Activity 的登录回调
     */
    public static ProbablyRecyclePhoneFragment newInstance(RegisterUserInfo registerUserInfo, String phoneNum, boolean isUplinkReg, Bundle b, BaseFragment.OnLoginInterface listener) {
        // Fails fast, because every layout below fills its first account card from this object.
        if (registerUserInfo == null) {
            throw new IllegalArgumentException("register user info should not be null");
        }
        Bundle result = new Bundle();
        // The extra bundle is copied first, so the three keys written next replace any same-named
        // keys in it. The activator infos and the second user pair reach onCreate only through
        // this bundle.
        if (b != null) {
            result.putAll(b);
        }
        result.putParcelable("register_user_info", registerUserInfo);
        result.putString("extra_phone", phoneNum);
        result.putBoolean("extra_is_uplink_reg", isUplinkReg);
        ProbablyRecyclePhoneFragment fragment = new ProbablyRecyclePhoneFragment();
        fragment.setArguments(result);
        fragment.setOnLoginInterface(listener);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A second account counts only when both its user info and its activator info are present.
        // isSameUser is then true when both share a userId, e.g. both "123".
        boolean isOneUser = mRegisterUserInfo2 == null || mActivatorPhoneInfo2 == null;
        boolean isSameUser = !isOneUser && TextUtils.equals(mRegisterUserInfo.userId, mRegisterUserInfo2.userId);

        int layoutId;
        // One account card for a single account or two numbers on the same account; otherwise a
        // two-row chooser. The setup-guide flag then picks the provision or the plain variant.
        boolean twoPhoneOneAccount = isOneUser || isSameUser;
        if (mOnSetupGuide) {
            if (twoPhoneOneAccount) {
                layoutId = R.layout.passport_miui_provision_probably_recycle_phone;
            } else {
                layoutId = R.layout.passport_miui_provision_activator_phones_layout;
            }
        } else {
            if (twoPhoneOneAccount) {
                layoutId = R.layout.passport_probably_recycle_phone;
            } else {
                layoutId = R.layout.passport_activator_phones_layout;
            }
        }

        View rootView = inflater.inflate(layoutId, container, false);

        // Many views are looked up by id and null-checked because the four layouts do not all
        // contain them.
        final TextView loginOtherAccountView = (TextView) rootView.findViewById(R.id.login_other_account);
        if (loginOtherAccountView != null) {
            loginOtherAccountView.setOnClickListener(this);
        }

        final TextView regNewAccount = (TextView) rootView.findViewById(R.id.reg_new_account);
        if (regNewAccount != null) {
            regNewAccount.setVisibility(View.VISIBLE);
            regNewAccount.setOnClickListener(this);
        }

        final Button loginButton = (Button) rootView.findViewById(R.id.btn_login_account);
        final Button registerButton = (Button) rootView.findViewById(R.id.btn_reg_account);
        final View phoneUser1View = rootView.findViewById(R.id.phone_user1);
        final View phoneUser2View = rootView.findViewById(R.id.phone_user2);
        final View otherAccountLayout = rootView.findViewById(R.id.other_account_layout);

        TextView topPrompt = (TextView) rootView.findViewById(R.id.top_prompt);
        if (topPrompt != null) {
            topPrompt.setText(R.string.passport_select_the_recycle_phone_login);
        }

        if (twoPhoneOneAccount) {

            // The same account on both numbers gets one card listing both numbers: the first from
            // mRegisterUserInfo.phone, the second from mRegisterUserInfo2.phone.
            if (isSameUser) {
                // 手机1、2为同一个账号，显示为一个账号，有两个手机号
                initUserInfo(rootView, mRegisterUserInfo, mRegisterUserInfo2.phone);
            } else {
                initUserInfo(rootView, mRegisterUserInfo, null);
            }
            loginButton.setOnClickListener(this);
            registerButton.setOnClickListener(this);
        } else {
            // In the chooser, each row acts as a button, and onClick tells the two apart by view
            // id.
            phoneUser1View.setOnClickListener(this);
            phoneUser2View.setOnClickListener(this);

            initUserInfo(phoneUser1View, mRegisterUserInfo, null);
            initUserInfo(phoneUser2View, mRegisterUserInfo2, null);

            phoneUser1View.findViewById(R.id.arrow_right).setVisibility(View.VISIBLE);
            phoneUser2View.findViewById(R.id.arrow_right).setVisibility(View.VISIBLE);

            // The "other account" row reuses the account-row ids, so its title is replaced and its
            // summary hidden.
            if (otherAccountLayout != null) {
                otherAccountLayout.setOnClickListener(this);
                TextView phoneTitle = (TextView) otherAccountLayout.findViewById(R.id.phone_title);
                phoneTitle.setText(R.string.passport_login_other_account);
                otherAccountLayout.findViewById(R.id.phone_summary).setVisibility(View.GONE);
                otherAccountLayout.findViewById(R.id.arrow_right).setVisibility(View.VISIBLE);
            }
        }

        CheckBox licenseCheckBox = (CheckBox) rootView.findViewById(R.id.license);
        UserLicenseUtils utils = new UserLicenseUtils();
        // Unchecking the license disables every action view this layout has. The null checks
        // matter because only some of these views exist in each layout.
        utils.initLicenseCheckBox(getActivity(), licenseCheckBox, new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (loginButton != null) {
                    loginButton.setEnabled(isChecked);
                }
                if (registerButton != null) {
                    registerButton.setEnabled(isChecked);
                }

                if (phoneUser1View != null) {
                    phoneUser1View.setEnabled(isChecked);
                }
                if (phoneUser2View != null) {
                    phoneUser2View.setEnabled(isChecked);
                }

                if (loginOtherAccountView != null) {
                    loginOtherAccountView.setEnabled(isChecked);
                }
                if (otherAccountLayout != null) {
                    otherAccountLayout.setEnabled(isChecked);
                }

                if (regNewAccount != null) {
                    regNewAccount.setEnabled(isChecked);
                }
            }
        });

        TextView extraLicenseView = (TextView) rootView.findViewById(R.id.extra_license);
        // The operator's copy text and link come from the first activator info only, so without it
        // the row stays in its default state.
        if (extraLicenseView != null && mActivatorPhoneInfo != null) {
            extraLicenseView.setVisibility(View.VISIBLE);
            extraLicenseView.setText(mActivatorPhoneInfo.copyWriter);
            extraLicenseView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = LicenseActivity.newCustomLicenseInstance(getActivity(), mActivatorPhoneInfo.operatorLink);
                    startActivity(intent);
                }
            });
        }

        TextView btnSkipLoginView = (TextView) rootView.findViewById(R.id.btn_skip_login);
        if (btnSkipLoginView != null) {
            // Skipping login is offered only during the setup guide and only when activator info
            // exists.
            int visibility = mOnSetupGuide && mActivatorPhoneInfo != null ? View.VISIBLE : View.GONE;
            btnSkipLoginView.setVisibility(visibility);
            btnSkipLoginView.setOnClickListener(this);
        }

        // Same test as in login and register. On the phone-ticket path, the license row, operator
        // text and "other account" link are taken away. INVISIBLE keeps the space of the first
        // two, while GONE removes the link.
        boolean uplinkReg = mActivatorPhoneInfo != null && TextUtils.isEmpty(mPhoneNum);
        if (!uplinkReg) {
            licenseCheckBox.setVisibility(View.INVISIBLE);
            extraLicenseView.setVisibility(View.INVISIBLE);
            loginOtherAccountView.setVisibility(View.GONE);
        }

        return rootView;
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();

        // The last two arguments go only to the activator-path statistic. The single-card button
        // sends 1,0, while the chooser rows send 2,1 and 2,2.
        if (id == R.id.btn_login_account) {
            login(mRegisterUserInfo, mActivatorPhoneInfo, mPhoneNum, 1, 0);

        } else if (id == R.id.phone_user1) {             // 电话1
            login(mRegisterUserInfo, mActivatorPhoneInfo, mPhoneNum, 2, 1);

        } else if (id == R.id.phone_user2) { // 电话2
            // The second row uses its own account and activator info, but it shares mPhoneNum with
            // the first row.
            login(mRegisterUserInfo2, mActivatorPhoneInfo2, mPhoneNum, 2, 2);

        } else if (id == R.id.btn_reg_account) {

            register(mRegisterUserInfo, mActivatorPhoneInfo, mPhoneNum, 1, 0);

        } else if (id == R.id.login_other_account) {

            statActivatorPhoneEvent("login_other_account", 0);

            blockingSwitchToPhoneLoginFragment();

        } else if (id == R.id.btn_skip_login) {

            blockingSkipLoginDialogForFindDevice();

        } else if (id == R.id.other_account_layout) {

            statActivatorPhoneEvent("login_other_account", 0);

            blockingSwitchToPhoneLoginFragment();

        } else if (id == R.id.reg_new_account) { // 使用手机号注册新账户

            statActivatorPhoneEvent("click_downLink_reg_btn", 0);

            blockingSwitchToInputPhoneRegisterFragment();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments stay as they are, so that a re-created fragment reads them again.
        Bundle arguments = getArguments();
        // Missing keys read as null. That is how a bundle without the second pair ends up on the
        // single-account layout.
        mRegisterUserInfo = arguments.getParcelable("register_user_info");
        mActivatorPhoneInfo = arguments.getParcelable("activator_phone_info");

        mRegisterUserInfo2 = arguments.getParcelable("register_user_info2");
        mActivatorPhoneInfo2 = arguments.getParcelable("activator_phone_info2");

        mPhoneNum = arguments.getString("extra_phone");

        mIsUplinkReg = arguments.getBoolean("extra_is_uplink_reg");
    }

    /**
     * Asks the user to confirm that the account is theirs before logging in with its activator
     * info. "No" passes a null listener, so the dialog just closes.
     */
    private void confirmIsYorAccount(final RegisterUserInfo userInfo, final ActivatorPhoneInfo activatorPhoneInfo) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View rootView = inflater.inflate(R.layout.passport_account_title, null);
        initUserInfo(rootView, userInfo, null);
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.passport_recycle_account_prompt)
                .setView(rootView)
                .setPositiveButton(R.string.passport_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        blockingLoginByActivatorPhone(activatorPhoneInfo);
                    }
                })
                .setNegativeButton(R.string.passport_no, null)
                .create();
        dialog.show();
    }

    /**
     * A null view or user info makes this a no-op, so the callers may pass views that a layout
     * lacks.
     */
    private void initUserInfo(View viewGroup, RegisterUserInfo userInfo, String phoneNum) {
        if (viewGroup == null || userInfo == null) {
            return;
        }

        ImageView avatar = (ImageView) viewGroup.findViewById(R.id.phone_icon);
        TextView userNameView = (TextView) viewGroup.findViewById(R.id.phone_title);
        TextView phoneNumView = (TextView) viewGroup.findViewById(R.id.phone_summary);

        // An empty user name falls back to the masked user id.
        String userName = !TextUtils.isEmpty(userInfo.userName) ? userInfo.userName : userInfo.maskedUserId;
        userNameView.setText(getString(R.string.passport_registered_phone_user_name, userName));

        String phone = userInfo.phone;
        // A second number is appended on a new line, e.g. phone "A" with phoneNum "B" shows
        // "A\nB"; an empty phoneNum shows only "A".
        if (!TextUtils.isEmpty(phoneNum)) {
            phone = String.format("%s\n%s", userInfo.phone, phoneNum);
        }
        phoneNumView.setText(getString(R.string.passport_registered_phone_num, phone));

        downloadUserAvatarAndRefresh(avatar, userInfo.avatarAddress, getResources());
    }

    private void login(RegisterUserInfo registerUserInfo, ActivatorPhoneInfo activatorPhoneInfo, String phoneNum, int blockIndex, int logoTestCase) {
        // Activator info with no phone number means the activator-phone path: it records the block
        // index and test case, then asks for confirmation. Otherwise the account's ticket token is
        // sent together with mPhoneNum.
        boolean uplinkReg = activatorPhoneInfo != null && TextUtils.isEmpty(phoneNum);
        if (uplinkReg) {
            statActivatorPhoneEvent("recycled_page_click_login_btn", blockIndex, logoTestCase);
            confirmIsYorAccount(registerUserInfo, activatorPhoneInfo);

        } else {
            statPhoneRegisterCountEvent("recycled_page_click_login_btn", mIsUplinkReg);

            PhoneTicketLoginParams loginParams = new PhoneTicketLoginParams.Builder()
                    .phoneTicketToken(phoneNum, registerUserInfo.ticketToken)
                    .build();
            loginByPhone(loginParams);
        }
    }

    private void register(RegisterUserInfo registerUserInfo, ActivatorPhoneInfo activatorPhoneInfo, String phoneNum, int blockIndex, int logoTestCase) {
        // Same split as login: the activator path registers from the activator info, while the
        // ticket path builds register parameters and passes the account's own phone along with
        // them.
        boolean uplinkReg = activatorPhoneInfo != null && TextUtils.isEmpty(phoneNum);
        if (uplinkReg) {
            statActivatorPhoneEvent("recycled_page_click_reg_btn", blockIndex, logoTestCase);
            blockingRegisterGivenNeedPwdConfigure(activatorPhoneInfo);
        } else {
            statPhoneRegisterCountEvent("recycled_page_click_reg_btn", mIsUplinkReg);

            PhoneTokenRegisterParams registerParams = new PhoneTokenRegisterParams.Builder()
                    .phoneTicketToken(phoneNum, registerUserInfo.ticketToken)
                    .build();
            registerGivenNeedPwdConfigure(registerUserInfo.phone, registerParams);
        }
    }
}
