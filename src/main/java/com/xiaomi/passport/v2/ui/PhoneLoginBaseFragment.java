/*
 * Runs the shared phone login and registration steps for subclass fragments: sending SMS
 * verification codes with captcha retries, logging in by SMS ticket or by the phone number of a
 * SIM slot, registering by phone, and downloading an avatar. Network work goes through a
 * LoginUIController and an ActivatorPhoneController built in onCreate and cancelled in onDestroy,
 * so the helpers must be called between those two points. Each asynchronous callback first checks
 * that the attached activity is still alive, and if it is not, only logs and returns. Each outcome
 * ends in an error dialog, a notification activity, a success callback or a new fragment that
 * replaces this one and receives its arguments and login interface.
 */
package com.xiaomi.passport.v2.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.xiaomi.accountsdk.account.XMPassport;
import com.xiaomi.accountsdk.account.XMPassportSettings;
import com.xiaomi.accountsdk.account.data.AccountInfo;
import com.xiaomi.accountsdk.account.data.ActivatorPhoneInfo;
import com.xiaomi.accountsdk.account.data.PhoneTicketLoginParams;
import com.xiaomi.accountsdk.account.data.PhoneTokenRegisterParams;
import com.xiaomi.accountsdk.account.data.SendPhoneTicketParams;
import com.xiaomi.accountsdk.request.AccessDeniedException;
import com.xiaomi.accountsdk.request.AuthenticationFailureException;
import com.xiaomi.accountsdk.request.SimpleRequest;
import com.xiaomi.accountsdk.utils.AccountLog;
import com.xiaomi.passport.PassportExternal;
import com.xiaomi.passport.PassportUserEnvironment;
import com.xiaomi.passport.R;
import com.xiaomi.passport.data.AppConfigure;
import com.xiaomi.passport.ui.AccountRegSuccessFragment;
import com.xiaomi.passport.ui.BaseFragment;
import com.xiaomi.passport.ui.CaptchaDialogController;
import com.xiaomi.passport.ui.InputRegisterPasswordFragment;
import com.xiaomi.passport.uicontroller.PhoneLoginController;
import com.xiaomi.passport.uicontroller.PhoneLoginController.ErrorCode;
import com.xiaomi.passport.uicontroller.SimpleFutureTask;
import com.xiaomi.passport.utils.PassportStatHelper;
import com.xiaomi.passport.utils.SysHelper;
import com.xiaomi.passport.utils.XiaomiPassportExecutor;
import com.xiaomi.passport.v2.manager.ErrorInfo;
import com.xiaomi.passport.v2.utils.ActivatorPhoneController;
import com.xiaomi.passport.v2.utils.LoginUIController;
import com.xiaomi.passport.widget.AlertDialog;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

/**
 * The final methods fix the core send, login and navigation steps, while protected ones such as
 * autoVerifyActivatorPhone, loginByPhone and registerByPhone can be overridden by subclasses.
 */
public abstract class PhoneLoginBaseFragment extends BaseFragment {

    private static final String TAG = "PhoneLoginBaseFragment";

