/*
 * Shows the accounts registered to one or two activator phone numbers and lets the user log in
 * with one of them, switch to another login, register a new account, or skip. newInstance packs up
 * to two pairs of user and phone info into the fragment arguments. onCreate unpacks them into
 * fields, and onCreateView, which the fragment lifecycle runs afterwards, uses those fields and
 * mOnSetupGuide to pick one of four layouts. Each clickable view routes to onClick, which logs a
 * statistic and hands off to a blocking action of the base class, while a license checkbox sets
 * whether those views are enabled.
 */
package com.xiaomi.passport.v2.ui;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.xiaomi.accountsdk.account.data.ActivatorPhoneInfo;
import com.xiaomi.accountsdk.account.data.RegisterUserInfo;
import com.xiaomi.passport.R;
import com.xiaomi.passport.ui.BaseFragment.OnLoginInterface;
import com.xiaomi.passport.ui.LicenseActivity;
import com.xiaomi.passport.v2.utils.UserLicenseUtils;

public class ActivatorPhoneLoginFragment extends PhoneLoginBaseFragment
        implements View.OnClickListener {
    /**
     * Argument keys. The two keys ending in _2 are written only when a second pair exists, so in
     * onCreate a missing key reads back as null.
     */
    private static final String EXTARA_KEY_REGISTER_USER_INFO = "register_user_info";
    private static final String EXTARA_KEY_ACTIVATOR_PHONE_INFO = "activator_phone_info";
    private static final String EXTARA_KEY_REGISTER_USER_INFO_2 = "register_user_info2";
    private static final String EXTARA_KEY_ACTIVATOR_PHONE_INFO_2 = "activator_phone_info2";

    private RegisterUserInfo mRegisterUserInfo;
    private RegisterUserInfo mRegisterUserInfo2;
    /**
     * Left package-visible, unlike the other three fields. It also supplies the extra license text
     * and link in onCreateView.
     */
    ActivatorPhoneInfo mActivatorPhoneInfo;
    private ActivatorPhoneInfo mActivatorPhoneInfo2;

    /**
     * The extras are copied first, so the info keys written after them replace any entries with
     * the same names. The second pair is written when at least one of its values is non-null. If
     * only one is, both keys are still written, one holding null, and onCreateView then treats the
     * page as a single account.
     */
    public static final ActivatorPhoneLoginFragment newInstance(RegisterUserInfo registerUserInfo,
            ActivatorPhoneInfo activatorPhoneInfo, RegisterUserInfo registerUserInfo2,
            ActivatorPhoneInfo activatorPhoneInfo2, Bundle extras, OnLoginInterface l) {
        ActivatorPhoneLoginFragment fragment = new ActivatorPhoneLoginFragment();
        Bundle args = new Bundle();
        if (extras != null) {
            args.putAll(extras);
        }
        args.putParcelable(EXTARA_KEY_REGISTER_USER_INFO, registerUserInfo);
        args.putParcelable(EXTARA_KEY_ACTIVATOR_PHONE_INFO, activatorPhoneInfo);
        if (registerUserInfo2 != null || activatorPhoneInfo2 != null) {
            args.putParcelable(EXTARA_KEY_REGISTER_USER_INFO_2, registerUserInfo2);
            args.putParcelable(EXTARA_KEY_ACTIVATOR_PHONE_INFO_2, activatorPhoneInfo2);
        }
        fragment.setArguments(args);
        fragment.setOnLoginInterface(l);
        return fragment;
    }

    @Override
    protected String getPageName() {
        return "ActivatorPhoneLoginFragment";
    }

    /**
     * Maps each view id to one action. The login entries pass (loginType, position) as statistic
     * tags: the single-account button gives (1, 0), the first row (2, 1) and the second row (2,
     * 2). Ids that match no branch do nothing.
     */
    public void onClick(View view) {
        int layoutId = view.getId();
        if (layoutId == R.id.btn_login_account) {
            login(mActivatorPhoneInfo, 1, 0);
        } else if (layoutId == R.id.phone_user1) {
            login(mActivatorPhoneInfo, 2, 1);
        } else if (layoutId == R.id.phone_user2) {
            login(mActivatorPhoneInfo2, 2, 2);
        } else if (layoutId == R.id.login_other_account) {
            statActivatorPhoneEvent("login_other_account", "login");
            blockingSwitchToPhoneLoginFragment();
        } else if (layoutId == R.id.reg_new_account) {
            statActivatorPhoneEvent("click_downLink_reg_btn", "login");
            blockingSwitchToInputPhoneRegisterFragment();
        } else if (layoutId == R.id.btn_skip_login) {
            blockingSkipLoginDialogForFindDevice();
        } else if (layoutId == R.id.other_account_layout) {
            statActivatorPhoneEvent("login_other_account", "login");
            blockingSwitchToPhoneLoginFragment();
        }
    }

    /**
     * Both provision overrides keep the base logging by calling super first, then add an
     * activator-phone event tagged 0.
     */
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
     * The click is logged before the blocking login starts, so the event is recorded whatever the
     * login then does.
     */
    private void login(ActivatorPhoneInfo info, int loginType, int position) {
        statActivatorPhoneEvent("click_login_btn", loginType, position);
        blockingLoginByActivatorPhone(info);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Example: with no second pair, singleAccount is true and a single-account layout is used.
        // With two pairs whose maskedUserId values differ, both flags are false and the two-row
        // layout is used.
        boolean singleAccount = mRegisterUserInfo2 == null || mActivatorPhoneInfo2 == null;
        // the same account behind both phone numbers is shown as one entry listing both numbers
        boolean sameUser = !singleAccount
                && TextUtils.equals(mRegisterUserInfo.maskedUserId, mRegisterUserInfo2.maskedUserId);
        boolean showSingleAccount = singleAccount || sameUser;
        int resId;
        // Four layouts: single-account or two-row, each with a setup-guide variant chosen by
        // mOnSetupGuide.
        if (showSingleAccount) {
            if (mOnSetupGuide) {
                resId = R.layout.passport_miui_provision_activator_phone_login;
            } else {
                resId = R.layout.passport_activator_phone_login;
            }
        } else if (mOnSetupGuide) {
            resId = R.layout.passport_miui_provision_activator_phones_layout;
        } else {
            resId = R.layout.passport_activator_phones_layout;
        }
        View content = inflater.inflate(resId, container, false);
        // A lookup for an id that the chosen layout lacks gives null. Single-account layouts are
        // driven through btnLogin and two-row layouts through the phone rows, so only the branch
        // matching the layout dereferences those views without a check.
        View phoneUser1 = content.findViewById(R.id.phone_user1);
        View phoneUser2 = content.findViewById(R.id.phone_user2);
        Button btnLogin = (Button) content.findViewById(R.id.btn_login_account);
        View otherAccountLayout = content.findViewById(R.id.other_account_layout);
        TextView topPrompt = (TextView) content.findViewById(R.id.top_prompt);
        if (topPrompt != null) {
            topPrompt.setText(R.string.passport_select_the_login_account);
        }
        if (showSingleAccount) {
            // For one shared account, the second phone number is passed in and shown under the
            // first in the same entry.
            if (sameUser) {
                initUserInfo(content, mRegisterUserInfo, mRegisterUserInfo2.phone);
            } else {
                initUserInfo(content, mRegisterUserInfo, null);
            }
            btnLogin.setOnClickListener(this);
        } else {
            phoneUser1.setOnClickListener(this);
            phoneUser2.setOnClickListener(this);
            initUserInfo(phoneUser1, mRegisterUserInfo, null);
            initUserInfo(phoneUser2, mRegisterUserInfo2, null);
            phoneUser1.findViewById(R.id.arrow_right).setVisibility(View.VISIBLE);
            phoneUser2.findViewById(R.id.arrow_right).setVisibility(View.VISIBLE);
            // The extra row reuses the ids of a phone row: its title is replaced with the
            // other-account text and its summary is hidden.
            if (otherAccountLayout != null) {
                otherAccountLayout.setOnClickListener(this);
                ((TextView) otherAccountLayout.findViewById(R.id.phone_title)).setText(R.string.passport_login_other_account);
                otherAccountLayout.findViewById(R.id.phone_summary).setVisibility(View.GONE);
                otherAccountLayout.findViewById(R.id.arrow_right).setVisibility(View.VISIBLE);
            }
        }
        TextView loginOtherAccount = (TextView) content.findViewById(R.id.login_other_account);
        if (loginOtherAccount != null) {
            loginOtherAccount.setOnClickListener(this);
        }
        TextView regNewAccount = (TextView) content.findViewById(R.id.reg_new_account);
        if (regNewAccount != null) {
            regNewAccount.setVisibility(View.VISIBLE);
            regNewAccount.setOnClickListener(this);
        }
        // The listener enables or disables every action view that exists in the inflated layout
        // according to the checkbox state. This keeps the user from logging in or registering
        // while the license is unchecked.
        new UserLicenseUtils().initLicenseCheckBox(
                getActivity(),
                (CheckBox) content.findViewById(R.id.license),
                new CompoundButton.OnCheckedChangeListener() {
                    public void onCheckedChanged(CompoundButton view, boolean checked) {
                        if (btnLogin != null) {
                            btnLogin.setEnabled(checked);
                        }
                        if (phoneUser1 != null) {
                            phoneUser1.setEnabled(checked);
                        }
                        if (phoneUser2 != null) {
                            phoneUser2.setEnabled(checked);
                        }
                        if (otherAccountLayout != null) {
                            otherAccountLayout.setEnabled(checked);
                        }
                        if (regNewAccount != null) {
                            regNewAccount.setEnabled(checked);
                        }
                        if (loginOtherAccount != null) {
                            loginOtherAccount.setEnabled(checked);
                        }
                    }
                });
        TextView extraLicense = (TextView) content.findViewById(R.id.extra_license);
        // Shown only when the layout has this view and phone info is present. The text comes from
        // copyWriter, and a click opens LicenseActivity with operatorLink.
        if (!(extraLicense == null || mActivatorPhoneInfo == null)) {
            extraLicense.setVisibility(View.VISIBLE);
            extraLicense.setText(mActivatorPhoneInfo.copyWriter);
            extraLicense.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    ActivatorPhoneLoginFragment.this.startActivity(LicenseActivity.newCustomLicenseInstance(ActivatorPhoneLoginFragment.this.getActivity(), ActivatorPhoneLoginFragment.this.mActivatorPhoneInfo.operatorLink));
                }
            });
        }
        TextView skipLoginBtn = (TextView) content.findViewById(R.id.btn_skip_login);
        if (skipLoginBtn != null) {
            // The skip button is visible only during the setup guide, but it gets the click
            // listener either way.
            skipLoginBtn.setVisibility(mOnSetupGuide ? View.VISIBLE : View.GONE);
            skipLoginBtn.setOnClickListener(this);
        }
        return content;
    }

    /**
     * Fills an entry's icon, title and summary from userInfo. Nothing happens if either the view
     * or the info is null.
     */
    private void initUserInfo(View rootView, RegisterUserInfo userInfo, String anotherPhoneNumber) {
        if (rootView != null && userInfo != null) {
            ImageView avatar = (ImageView) rootView.findViewById(R.id.phone_icon);
            TextView name = (TextView) rootView.findViewById(R.id.phone_title);
            TextView phone = (TextView) rootView.findViewById(R.id.phone_summary);
            // If userName is empty, the masked user id is shown instead.
            String userName = !TextUtils.isEmpty(userInfo.userName) ? userInfo.userName : userInfo.maskedUserId;
            name.setText(getString(R.string.passport_registered_phone_user_name, userName));
            String phoneStr = userInfo.phone;
            if (!TextUtils.isEmpty(anotherPhoneNumber)) {
                // With a second number, the summary becomes the first number, a newline, then the
                // second number, before being inserted into the format string.
                phoneStr = String.format("%s\n%s", phoneStr, anotherPhoneNumber);
            }
            phone.setText(getString(R.string.passport_registered_phone_num, phoneStr));
            Resources res = getResources();
            // The avatar is loaded from avatarAddress by the base class helper into this entry's
            // icon.
            downloadUserAvatarAndRefresh(avatar, userInfo.avatarAddress, res);
        }
    }

    /**
     * The info fields must be set here, because onCreateView reads them right away to choose the
     * layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        this.mRegisterUserInfo = (RegisterUserInfo) args.getParcelable(EXTARA_KEY_REGISTER_USER_INFO);
        this.mActivatorPhoneInfo = (ActivatorPhoneInfo) args.getParcelable(EXTARA_KEY_ACTIVATOR_PHONE_INFO);
        // The arguments stay as they are, so that a re-created fragment reads them again.
        this.mRegisterUserInfo2 = (RegisterUserInfo) args.getParcelable(EXTARA_KEY_REGISTER_USER_INFO_2);
        this.mActivatorPhoneInfo2 = (ActivatorPhoneInfo) args.getParcelable(EXTARA_KEY_ACTIVATOR_PHONE_INFO_2);
    }
}
