/*
 * Drives a screen where the user enters a phone number and an SMS verification code, and leaves
 * the actual send, captcha fetch and code handling to subclasses through abstract hooks. A click
 * on the send notice validates the phone number and, when the captcha area is shown, the captcha
 * text, then calls sendPhoneVCode. The subclass reports success through onVCodeSentSuccess, which
 * opens a short progress dialog, starts the resend countdown and registers an SMS receiver that
 * can fill the code field. Country data sets the shown prefix and phone validation, taken from the
 * SIM number or the region picker. Timers and the receiver are torn down in onPause.
 */
package com.xiaomi.passport.v2.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.xiaomi.accountsdk.account.data.RegisterUserInfo;
import com.xiaomi.accountsdk.utils.AccountLog;
import com.xiaomi.passport.R;
import com.xiaomi.passport.task.DownloadCaptchaTask;
import com.xiaomi.passport.ui.SimpleDialogFragment;
import com.xiaomi.passport.utils.AccountSmsVerifyCodeReceiver;
import com.xiaomi.passport.utils.PhoneNumUtil;
import com.xiaomi.passport.utils.PhoneNumUtil.CountryPhoneNumData;
import com.xiaomi.passport.utils.SysHelper;
import com.xiaomi.passport.utils.XiaomiPassportExecutor;
import com.xiaomi.passport.widget.AlertDialog;

import java.util.Locale;

/**
 * 输入手机号，手机验证码的界面
 */
public abstract class PhoneTicketBaseFragment extends PhoneLoginBaseFragment implements View.OnClickListener {
    /**
     * Token from the latest downloaded captcha image, passed with each send request; it stays null
     * until a download returns a result.
     */
    String mCaptchaIck;
    ImageView mCaptchaIckView;
    EditText mInputVCodeView;
    TextView mSendVCodeNoticeView;

    /**
     * Each timer field is null whenever its timer is not running, because every onFinish and every
     * cancel helper clears it.
     */
    CountDownTimer mAutoReadSmsCountDownTimer;
    CountDownTimer mSendVCodeCountDownTimer;

    // the time count down getting verify code.
    private long millisCountDownGetVerifyCode = 30*1000;


