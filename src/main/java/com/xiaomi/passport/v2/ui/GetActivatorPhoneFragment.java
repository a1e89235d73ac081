/*
 * Finds the device's SIM phone numbers through the activator controller, asks the login controller
 * what account state each number has, and then replaces itself with the matching next page.
 * Control runs from onCreateView into getActivatorPhoneNums, then to the single-number or
 * dual-number query, and then through the status dispatch to a register page, a login page or
 * phone-ticket login. The loading notice text is updated at each stage. Both query paths share
 * retryGetActivatorPhone, so a rejected token gets at most one fresh lookup per instance. Each
 * asynchronous result first checks that the attached activity is still alive before switching
 * pages.
 */
package com.xiaomi.passport.v2.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xiaomi.accountsdk.account.data.ActivatorPhoneInfo;
import com.xiaomi.accountsdk.account.data.QueryPhoneInfoParams;
import com.xiaomi.accountsdk.account.data.RegisterUserInfo;
import com.xiaomi.accountsdk.utils.AccountLog;
import com.xiaomi.passport.R;
import com.xiaomi.passport.utils.SysHelper;
import com.xiaomi.passport.utils.XiaomiPassportExecutor;
import com.xiaomi.passport.v2.utils.ActivatorPhoneController;
import com.xiaomi.passport.v2.utils.LoginUIController;
import com.xiaomi.passport.uicontroller.PhoneLoginController;

import java.util.List;

/**
 * The fragment to fetch activator phone.
 */
public class GetActivatorPhoneFragment extends PhoneLoginBaseFragment {

    /**
     * Log tag used by every AccountLog call in this class.
     */
    private static final String TAG = "GetActivatorPhoneFragment";

    /**
     * Assigned in onCreateView; refreshLoadingNotice skips updates while it is still null.
     */
    private TextView mLoadingView;
    /**
     * Used to guard the retry flow.
     */
    boolean retryGetActivatorPhone = true;

    @Override
    protected String getPageName() {
        return "GetActivatorPhoneFragment";
    }

    /**
     * The layout is inflated without attaching it, and the lookup starts at once with
     * userExplicitIntent set to true. Every new view creation therefore starts a new lookup.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.passport_getting_activator_phone, container, false);
        mLoadingView = (TextView) rootView.findViewById(R.id.loading_notice);
        getActivatorPhoneNums(true);
        return rootView;
    }

    /**
     * Shows the loading notice and records the start event, then asks the controller for the local
     * numbers. One SIM leads to the single query, two SIMs lead to the dual query, and none falls
     * back to phone-ticket login. The first call passes true for userExplicitIntent; token retries
     * pass false.
     */
    final void getActivatorPhoneNums(boolean userExplicitIntent) {
        refreshLoadingNotice(R.string.passport_getting_activator_phone);
        // The number passed with each event matches how many numbers are involved, which is 0 here
        // because none are known yet.
        statActivatorPhoneEvent("get_activator_phone", 0);
        mActivatorPhoneController.getLocalActivatorPhone(new ActivatorPhoneController.PhoneNumCallback() {
            @Override
            public void onSingleSIM(ActivatorPhoneInfo activatorPhoneInfo) {
                statActivatorPhoneEvent("success_to_get_activator_phone", 1);
                refreshLoadingNotice(R.string.passport_querying_phone_info);
                queryActivatorPhoneUserInfo(activatorPhoneInfo);
            }

            @Override
            public void onDualSIM(ActivatorPhoneInfo activatorPhoneInfo1, ActivatorPhoneInfo activatorPhoneInfo2) {
                statActivatorPhoneEvent("success_to_get_activator_phone", 2);
                refreshLoadingNotice(R.string.passport_querying_phone_info);
                queryDualSimUserInfo(activatorPhoneInfo1, activatorPhoneInfo2);
            }

            @Override
            public void onNone() {
                AccountLog.w(TAG, "failed to get activate phone or no sim card");
                statActivatorPhoneEvent("no_activator_phone", 0);
                // No usable number was found, so the user is sent to entering a phone number by
                // hand.
                switchToPhoneTicketLoginFragment(true);
            }
        }, userExplicitIntent);
    }