    protected LoginUIController mLoginUIController;
    protected ActivatorPhoneController mActivatorPhoneController;
    /**
     * Rebuilt by every sendPhoneVerifyCode call. The send callbacks use it to show a captcha image
     * when the server asks for one and dismiss it once the send succeeds or fails.
     */
    CaptchaDialogController mCaptchaDialogController;
    /**
     * Drives the countdown on the resend button. It is cancelled in onDestroy and cleared in its
     * own onFinish, so a non-null value means a countdown is running.
     */
    CountDownTimer mSendVCodeTimer;
    /**
     * Countdown length in milliseconds. It is doubled before each countdown starts, so the first
     * wait is 60 seconds, the second 120 and the third 240, and it is not reset while this
     * fragment instance lives.
     */
    private long millisCountDownGetVerifyCode = 30 * 1000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Activity activity = getActivity();
        // Both controllers need the activity, so they are built after super.onCreate; every
        // network helper below depends on them.
        mLoginUIController = new LoginUIController(activity);
        mActivatorPhoneController = new ActivatorPhoneController(activity);
    }

    @Override
    public void onDestroy() {
        // Cancelling and nulling the controllers and the timer stops pending work from outliving
        // the fragment. Callbacks that still arrive are filtered by checkAttachedActivityAlive.
        if (mLoginUIController != null) {
            mLoginUIController.cancel();
            mLoginUIController = null;
        }

        if (mActivatorPhoneController != null) {
            mActivatorPhoneController.cancel();
            mActivatorPhoneController = null;
        }

        if (mSendVCodeTimer != null) {
            mSendVCodeTimer.cancel();
            mSendVCodeTimer = null;
        }
        super.onDestroy();
    }

    /**
     * Same as the three-argument form, with no follow-up action after a successful send.
     */
    protected void sendPhoneVerifyCode(final SendPhoneTicketParams params, final TextView getVerifyCode) {
        sendPhoneVerifyCode(params, getVerifyCode, null);
    }

    /**
     * A null params does nothing. Otherwise a new captcha controller is installed before the first
     * send, because onNeedCaptchaCode reads mCaptchaDialogController. When the user answers a
     * captcha, the original params are copied with the captcha code and path and sent again with
     * the same button and follow-up action.
     */
    protected void sendPhoneVerifyCode(final SendPhoneTicketParams params, final TextView getVerifyCode, final Runnable runAfter) {
        if (params == null) {
            return;
        }

        mCaptchaDialogController = new CaptchaDialogController(getActivity(), new CaptchaDialogController.CaptchaInterface() {
            @Override
            public void tryCaptcha(String captcha, String path) {
                SendPhoneTicketParams newParams = SendPhoneTicketParams.copyFrom(params).captchaCode(captcha, path).build();
                sendVerifyCode(newParams, getVerifyCode, runAfter);
            }
        });

        sendVerifyCode(params, getVerifyCode, runAfter);
    }

    /**
     * Sends the ticket request and maps each outcome to the UI. Success starts the countdown,
     * shows a toast, runs runAfter and then dismisses any captcha. Reaching the limit, an invalid
     * number or a general failure dismisses the captcha and shows an error under the send-failed
     * title. An expired activator token only dismisses the captcha.
     */
    final void sendVerifyCode(final SendPhoneTicketParams params, final TextView getVerifyCode, final Runnable runAfter) {
        mLoginUIController.sendPhoneLoginTicket(params,
                new PhoneLoginController.SendPhoneTicketCallback() {
                    @Override
                    public void onSentSuccess() {
                        if (!checkAttachedActivityAlive()) {
                            AccountLog.d(TAG, "attached activity is not alive");
                            return;
                        }
                        // countDownGetVerifyCodeTime returns at once for a null button, as in the
                        // activator phone flow, so no countdown runs there.
                        countDownGetVerifyCodeTime(getVerifyCode);
                        Toast.makeText(getActivity(), R.string.passport_sms_send_success, Toast.LENGTH_LONG).show();
                        if (runAfter != null) {
                            runAfter.run();
                        }
                        if (mCaptchaDialogController != null) {
                            mCaptchaDialogController.dismiss();
                        }
                    }

                    @Override
                    public void onSMSReachLimit() {
                        if (!checkAttachedActivityAlive()) {
                            AccountLog.d(TAG, "attached activity is not alive");
                            return;
                        }
                        if (mCaptchaDialogController != null) {
                            mCaptchaDialogController.dismiss();
                        }
                        showDetailMsgDialog(R.string.passport_send_vcode_failed,
                                ErrorInfo.ERROR_SEND_PHONE_VCODE_REACH_LIMIT.errorMessageId);
                    }

                    @Override
                    public void onNeedCaptchaCode(String path) {
                        if (!checkAttachedActivityAlive()) {
                            AccountLog.d(TAG, "attached activity is not alive");
                            return;
                        }
                        // The server sends a relative path, so the account domain is prefixed to
                        // form the captcha address.
                        mCaptchaDialogController.triggerNewCaptchaTask(XMPassport.URLs.ACCOUNT_DOMAIN + path);
                    }

                    @Override
                    public void onSentFailed(ErrorCode errorCode, String errorMessage) {
                        if (!checkAttachedActivityAlive()) {
                            AccountLog.d(TAG, "attached activity is not alive");
                            return;
                        }
                        if (mCaptchaDialogController != null) {
                            mCaptchaDialogController.dismiss();
                        }
                        // ErrorInfo maps the error code to a message resource shown under the
                        // generic send-failed title.
                        showDetailMsgDialog(R.string.passport_send_vcode_failed,
                                ErrorInfo.getMsgIdGivenErrorCode(errorCode));
                    }

                    public void onActivatorTokenExpired() {
                        if (!checkAttachedActivityAlive()) {
                            AccountLog.d(TAG, "attached activity is not alive");
                            return;
                        }
                        if (mCaptchaDialogController != null) {
                            mCaptchaDialogController.dismiss();
                        }
                    }

                    @Override
                    public void onPhoneNumInvalid() {
                        if (!checkAttachedActivityAlive()) {
                            AccountLog.d(TAG, "attached activity is not alive");
                            return;
                        }
                        if (mCaptchaDialogController != null) {
                            mCaptchaDialogController.dismiss();
                        }
                        showDetailMsgDialog(R.string.passport_send_vcode_failed,
                                ErrorInfo.ERROR_INVALID_PHONE_NUM.errorMessageId);
                    }
                }
        );
    }

    /**
     * Records the login button click, then passes the login to blockingForCheckFindDevice as a
     * Runnable instead of running it directly.
     */
    protected void blockingLoginByActivatorPhone(final ActivatorPhoneInfo info) {
        statAddAccountCountEvent("click_login_btn");
        blockingForCheckFindDevice(new Runnable() {
            @Override
            public void run() {
                loginByActivatorPhone(info);
            }
        });
    }

    /**
     * Chooses between two activator flows. When automatic verification is allowed, the SIM number
     * is verified and used to log in directly; otherwise an SMS code is sent to that number for
     * the user to type. Null info only logs.
     */
    final void loginByActivatorPhone(ActivatorPhoneInfo activatorPhoneInfo) {
        if (activatorPhoneInfo != null) {
            if (autoVerifyActivatorPhone()) {
                autoVerifyAndThenLogin(activatorPhoneInfo);
            } else {
                activatorPhoneTicketLogin(activatorPhoneInfo);
            }
        } else {
            AccountLog.d(TAG, "no activator phone info");
        }
    }

    /**
     * Builds send params from the phone's hashed activator token and this fragment's service id.
     * Passing a null button skips the countdown, and the follow-up action runs only after the SMS
     * was sent.
     */
    private void activatorPhoneTicketLogin(final ActivatorPhoneInfo phoneInfo) {
        if (phoneInfo == null) {
            AccountLog.d(TAG, "no activator phone info");
            return;
        }
        SendPhoneTicketParams params = new SendPhoneTicketParams.Builder()
                .phoneHashActivatorToken(phoneInfo)
                .serviceId(mServiceId).build();

        sendPhoneVerifyCode(params, null, new Runnable() {
            @Override
            public void run() {
                InputActivatorPhoneVCodeFragment fragment = InputActivatorPhoneVCodeFragment.newInstance(phoneInfo, getArguments(),
                        mOnLoginInterface);
                // The code entry fragment goes into the container that holds this fragment's view,
                // found through the view's parent, so getView must be non-null when the send
                // succeeds.
                SysHelper.replaceToFragment(getActivity(), fragment, false, ((ViewGroup) getView().getParent()).getId());
            }
        });
    }

    /**
     * Verifies the phone number of the given SIM slot, then logs in with the verified info. On
     * failure a dialog offers password login, or a retry with the same outer info and slot; each
     * attempt records another verify event.
     */
    final void autoVerifyAndThenLogin(final ActivatorPhoneInfo info) {
        int slotId = info.slotId;
        statActivatorPhoneEvent("verify_activator_phone", 0);
        mActivatorPhoneController.obtainAndVerifyPhoneNum(getActivity(), slotId, new ActivatorPhoneController.VerifyPhoneCallback() {
            @Override
            public void onSuccess(ActivatorPhoneInfo info) {
                statActivatorPhoneEvent("success_to_verify_activator_phone", 0);
                // Built from the callback's verified info rather than the outer one, so the ticket
                // login carries the verified number.
                PhoneTicketLoginParams params = new PhoneTicketLoginParams.Builder().verifiedActivatorPhone(info).build();
                loginByPhone(params);
            }

            @Override
            public void onFailed() {
                AccountLog.w(TAG, "failed to verify activate phone");
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.passport_error_verify_activator_phone_title)
                        .setMessage(R.string.passport_error_verify_activator_phone_message)
                        .setPositiveButton(R.string.passport_login_other_account, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switchToPasswordLoginFragment();
                            }
                        })
                        .setNegativeButton(R.string.passport_retry, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                autoVerifyAndThenLogin(info);
                            }
                        })
                        .create().show();
            }
        });
    }

    /**
     * Invalidates the cached phone number of the info's slot on the shared executor instead of the
     * calling thread. A null info does nothing.
     */
    final void clearCatheActivatorPhone(final ActivatorPhoneInfo activatorPhoneInfo) {
        if (activatorPhoneInfo != null) {
            XiaomiPassportExecutor.getSingleton().execute(new Runnable() {
                @Override
                public void run() {
                    mActivatorPhoneController.invalidateCathePhoneNum(activatorPhoneInfo.slotId);
                }
            });
        }
    }

    /**
     * False when no external passport interface is registered, so the SMS code flow is the
     * fallback.
     */
    protected boolean autoVerifyActivatorPhone() {
        return (PassportExternal.getPassportInterface() == null)
                ? false : PassportExternal.getPassportInterface().autoVerifyActivatorPhone();
    }

    /**
     * Whether this is an activator login is read from the caller's params before copying, and it
     * picks which stat event is recorded. The copy adds this fragment's service id and the hashed
     * device environment factors.
     */
    protected void loginByPhone(final PhoneTicketLoginParams params) {
        AccountLog.d(TAG, "start to login");
        final boolean isActivatorPhone = params.activatorPhoneInfo != null;
        final PhoneTicketLoginParams newParams = PhoneTicketLoginParams.copyFrom(params).serviceId(mServiceId)
                .hashedEnvFactors(PassportUserEnvironment.Holder.getInstance()
                        .getEnvInfoArray(XMPassportSettings.getApplicationContext())).build();
        mLoginUIController.loginByPhone(newParams, new PhoneLoginController.TicketLoginCallback() {

            @Override
            public void onLoginSuccess(AccountInfo accountInfo) {
                // Stats are recorded before the alive check, so a success is counted even if the
                // activity has gone.
                if (isActivatorPhone) {
                    statActivatorPhoneEvent("login_success", 0);
                } else {
                    statPhoneTicketEvent("login_success");
                }
                if (!checkAttachedActivityAlive()) {
                    AccountLog.d(TAG, "attached activity is not alive");
                    return;
                }
                PhoneLoginBaseFragment.this.onLoginSuccess(accountInfo, false);
            }

            @Override
            public void onPhoneNumInvalid() {
                if (!checkAttachedActivityAlive()) {
                    AccountLog.d(TAG, "attached activity is not alive");
                    return;
                }
                showDetailMsgDialog(R.string.passport_login_failed,
                        ErrorInfo.ERROR_INVALID_PHONE_NUM.errorMessageId);
            }

            @Override
            public void onLoginFailed(ErrorCode errorCode, String errorMessage) {
                if (!checkAttachedActivityAlive()) {
                    AccountLog.d(TAG, "attached activity is not alive");
                    return;
                }
                // ErrorInfo maps the error code to a message resource shown under the login-failed
                // title.
                showDetailMsgDialog(R.string.passport_login_failed,
                        ErrorInfo.getMsgIdGivenErrorCode(errorCode));
            }

            @Override
            public void onTicketOrTokenInvalid() {
                if (!checkAttachedActivityAlive()) {
                    AccountLog.d(TAG, "attached activity is not alive");
                    return;
                }
                showDetailMsgDialog(R.string.passport_login_failed, R.string.passport_identification_expired);
            }

            @Override
            public void onNeedNotification(String info, String url) {
                if (isActivatorPhone) {
                    statActivatorPhoneEvent("need_notification", 0);
                } else {
                    statPhoneTicketEvent("need_notification");
                }
                if (!checkAttachedActivityAlive()) {
                    AccountLog.d(TAG, "attached activity is not alive");
                    return;
                }
                // The server asks for an extra notification step, so its page is opened for a
                // result instead of finishing the login here.
                startNotificationActivityForResult(url, info, false);
            }
        });
    }

    @Override
    protected int getActionBarTitle() {
        return R.string.passport_login_title;
    }

    /**
     * Sends the switch to SMS ticket login through blockingForCheckFindDevice, and the new
     * fragment is opened with allowBackKey false.
     */
    protected void blockingSwitchToPhoneLoginFragment() {
        blockingForCheckFindDevice(new Runnable() {
            @Override
            public void run() {
                switchToPhoneTicketLoginFragment(false);
            }
        });
    }

    protected void blockingSwitchToInputPhoneRegisterFragment() {
        // Recorded before the Runnable is handed over, so the event counts even if the switch
        // never runs.
        statAddAccountCountEvent("switch_to_reg");
        blockingForCheckFindDevice(new Runnable() {
            @Override
            public void run() {
                switchToInputPhoneRegisterFragment();
            }
        });
    }

    /**
     * The register fragment gets this fragment's arguments and login interface and replaces it
     * with the back key flag false.
     */
    final void switchToInputPhoneRegisterFragment() {
        PhoneTicketRegisterFragment fragment = PhoneTicketRegisterFragment.newInstance(getArguments(),
                        mOnLoginInterface);
        SysHelper.replaceToFragment(getActivity(), fragment, false);
    }

    protected void blockingRegisterGivenNeedPwdConfigure(final ActivatorPhoneInfo activatorPhoneInfo) {
        // Params are built from the activator token before the Runnable is handed over, and the
        // number passed on is the phone stored in the same info.
        final PhoneTokenRegisterParams params = new PhoneTokenRegisterParams.Builder()
                .phoneHashActivatorToken(activatorPhoneInfo)
                .build();
        blockingForCheckFindDevice(new Runnable() {
            @Override
            public void run() {
                registerGivenNeedPwdConfigure(activatorPhoneInfo.phone, params);
            }
        });
    }

    /**
     * The app configuration flag, false when absent, decides whether the user first sets a
     * password or the account is registered at once.
     */
    protected void registerGivenNeedPwdConfigure(String phone, PhoneTokenRegisterParams params) {
        boolean needPwd = AppConfigure.getInstance().getDisplay(
                AppConfigure.ConfigureId.NEED_PWD_WHEN_PHONE_REGISTER, false);
        if (needPwd) {
            switchToInputRegPwdFragment(phone, params);
        } else {
            registerByPhone(phone, params);
        }
    }

    private void switchToInputRegPwdFragment(final String phone, final PhoneTokenRegisterParams params) {
        AccountLog.d(TAG, "start to set password");
        InputRegisterPasswordFragment newFragment = InputRegisterPasswordFragment.newInstance(phone, params, getArguments(),
                        mOnLoginInterface);
        SysHelper.replaceToFragment(getActivity(), newFragment, false);
    }

    /**
     * The copy adds this fragment's locale region. Every outcome clears the cached activator
     * number first, before the alive check, so the cache is cleared even if the activity is gone.
     * When the params carry no activator info, clearing does nothing.
     */
    protected void registerByPhone(final String phone, final PhoneTokenRegisterParams params) {
        AccountLog.d(TAG, "start to register");
        final boolean isActivatorPhone = params.activatorPhoneInfo != null;
        final PhoneTokenRegisterParams newParams = PhoneTokenRegisterParams.copyFrom(params)
                .region(mLocaleRegion)
                .build();
        mLoginUIController.registerByPhone(newParams, new PhoneLoginController.PhoneRegisterCallback() {

            @Override
            public void onRegisterSuccess(AccountInfo accountInfo) {
                if (isActivatorPhone) {
                    statActivatorPhoneEvent("reg_success", 0);
                } else {
                    statPhoneTicketEvent("reg_success");
                }
                clearCatheActivatorPhone(params.activatorPhoneInfo);
                if (!checkAttachedActivityAlive()) {
                    AccountLog.d(TAG, "attached activity is not alive");
                    return;
                }
                // The phone passed in, not one read from the result, is shown on the success
                // screen.
                switchToRegSuccessFragment(phone, accountInfo);
            }

            @Override
            public void onRegisterReachLimit() {
                clearCatheActivatorPhone(params.activatorPhoneInfo);
                if (!checkAttachedActivityAlive()) {
                    AccountLog.d(TAG, "attached activity is not alive");
                    return;
                }
                showDetailMsgDialog(R.string.passport_register_restricted_title,
                        ErrorInfo.ERROR_PHONE_REG_RESTRICTED.errorMessageId);
            }

            @Override
            public void onTokenExpired() {
                clearCatheActivatorPhone(params.activatorPhoneInfo);
                if (!checkAttachedActivityAlive()) {
                    AccountLog.d(TAG, "attached activity is not alive");
                    return;
                }
                // A token expiry reuses the identification-expired message under the
                // registration-failed title.
                showDetailMsgDialog(R.string.passport_reg_failed, R.string.passport_identification_expired);
            }

            @Override
            public void onRegisterFailed(ErrorCode errorCode, String errorMessage) {
                clearCatheActivatorPhone(params.activatorPhoneInfo);
                if (!checkAttachedActivityAlive()) {
                    AccountLog.d(TAG, "attached activity is not alive");
                    return;
                }
                showDetailMsgDialog(R.string.passport_reg_failed, ErrorInfo.getMsgIdGivenErrorCode(errorCode));
            }
        });
    }

    /**
     * Replaces this fragment with the phone variant of the registration success screen, passing
     * the same arguments and login interface.
     */
    final void switchToRegSuccessFragment(String phone, AccountInfo accountInfo) {
        AccountRegSuccessFragment fragment = AccountRegSuccessFragment.newPhoneInstance(phone,
                accountInfo, getArguments(), mOnLoginInterface);
        SysHelper.replaceToFragment(getActivity(), fragment, false);
    }

    /**
     * Disables the button and relabels it every 1000 ms with the remaining whole seconds. Integer
     * division means 59999 ms left shows 59. When the timer ends the button is enabled again with
     * the resend label.
     */
    protected void countDownGetVerifyCodeTime(final TextView getVerifyCode) {
        if (getVerifyCode == null) {
            return;
        }
        getVerifyCode.setEnabled(false);
        millisCountDownGetVerifyCode = millisCountDownGetVerifyCode * 2;
        mSendVCodeTimer = new CountDownTimer(millisCountDownGetVerifyCode, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                getVerifyCode.setText(getString(R.string.passport_getting_verify_code)
                        + " (" + millisUntilFinished / 1000 + ")");
            }

            @Override
            public void onFinish() {
                getVerifyCode.setText(getString(R.string.passport_re_get_verify_code));
                getVerifyCode.setEnabled(true);
                mSendVCodeTimer = null;
            }
        };
        mSendVCodeTimer.start();
    }

    /**
     * Stat overloads fill unused fields with defaults. This one passes slot 0 and no error code.
     */
    protected void statActivatorPhoneEvent(String event, int subs) {
        PassportStatHelper.statActivatorPhoneCountEvent(event,
                subs, 0, null, mOnSetupGuide, mCallerPackageName);
    }

    /**
     * Same as above, but records which SIM slot the event belongs to.
     */
    protected void statActivatorPhoneEvent(String event, int subs, int slotId) {
        PassportStatHelper.statActivatorPhoneCountEvent(event,
                subs, slotId, null, mOnSetupGuide, mCallerPackageName);
    }

    /**
     * Records an error code, with a sub-count and slot of 0.
     */
    protected void statActivatorPhoneEvent(String event, String errorCode) {
        PassportStatHelper.statActivatorPhoneCountEvent(event,
                0, 0, errorCode, mOnSetupGuide, mCallerPackageName);
    }

    /**
     * SMS ticket events carry only the event name plus the setup guide flag and the caller
     * package.
     */
    protected void statPhoneTicketEvent(String event) {
        PassportStatHelper.statPhoneTicketCountEvent(event, mOnSetupGuide, mCallerPackageName);
    }

    /**
     * Shows the default avatar first, so the view has an image even if the address is empty or the
     * download fails. Otherwise the image is downloaded on the shared executor, shaped by
     * createPhoto and set only if non-null.
     */
    protected void downloadUserAvatarAndRefresh(final ImageView avatarView,
                                               final String avatarAddr, final Resources res) {

        if (avatarView == null) {
            return;
        }
        setDefaultAvatar(avatarView);
        if (TextUtils.isEmpty(avatarAddr)) {
            return;
        }
        Callable<Bitmap> callable = new Callable<Bitmap>() {
            @Override
            public Bitmap call() {
                Bitmap avatar = null;
                try {
                    if (!TextUtils.isEmpty(avatarAddr)) {
                        Bitmap decodedAvatar = BitmapFactory.decodeStream(
                                SimpleRequest.getAsStream(avatarAddr, null, null).getStream());
                        if (decodedAvatar != null) {
                            avatar = com.xiaomi.passport.utils.BitmapFactory.createPhoto(res, decodedAvatar);
                            // The raw decoded bitmap is recycled once createPhoto has built the
                            // avatar from it.
                            decodedAvatar.recycle();
                        }
                    }
                } catch (IOException e) {
                    AccountLog.e(TAG, "IO error when download avatar", e);
                } catch (AccessDeniedException e) {
                    AccountLog.e(TAG, "access denied when download avatar", e);
                } catch (AuthenticationFailureException e) {
                    AccountLog.e(TAG, "auth failed when download avatar", e);
                }
                return avatar;
            }
        };
        SimpleFutureTask task = new SimpleFutureTask(callable, new SimpleFutureTask.Callback() {
            @Override
            public void call(SimpleFutureTask task) {
                try {
                    // InterruptedException and ExecutionException from get are logged and leave
                    // the default avatar in place.
                    Bitmap bitmap = (Bitmap) task.get();
                    if (bitmap != null) {

                        avatarView.setImageBitmap(bitmap);
                    }
                } catch (InterruptedException e) {
                    AccountLog.w(TAG, "downloadUserAvatar", e);
                } catch (ExecutionException e) {
                    AccountLog.w(TAG, "downloadUserAvatar", e);
                }
            }
        });
        XiaomiPassportExecutor.getSingleton().submit(task);
    }

    private void setDefaultAvatar(ImageView avatar) {
        Resources res = getResources();
        // Decodes the bundled default image, shapes it with createPhoto like a downloaded avatar,
        // then recycles the source bitmap.
        Bitmap defaultAvatar = BitmapFactory.decodeResource(res, R.drawable.passport_default_avatar);
        Bitmap newDefaultAvatar = com.xiaomi.passport.utils.BitmapFactory.createPhoto(res, defaultAvatar);
        defaultAvatar.recycle();
        avatar.setImageBitmap(newDefaultAvatar);
    }

    protected void switchToPasswordLoginFragment() {
        // A fresh password login fragment gets the same arguments and login interface and replaces
        // this one with the back key flag false.
        PasswordLoginFragment fragment = new PasswordLoginFragment();
        fragment.setArguments(getArguments());
        fragment.setOnLoginInterface(mOnLoginInterface);
        SysHelper.replaceToFragment(getActivity(), fragment, false);
    }

    protected void switchToPhoneTicketLoginFragment(final boolean allowBackKey) {
        // allowBackKey is passed through to replaceToFragment, and the blocking switch above
        // always uses false.
        PhoneTicketLoginFragment fragment = PhoneTicketLoginFragment.newInstance(getArguments());
        fragment.setOnLoginInterface(mOnLoginInterface);
        SysHelper.replaceToFragment(getActivity(), fragment, allowBackKey);
    }
}