    private TextView mPhoneIsoView;
    private EditText mInputPhoneView;
    private EditText mInputCaptchaCodeView;
    private View mCaptchaLayoutView;
    /**
     * Drives both the '+code' prefix text and validation in getPhoneNumber, and is replaced by
     * refreshPhoneISOView and initLine1PhoneNum.
     */
    private CountryPhoneNumData mCountryPhoneNumData;
    /**
     * Kept so onDestroy can cancel a download that may still be running.
     */
    private DownloadCaptchaTask mDownloadCaptchaTask;
    /**
     * Non-null only between a successful send and the next onPause or the next successful send.
     */
    private AccountSmsVerifyCodeReceiver mSmsReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Country tables are loaded here, before onViewCreated calls refreshPhoneISOView to look
        // up the default region.
        PhoneNumUtil.initializeCountryPhoneData(getActivity().getApplicationContext());
    }

    @Override
    public void onDestroy() {
        // Cancels a captcha download that may still be running and drops the reference.
        if (mDownloadCaptchaTask != null) {
            mDownloadCaptchaTask.cancel(true);
            mDownloadCaptchaTask = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        SysHelper.displaySoftInputIfNeed(getActivity(), mInputPhoneView, /*show*/true);
    }


    @Override
    public void onPause() {
        // The receiver exists only after a code was sent; unregistering it here stops SMS
        // auto-fill while paused, and both timers are ended through their onFinish so the dialog
        // closes and the send notice is re-enabled.
        if (mSmsReceiver != null) {
            getActivity().unregisterReceiver(mSmsReceiver);
            mSmsReceiver = null;
        }

        cancelCountDownAutoReadSmsTimer();

        cancelCountDownSendVCodeTimer();

        SysHelper.displaySoftInputIfNeed(getActivity(), mInputPhoneView, /*show*/false);

        super.onPause();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mPhoneIsoView = (TextView) view.findViewById(R.id.phone_region_iso);
        if (mPhoneIsoView != null) {
            mPhoneIsoView.setOnClickListener(this);
            // Passing null selects the default region, so a prefix shows before any SIM number is
            // read.
            refreshPhoneISOView(null);
        }

        mInputPhoneView = (EditText) view.findViewById(R.id.input_phone_num);
        if (mInputPhoneView != null) {
            mInputPhoneView.requestFocus();
        }

        mInputVCodeView = (EditText) view.findViewById(R.id.ev_verify_code);

        mSendVCodeNoticeView = (TextView) view.findViewById(R.id.send_vcode_notice);
        mSendVCodeNoticeView.setOnClickListener(this);

        mCaptchaLayoutView = view.findViewById(R.id.et_captcha_area);
        mInputCaptchaCodeView = (EditText) view.findViewById(R.id.et_captcha_code);
        mCaptchaIckView = (ImageView) view.findViewById(R.id.et_captcha_image);
        if (mCaptchaIckView != null) {
            mCaptchaIckView.setOnClickListener(this);
        }

        // Runs last because it writes into mInputPhoneView and may replace the default region set
        // above.
        initLine1PhoneNum();
    }

    private void initLine1PhoneNum() {
        // get phone number from sim
        TelephonyManager telm = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        String line1Number = null;
        // Reading the SIM number can throw SecurityException when the phone permission is missing;
        // it is logged and the field stays empty.
        try {
            line1Number = telm.getLine1Number();
        } catch (SecurityException e) {
            AccountLog.w(getPageName(), e);
        }
        if (!TextUtils.isEmpty(line1Number)) {
            String iso = PhoneNumUtil.getCountryISOFromPhoneNum(line1Number);
            mCountryPhoneNumData = PhoneNumUtil.getCounrtyPhoneDataFromIso(iso);
            if (mCountryPhoneNumData != null) {
                // For the '+' form, the '+' and the country code are cut off, e.g. with a
                // two-digit code the first three characters go, leaving the national number for
                // the input field.
                if (line1Number.startsWith("+")) {
                    line1Number = line1Number.substring(mCountryPhoneNumData.countryCode.length() + 1);
                }
                refreshPhoneISOView(iso);
                mInputPhoneView.setText(line1Number);
                // Puts the cursor after the prefilled number.
                mInputPhoneView.setSelection(line1Number.length());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 0 is the one used when starting the region picker in onClick; on OK the
        // picked ISO code replaces the current region.
        if (requestCode == 0
                && Activity.RESULT_OK == resultCode) {
            refreshPhoneISOView(data.getStringExtra("country_iso"));
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.phone_region_iso) {
            // Opens the region picker within this app's own package, telling it whether the setup
            // guide is running.
            Intent intent = new Intent("com.xiaomi.account.action.XIAOMI_ACCOUNT_AREA_CODE");
            intent.putExtra("extra_show_skip_login", mOnSetupGuide);
            intent.setPackage(getActivity().getPackageName());
            startActivityForResult(intent, 0);
        } else if (id == R.id.send_vcode_notice) {
            onSendVCodeViewClicked();
        } else if (id == R.id.et_captcha_image) {
            downLoadCaptchaIck();
        }
    }

    /**
     * Download captcha image then do refreshing views.
     * @param captchaUrl
     */
    protected void downloadCaptchaCodeAndRefreshViews(String captchaUrl) {
        // Showing the captcha area also makes onSendVCodeViewClicked require captcha text; any
        // typed SMS code is cleared.
        mCaptchaLayoutView.setVisibility(View.VISIBLE);
        mInputVCodeView.setText(null);

        mDownloadCaptchaTask = new DownloadCaptchaTask.Builder().setCaptchaUrl(captchaUrl)
                .setOnPostExecuteRunnable(new DownloadCaptchaTask.OnPostExecuteRunnable() {
                    @Override
                    public void run(Pair<Bitmap, String> captchaPair) {
                        // A null result leaves the previous image and token in place; otherwise
                        // the bitmap is shown and its token kept for the next send.
                        if (captchaPair != null) {
                            mCaptchaIckView.setImageBitmap(captchaPair.first);
                            mCaptchaIck = captchaPair.second;
                        }
                    }
                }).build();

        mDownloadCaptchaTask.executeOnExecutor(XiaomiPassportExecutor.getSingleton());
    }

    private void onSendVCodeViewClicked() {
        // getPhoneNumber has already set the field's error and focus when it returns null, so this
        // only stops.
        String phoneNum = getPhoneNumber();
        if (TextUtils.isEmpty(phoneNum)) {
            return;
        }

        String captchaCode = null;
        // Captcha text is required only while the captcha area is visible; otherwise captchaCode
        // stays null.
        if (mCaptchaLayoutView.getVisibility() == View.VISIBLE) {
            captchaCode = mInputCaptchaCodeView.getText().toString();
            if (TextUtils.isEmpty(captchaCode)) {
                mInputCaptchaCodeView.requestFocus();
                mInputCaptchaCodeView.setError(getString(R.string.passport_error_empty_captcha_code));
                return;
            }
        }

        // clean vcode input text and focus it
        mInputVCodeView.setText(null);
        mInputVCodeView.requestFocus();

        // mCaptchaIck is sent as it is and may be null if no captcha was downloaded.
        sendPhoneVCode(phoneNum, captchaCode, mCaptchaIck);
    }

    protected abstract void sendPhoneVCode(String phoneNum, String captchaCode, String captchaIck);

    protected void onVCodeSentSuccess() {
        // The progress-dialog timer and the resend countdown start before the receiver is set up.
        countDownAutoReadSmsTimer();
        countDownGetVerifyCodeTime();
        // register sms receiver
        if (mSmsReceiver != null) {
            getActivity().unregisterReceiver(mSmsReceiver);
        }
        IntentFilter intentFilter = new IntentFilter("android.provider.Telephony.SMS_RECEIVED");
        mSmsReceiver = new AccountSmsVerifyCodeReceiver(
                new AccountSmsVerifyCodeReceiver.SmsVerifyCodeMessageListener() {
                    @Override
                    public void onReceived(String address, String verifyCode) {
                        String vCode = mInputVCodeView.getText().toString();
                        String phoneNum = getPhoneNumber();
                        // Auto-fill happens only when no code has been typed; getPhoneNumber also
                        // revalidates the number and may mark an error on it. The progress timer
                        // is cut short either way.
                        if (TextUtils.isEmpty(vCode) && !TextUtils.isEmpty(phoneNum)) {
                            mInputVCodeView.setText(verifyCode);
                            onReceivedSmsCode(verifyCode);
                        }
                        cancelCountDownAutoReadSmsTimer();
                    }
                });
        getActivity().registerReceiver(mSmsReceiver, intentFilter);
    }

    protected abstract void downLoadCaptchaIck();

    protected abstract void onReceivedSmsCode(String smsCode);

    protected String getPhoneNumber() {
        // Returns null after focusing and marking the field when it is empty or when
        // PhoneNumUtil.checkNumber rejects it for the current country data; otherwise returns
        // checkNumber's result.
        String phoneNum = mInputPhoneView.getText().toString();
        if (TextUtils.isEmpty(phoneNum)) {
            mInputPhoneView.requestFocus();
            mInputPhoneView.setError(getString(R.string.passport_error_empty_phone_num));
            return null;
        } else {
            phoneNum = PhoneNumUtil.checkNumber(phoneNum, mCountryPhoneNumData);
            if (TextUtils.isEmpty(phoneNum)) {
                mInputPhoneView.requestFocus();
                mInputPhoneView.setError(getString(R.string.passport_error_invalid_phone_num));
                return null;
            }
        }
        return phoneNum;
    }

    protected String getPhoneVCode() {
        String phoneVCode = mInputVCodeView.getText().toString();
        if (TextUtils.isEmpty(phoneVCode)) {
            // right padding matches the width of the send-code button

            int paddingTop = mInputVCodeView.getPaddingTop();
            int paddingBottom = mInputVCodeView.getPaddingBottom();
            int paddingRight = mSendVCodeNoticeView.getWidth();

            mInputVCodeView.requestFocus();
            // From API 17 the width goes in as end padding, so it lands on the left in
            // right-to-left layouts; older versions set plain right padding.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                mInputVCodeView.setPaddingRelative(mInputVCodeView.getPaddingStart(), paddingTop, paddingRight, paddingBottom);
            } else {
                mInputVCodeView.setPadding(mInputVCodeView.getPaddingLeft(), paddingTop, paddingRight, paddingBottom);
            }
            mInputVCodeView.setError(getString(R.string.passport_error_empty_vcode));
            return null;
        }

        return phoneVCode;
    }

    private void refreshPhoneISOView(String countryISO) {
        // Null or empty falls back to Locale.CHINA's country, "CN"; the looked-up data then sets
        // the text to '+' followed by its country code.
        if (TextUtils.isEmpty(countryISO)) {
            countryISO = Locale.CHINA.getCountry();
        }
        mCountryPhoneNumData = PhoneNumUtil.getCounrtyPhoneDataFromIso(
                countryISO);
        mPhoneIsoView.setText("+" + mCountryPhoneNumData.countryCode);
    }

    /**
     * CountDownTimer.cancel does not call onFinish, so it is called by hand to run the same
     * cleanup, here dismissing the progress dialog; onFinish already clears the field, and the
     * assignment after it repeats that.
     */
    final void cancelCountDownAutoReadSmsTimer() {
        if (mAutoReadSmsCountDownTimer != null) {
            mAutoReadSmsCountDownTimer.cancel();
            mAutoReadSmsCountDownTimer.onFinish();
            mAutoReadSmsCountDownTimer = null;
        }
    }

    /**
     * Same pattern: the manual onFinish restores the resend text and re-enables the notice view.
     */
    private void cancelCountDownSendVCodeTimer() {
        if (mSendVCodeCountDownTimer != null) {
            mSendVCodeCountDownTimer.cancel();
            mSendVCodeCountDownTimer.onFinish();
            mSendVCodeCountDownTimer =  null;
        }
    }

    private void countDownAutoReadSmsTimer() {
        // progress show on dialog, DO NOT set cancelable, user can't cancel
        final SimpleDialogFragment fragment = new SimpleDialogFragment.AlertDialogFragmentBuilder(
                SimpleDialogFragment.TYPE_PROGRESS).setMessage(
                getString(R.string.passport_trying_read_verify_code_sms)).setCancelable(false).create();
        // Being non-cancelable, it stays until the timer below dismisses it after about four
        // seconds, or earlier when a received SMS or onPause cuts the timer short.
        fragment.show(getFragmentManager(), "autoReadSmsProgress");

        // wait up to 4 seconds for the verify code sms
        mAutoReadSmsCountDownTimer = new CountDownTimer(4000/*millisInFuture*/, 1000/*countDownInterval*/) {
            // call only once after total 4 seconds past away.
            @Override
            public void onFinish() {
                // Dismisses only while attached to an activity that is not finishing;
                // dismissAllowingStateLoss permits this even after state was saved, as when the
                // cancel helper runs from onPause.
                if (fragment != null && fragment.getActivity() != null) {
                    if (!fragment.getActivity().isFinishing()) {
                        fragment.dismissAllowingStateLoss();
                    }
                }
                mAutoReadSmsCountDownTimer = null;
            }

            @Override
            public void onTick(long millisUntilFinished) {
            }

        }.start();
    }

    protected void countDownGetVerifyCodeTime() {
        // The notice stays disabled until onFinish, which blocks another send during the
        // countdown.
        mSendVCodeNoticeView.setEnabled(false);
        // double the wait on every send
        millisCountDownGetVerifyCode *= 2;
        // The field starts at 30 seconds and is doubled before use, so the first wait is 60 s, the
        // second 120 s and the third 240 s; nothing resets it for this fragment instance.
        mSendVCodeCountDownTimer = new CountDownTimer(millisCountDownGetVerifyCode, 1000/*countDownInterval*/) {
            @Override
            public void onFinish() {
                mSendVCodeNoticeView.setText(getString(R.string.passport_re_get_verify_code));
                mSendVCodeNoticeView.setEnabled(true);
                mSendVCodeCountDownTimer = null;
            }

            // show remaining seconds every 1000 millis
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, e.g. 59500 ms left shows "(59)".
                mSendVCodeNoticeView.setText(getString(R.string.passport_getting_verify_code)
                        + " (" + (millisUntilFinished / 1000) + ")");
            }

        }.start();
    }

    /**
     * Shows the registered user's name, phone and avatar above an HTML message built from
     * oldAccountType; button labels are string resource ids, and their listeners come from the
     * caller.
     */
    protected void confirmIsYourAccount(String oldAccountType, RegisterUserInfo info,
                                        int positiveButtonText, DialogInterface.OnClickListener positiveListener,
                                        int negativeText, DialogInterface.OnClickListener negativeListener) {
        Activity activity = getActivity();
        View view = LayoutInflater.from(activity).inflate(R.layout.passport_account_title, null);
        initUserInfo(view, info);
        new AlertDialog.Builder(activity)
                .setTitle(R.string.passport_recycle_account_prompt)
                .setView(view)
                .setMessage(Html.fromHtml(getString(R.string.passport_confirm_recycle_account_msg, oldAccountType)))
                .setPositiveButton(positiveButtonText, positiveListener)
                .setNegativeButton(negativeText, negativeListener)
                .create()
                .show();
    }
    private void initUserInfo(View rootView, RegisterUserInfo info) {
        // Does nothing if either argument is null, leaving the inflated layout's default contents.
        if (rootView == null || info == null) return;
        ImageView userIcon = (ImageView) rootView.findViewById(R.id.phone_icon);
        TextView title = (TextView) rootView.findViewById(R.id.phone_title);
        TextView summary = (TextView) rootView.findViewById(R.id.phone_summary);
        // Falls back to the masked user id when no user name is set.
        String userName = !TextUtils.isEmpty(info.userName) ? info.userName : info.maskedUserId;
        title.setText(getString(R.string.passport_registered_phone_user_name,
                userName));
        summary.setText(getString(R.string.passport_registered_phone_num,
                info.phone));

        Resources resources = getResources();
        // Avatar loading goes to the inherited downloadUserAvatarAndRefresh, along with the icon
        // view it should fill.
        downloadUserAvatarAndRefresh(userIcon, info.avatarAddress, resources);
    }
}