    /**
     * Builds query parameters from the number's hash and activator token, then maps each server
     * outcome to a page. The event for each outcome is recorded before the activity check, so it
     * is counted even when the page switch is abandoned.
     */
    final void queryActivatorPhoneUserInfo(final ActivatorPhoneInfo activatorPhoneInfo) {
        AccountLog.d(TAG, "start to query activator phone user info");
        statActivatorPhoneEvent("query_phone_info", 1);
        final QueryPhoneInfoParams queryPhoneInfoParams =
                new QueryPhoneInfoParams.Builder()
                        .phoneHashActivatorToken(activatorPhoneInfo)
                        .build();
        mLoginUIController.queryPhoneUserInfo(
                queryPhoneInfoParams,
                new PhoneLoginController.PhoneUserInfoCallback() {
                    @Override
                    public void onRecycledOrNotRegisteredPhone(RegisterUserInfo registerUserInfo) {
                        AccountLog.d(TAG, "recycled phone or not registered phone, go to register");
                        statActivatorPhoneEvent("not_registered_phone", 1);
                        // The result arrives after an asynchronous query, and the page switch uses
                        // getActivity(). Nothing is done if the activity is already gone.
                        if (!checkAttachedActivityAlive()) {
                            AccountLog.d(TAG, "attached activity is not alive");
                            return;
                        }
                        switchToActivatorPhoneRegisterFragment(registerUserInfo, activatorPhoneInfo);
                    }

                    @Override
                    public void onNotRecycledRegisteredPhone(RegisterUserInfo registerUserInfo) {
                        AccountLog.d(TAG, "registered but recycled phone, go to login");
                        statActivatorPhoneEvent("registered_not_recycled_phone", 1);
                        if (!checkAttachedActivityAlive()) {
                            AccountLog.d(TAG, "attached activity is not alive");
                            return;
                        }
                        switchToActivatorPhoneLoginFragment(registerUserInfo, activatorPhoneInfo);
                    }

                    @Override
                    public void onProbablyRecycleRegisteredPhone(RegisterUserInfo registerUserInfo) {
                        AccountLog.d(TAG, "probably recycled but registered phone");
                        statActivatorPhoneEvent("registered_possibly_recycled_phone", 1);
                        if (!checkAttachedActivityAlive()) {
                            AccountLog.d(TAG, "attached activity is not alive");
                            return;
                        }
                        // A possibly recycled number is not offered for direct login or
                        // registration. It falls back to phone-ticket login.
                        switchToActivatorPhonePossiblyRecycledPhone();
                    }

                    @Override
                    public void onQueryFailed(PhoneLoginController.ErrorCode errorCode, String errorTip) {
                        AccountLog.i(TAG, "queryPhoneUserInfo:" + errorTip);
                        statActivatorPhoneEvent("failed_to_query_phone_info", 1);
                        if (!checkAttachedActivityAlive()) {
                            AccountLog.d(TAG, "attached activity is not alive");
                            return;
                        }
                        switchToPhoneTicketLoginFragment(true);
                    }

                    @Override
                    public void onPhoneNumInvalid() {
                        AccountLog.i(TAG, "queryPhoneUserInfo: activator phone error");
                        statActivatorPhoneEvent("failed_to_query_phone_info", 1);
                        if (!checkAttachedActivityAlive()) {
                            AccountLog.d(TAG, "attached activity is not alive");
                            return;
                        }
                        switchToPhoneTicketLoginFragment(true);
                    }

                    // The first token rejection reruns the whole lookup with userExplicitIntent
                    // false and clears the flag. Any later rejection on either path records a
                    // failure and falls back to phone-ticket login. Within this class the flag is
                    // only ever cleared.
                    @Override
                    public void onTicketOrTokenInvalid() {
                        AccountLog.i(TAG, "queryPhoneUserInfo:token expired");
                        if (!checkAttachedActivityAlive()) {
                            AccountLog.d(TAG, "attached activity is not alive");
                            return;
                        }
                        if (retryGetActivatorPhone) {
                            getActivatorPhoneNums(false);
                            retryGetActivatorPhone = false;
                        } else {
                            statActivatorPhoneEvent("failed_to_query_phone_info", 1);
                            switchToPhoneTicketLoginFragment(true);
                        }
                    }
                },
                false);
    }

