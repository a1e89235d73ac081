/*
 * Drives a captcha dialog for any screen. triggerNewCaptchaTask builds the dialog once, clears the
 * code, shows the dialog and downloads an image on the shared passport executor. The download's
 * callback stores the image and its ick, and the OK button hands the typed code and that ick to
 * the CaptchaInterface. dismiss marks the captcha as no longer required, and shouldForceNewCaptcha
 * lets the caller decide whether to open the dialog again before retrying.
 */
package com.xiaomi.passport.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.xiaomi.accountsdk.account.XMPassport;
import com.xiaomi.passport.R;
import com.xiaomi.passport.task.DownloadCaptchaTask;
import com.xiaomi.passport.utils.XiaomiPassportExecutor;

/**
 * The captcha dialog of a request the server wants a captcha for: it shows a new image, and the
 * code typed for it goes back through CaptchaInterface.tryCaptcha with the image's ick.
 */
public class CaptchaDialogController {
    private final Activity mActivity;
    private final CaptchaInterface mCaptchaInterface;
    /**
     * Starts at the registration captcha URL. The one-argument trigger replaces it, and later
     * refreshes, including taps on the image, keep using the last URL given.
     */
    private String mCaptchaUrl = XMPassport.URLs.URL_REG_GET_CAPTCHA_CODE;
    private AlertDialog mDialog;
    private EditText mCodeView;
    private ImageView mImageView;
    private String mIck;
    /**
     * Set by every trigger and cleared only by dismiss; the cancel button leaves it set.
     */
    private boolean mCaptchaRequired;
    private DownloadCaptchaTask mDownloadTask;

    public interface CaptchaInterface {
        void tryCaptcha(String captchaCode, String ick);
    }

    public CaptchaDialogController(Activity activity, CaptchaInterface captchaInterface) {
        mActivity = activity;
        mCaptchaInterface = captchaInterface;
    }

    public void triggerNewCaptchaTask(String captchaUrl) {
        mCaptchaUrl = captchaUrl;
        triggerNewCaptchaTask();
    }

    /**
     * Shows the dialog with a new image; the code typed for an earlier image is dropped.
     */
    public void triggerNewCaptchaTask() {
        mCaptchaRequired = true;
        // The dialog and its views are built once and reused, so mCodeView and mImageView are null
        // until the first trigger.
        if (mDialog == null) {
            View view = mActivity.getLayoutInflater().inflate(R.layout.passport_captcha, null);
            mCodeView = (EditText) view.findViewById(R.id.et_captcha_code);
            mImageView = (ImageView) view.findViewById(R.id.et_captcha_image);
            mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    triggerNewCaptchaTask();
                }
            });
            mDialog = new AlertDialog.Builder(mActivity)
                    .setTitle(R.string.passport_input_captcha_hint)
                    .setView(view)
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Sends the ick of the last image whose download finished.
                            mCaptchaInterface.tryCaptcha(getCaptchaCode(), mIck);
                        }
                    }).create();
        }
        mCodeView.setText(null);
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        // A tap on the image while a download runs cancels that download before starting the next,
        // so mDownloadTask holds only the newest task.
        if (mDownloadTask != null) {
            mDownloadTask.cancel(true);
        }
        mDownloadTask = new DownloadCaptchaTask.Builder().setCaptchaUrl(mCaptchaUrl)
                .setOnPostExecuteRunnable(new DownloadCaptchaTask.OnPostExecuteRunnable() {
                    @Override
                    public void run(Pair<Bitmap, String> captchaPair) {
                        // On a null pair the previous image and ick stay.
                        if (captchaPair != null) {
                            mImageView.setImageBitmap(captchaPair.first);
                            mIck = captchaPair.second;
                        }
                    }
                }).build();
        mDownloadTask.executeOnExecutor(XiaomiPassportExecutor.getSingleton());
    }

    /**
     * Closes the dialog once the request went through; the next request needs no captcha.
     */
    public void dismiss() {
        mCaptchaRequired = false;
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * True when the server asked for a captcha and no code is typed for the current image.
     */
    public boolean shouldForceNewCaptcha() {
        // For example, after a trigger with an empty field this is true; once dismiss has run it
        // is false, whatever the field holds.
        return mCaptchaRequired && TextUtils.isEmpty(getCaptchaCode());
    }

    public String getIck() {
        return mIck;
    }

    public String getCaptchaCode() {
        // Null before the first trigger, since the field does not exist yet.
        return mCodeView != null ? mCodeView.getText().toString() : null;
    }
}