    /**
     * Sends both numbers in one request, each with its own hash and activator token. The reply
     * list is then matched to the two SIMs by position.
     */
    final void queryDualSimUserInfo(
            final ActivatorPhoneInfo activatorPhoneInfo1,
            final ActivatorPhoneInfo activatorPhoneInfo2
    ) {
        statActivatorPhoneEvent("query_phone_info", 2);
        final QueryPhoneInfoParams queryPhoneInfoParams1 =
                new QueryPhoneInfoParams.Builder()
                        .phoneHashActivatorToken(activatorPhoneInfo1)
                        .build();
        final QueryPhoneInfoParams queryPhoneInfoParams2 =
                new QueryPhoneInfoParams.Builder()
                        .phoneHashActivatorToken(activatorPhoneInfo2)
                        .build();
        mLoginUIController.queryDualPhoneUserInfo(
                queryPhoneInfoParams1,
                queryPhoneInfoParams2,
                new LoginUIController.QueryDualPhoneUserInfoCallback() {
                    @Override
                    public void onSuccess(List<RegisterUserInfo> userInfoList) {
                        if (!checkAttachedActivityAlive()) {
                            AccountLog.d(TAG, "attached activity is not alive");
                            return;
                        }

                        // A one-entry list is paired with the first SIM's info only. A two-entry
                        // list is paired position by position with both infos and goes to the dual
                        // decision.
                        int size = userInfoList.size();
                        RegisterUserInfo registerUserInfo1 = userInfoList.get(0);
                        if (size == 1) {
                            processSingleActivatorPhoneStatus(registerUserInfo1, activatorPhoneInfo1);
                        } else if (size == 2) {
                            RegisterUserInfo registerUserInfo2 = userInfoList.get(1);
                            processDualActivatorPhoneStatus(registerUserInfo1, registerUserInfo2, activatorPhoneInfo1, activatorPhoneInfo2);
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        if (!checkAttachedActivityAlive()) {
                            AccountLog.d(TAG, "attached activity is not alive");
                            return;
                        }
                        // Shows the failure dialog with the server code, then continues to
                        // phone-ticket login.
                        showDetailMsgDialog(R.string.passport_login_failed, code);
                        statActivatorPhoneEvent("failed_to_query_phone_info", 2);
                        switchToPhoneTicketLoginFragment(true);
                    }

                    // Follows the same one-retry rule as the single path and shares its flag. A
                    // token rejection on the dual path therefore uses up the retry for both paths.
                    @Override
                    public void onTokenExpired() {
                        if (!checkAttachedActivityAlive()) {
                            AccountLog.d(TAG, "attached activity is not alive");
                            return;
                        }
                        if (retryGetActivatorPhone) {
                            getActivatorPhoneNums(false);
                            retryGetActivatorPhone = false;
                        } else {
                            statActivatorPhoneEvent("failed_to_query_phone_info", 2);
                            switchToPhoneTicketLoginFragment(true);
                        }
                    }
                }
                ,
                false
        );
    }

    /**
     * Not registered leads to registration and registered-not-recycled leads to login. Any other
     * status takes the possibly-recycled path, which is phone-ticket login. The slot id is only
     * used in the log text.
     */
    final void processSingleActivatorPhoneStatus(RegisterUserInfo registerUserInfo, ActivatorPhoneInfo activatorPhoneInfo) {
        int slotId = activatorPhoneInfo.slotId;

        if (registerUserInfo.status == RegisterUserInfo.RegisterStatus.STATUS_NOT_REGISTERED) {
            AccountLog.d(TAG, "phone, go to register" + slotId);
            switchToActivatorPhoneRegisterFragment(registerUserInfo, activatorPhoneInfo);
        } else if (registerUserInfo.status == RegisterUserInfo.RegisterStatus.STATUS_REGISTERED_NOT_RECYCLED) {
            AccountLog.d(TAG, "phone, go to login" + slotId);
            switchToActivatorPhoneLoginFragment(registerUserInfo, activatorPhoneInfo);
        } else {
            AccountLog.d(TAG, "phone, choose" + slotId);
            switchToActivatorPhonePossiblyRecycledPhone();
        }
    }

    /**
     * Chooses one page for two numbers. With equal statuses, both numbers go together to the dual
     * register page or the dual login page, or to ticket login for any other status. With
     * different statuses, a registered-not-recycled number opens login for that number alone. For
     * example, if SIM1 is NOT_REGISTERED and SIM2 is REGISTERED_NOT_RECYCLED, the login page opens
     * with SIM2 only. A NOT_REGISTERED number paired with a USED_POSSIBLY_RECYCLED one goes to
     * ticket login.
     */
    final void processDualActivatorPhoneStatus(
            RegisterUserInfo registerUserInfo1, RegisterUserInfo registerUserInfo2,
            ActivatorPhoneInfo activatorPhoneInfo1, ActivatorPhoneInfo activatorPhoneInfo2
    ) {
        // Each branch records one event per number, so equal statuses record the same event twice.
        if (registerUserInfo1.status == registerUserInfo2.status) {
            if (registerUserInfo1.status == RegisterUserInfo.RegisterStatus.STATUS_NOT_REGISTERED) {
                statActivatorPhoneEvent("not_registered_phone", 2);
                statActivatorPhoneEvent("not_registered_phone", 2);
                AccountLog.d(TAG, "dual phone, go to register");
                switchToActivatorPhoneRegisterFragment(
                        registerUserInfo1,
                        activatorPhoneInfo1,
                        registerUserInfo2,
                        activatorPhoneInfo2
                );
            } else if (registerUserInfo1.status == RegisterUserInfo.RegisterStatus.STATUS_REGISTERED_NOT_RECYCLED) {
                statActivatorPhoneEvent("registered_not_recycled_phone", 2);
                statActivatorPhoneEvent("registered_not_recycled_phone", 2);
                AccountLog.d(TAG, "dual phone, go to login");
                switchToActivatorPhoneLoginFragment(
                        registerUserInfo1,
                        activatorPhoneInfo1,
                        registerUserInfo2,
                        activatorPhoneInfo2
                );
            } else {
                statActivatorPhoneEvent("registered_possibly_recycled_phone", 2);
                statActivatorPhoneEvent("registered_possibly_recycled_phone", 2);
                AccountLog.d(TAG, "dual phone, choose");
                switchToActivatorPhonePossiblyRecycledPhone();
            }
        } else if (registerUserInfo1.status == RegisterUserInfo.RegisterStatus.STATUS_REGISTERED_NOT_RECYCLED) {
            // Only the first number is passed to the login page. The second number's category is
            // recorded after the switch call.
            statActivatorPhoneEvent("registered_not_recycled_phone", 2);
            switchToActivatorPhoneLoginFragment(
                    registerUserInfo1,
                    activatorPhoneInfo1
            );
            // Phone 2 differs from phone 1 here. It is counted as possibly recycled when it has
            // that status, and as not registered otherwise.
            if (registerUserInfo2.status == RegisterUserInfo.RegisterStatus.STATUS_USED_POSSIBLY_RECYCLED) {
                statActivatorPhoneEvent("registered_possibly_recycled_phone", 2);
            } else {
                statActivatorPhoneEvent("not_registered_phone", 2);
            }
        } else if (registerUserInfo1.status == RegisterUserInfo.RegisterStatus.STATUS_NOT_REGISTERED) {
            // Phone 1 is unregistered and phone 2 has a different status. Registration is not
            // offered in this case; the choice is phone 2's login page or ticket login.
            statActivatorPhoneEvent("not_registered_phone", 2);
            if (registerUserInfo2.status == RegisterUserInfo.RegisterStatus.STATUS_REGISTERED_NOT_RECYCLED) {
                statActivatorPhoneEvent("registered_not_recycled_phone", 2);
                switchToActivatorPhoneLoginFragment(
                        registerUserInfo2,
                        activatorPhoneInfo2
                );
            } else {
                statActivatorPhoneEvent("registered_possibly_recycled_phone", 2);
                switchToActivatorPhonePossiblyRecycledPhone();
            }
        } else {
            // Phone 1 is neither unregistered nor registered-not-recycled, and phone 2 differs
            // from it.
            statActivatorPhoneEvent("registered_possibly_recycled_phone", 2);
            // An unregistered second number does not lead to registration here. The pair falls
            // back to ticket login.
            if (registerUserInfo2.status == RegisterUserInfo.RegisterStatus.STATUS_NOT_REGISTERED) {
                statActivatorPhoneEvent("not_registered_phone", 2);
                switchToActivatorPhonePossiblyRecycledPhone();
            } else {
                statActivatorPhoneEvent("registered_not_recycled_phone", 2);
                switchToActivatorPhoneLoginFragment(
                        registerUserInfo2,
                        activatorPhoneInfo2
                );
            }
        }
    }

    /**
     * Calls made before the view has been inflated are ignored.
     */
    final void refreshLoadingNotice(int resId) {
        if (null != mLoadingView) {
            mLoadingView.setText(resId);
        }
    }

    /**
     * Single-number form: the null second pair makes the event below report 1 and builds a
     * one-number register page.
     */
    final void switchToActivatorPhoneRegisterFragment(RegisterUserInfo buyInfo, ActivatorPhoneInfo activatorPhoneInfo) {
        switchToActivatorPhoneRegisterFragment(buyInfo, activatorPhoneInfo, null, null);
    }

    private void switchToActivatorPhoneRegisterFragment(
            RegisterUserInfo buyInfo1, ActivatorPhoneInfo activatorPhoneInfo1,
            RegisterUserInfo buyInfo2, ActivatorPhoneInfo activatorPhoneInfo2
    ) {
        // Reports 2 when a second number is present and 1 otherwise.
        statActivatorPhoneEvent(
                "switch_activator_phone_reg_page",
                buyInfo2 != null ? 2 : 1);

        // The bundle this fragment was created with is passed on, so its extras reach the next
        // page.
        Bundle params = getArguments();
        ActivatorPhoneRegisterFragment activatorPhoneRegFragment = ActivatorPhoneRegisterFragment.newDualPhoneInstance(
                buyInfo1, activatorPhoneInfo1,
                buyInfo2, activatorPhoneInfo2,
                params,
                mOnLoginInterface);
        SysHelper.replaceToFragment(getActivity(), activatorPhoneRegFragment, true);
    }

    /**
     * Single-number form of the login switch; the second pair is null.
     */
    final void switchToActivatorPhoneLoginFragment(RegisterUserInfo buyInfo, ActivatorPhoneInfo activatorPhoneInfo) {
        switchToActivatorPhoneLoginFragment(buyInfo, activatorPhoneInfo, null, null);
    }

    private void switchToActivatorPhoneLoginFragment(
            RegisterUserInfo buyInfo1, final ActivatorPhoneInfo activatorPhoneInfo1,
            RegisterUserInfo buyInfo2, final ActivatorPhoneInfo activatorPhoneInfo2
    ) {
        statActivatorPhoneEvent(
                "switch_activator_phone_login_page",
                buyInfo2 != null ? 2 : 1);

        // When auto-verification is enabled, verification is started for each present slot inside
        // a Runnable given to the shared executor. Null infos are skipped, so the single-number
        // path starts only one verification. The page switch below does not wait on the Runnable.
        if (autoVerifyActivatorPhone()) {
            XiaomiPassportExecutor.getSingleton().execute(
                    new Runnable() {
                        @Override
                        public void run() {
                            if (activatorPhoneInfo1 != null) {
                                mActivatorPhoneController.startVerifyPhoneNum(activatorPhoneInfo1.slotId);
                            }
                            if (activatorPhoneInfo2 != null) {
                                mActivatorPhoneController.startVerifyPhoneNum(activatorPhoneInfo2.slotId);
                            }
                        }
                    }
            );
        }

        Bundle params = getArguments();
        ActivatorPhoneLoginFragment fragment = ActivatorPhoneLoginFragment.newInstance(buyInfo1, activatorPhoneInfo1, buyInfo2, activatorPhoneInfo2, params, mOnLoginInterface);
        SysHelper.replaceToFragment(getActivity(), fragment, true);
    }

    /**
     * Possibly recycled numbers get the same fallback as having no SIM, which is phone-ticket
     * login.
     */
    final void switchToActivatorPhonePossiblyRecycledPhone() {
        switchToPhoneTicketLoginFragment(true);
    }
}
