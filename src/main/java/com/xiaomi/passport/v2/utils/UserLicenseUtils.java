/*
 * Builds the text of a license check box from four string resources and turns the second and
 * fourth pieces into links that start activities. The second piece opens the user agreement and
 * the fourth opens the privacy policy. Each intent comes from the passport interface when one is
 * registered, otherwise from an in-package VIEW_LICENSE intent. initLicenseCheckBox is the entry
 * point: it sets the text, then attaches the caller's listener.
 */
package com.xiaomi.passport.v2.utils;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.xiaomi.passport.PassportExternal;
import com.xiaomi.passport.R;

public class UserLicenseUtils {


    private void setLicense(Context context, CheckBox licenseCheckBox) {
        String licenseHead = context.getString(R.string.passport_user_agreement_p1);
        String midString1 = context.getString(R.string.passport_user_agreement_p2);
        String midString2 = context.getString(R.string.passport_user_agreement_p3);
        String licenseTail = context.getString(R.string.passport_user_agreement_p4);

        SpannableStringBuilder spannable = new SpannableStringBuilder();

        spannable.append(licenseHead)
                .append(midString1)
                .append(midString2)
                .append(licenseTail);

        Intent serviceLicenseIntent = null;
        Intent privacyPolicyLicenseIntent = null;

        // When no interface is registered, both intents stay null and fall through to the
        // fallbacks below.
        if (PassportExternal.getPassportInterface() != null) {
            serviceLicenseIntent = PassportExternal.getPassportInterface().getUserAgreementIntent();
            privacyPolicyLicenseIntent = PassportExternal.getPassportInterface().getPrivacyPolicyIntent();
        }

        // The service fallback uses license_type 1 and the privacy fallback uses 0.
        if (serviceLicenseIntent == null) {
            serviceLicenseIntent = new Intent("com.xiaomi.account.action.VIEW_LICENSE");
            serviceLicenseIntent.setPackage(context.getPackageName());
            serviceLicenseIntent.putExtra("license_type", 1);
        }

        // Only the second piece is linked; for example, a head of length 10 and a p2 of length 6
        // give the range 10 to 16.
        spannable.setSpan(new IntentSpan(context, serviceLicenseIntent), licenseHead.length(),
                licenseHead.length() + midString1.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (privacyPolicyLicenseIntent == null) {
            privacyPolicyLicenseIntent = new Intent("com.xiaomi.account.action.VIEW_LICENSE");
            privacyPolicyLicenseIntent.setPackage(context.getPackageName());
            privacyPolicyLicenseIntent.putExtra("license_type", 0);
        }
        // Nothing is appended after the tail, so ending at spannable.length() links exactly the
        // fourth piece.
        spannable.setSpan(new IntentSpan(context, privacyPolicyLicenseIntent),
                licenseHead.length() + midString1.length() + midString2.length(),
                spannable.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        licenseCheckBox.setText(spannable);
        // Without LinkMovementMethod, the spans receive no clicks.
        licenseCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void initLicenseCheckBox(Context context, CheckBox licenseCheck, CompoundButton.OnCheckedChangeListener checkChangeListener) {
        // A null check box is skipped, so the listener is not attached either.
        if (licenseCheck != null) {
            setLicense(context, licenseCheck);
            licenseCheck.setOnCheckedChangeListener(checkChangeListener);
        }
    }

    class IntentSpan extends ClickableSpan {
        private Context mContext;
        private Intent mIntent;

        public IntentSpan(Context context, Intent intent) {
            mContext = context;
            mIntent = intent;
        }

        @Override
        public void onClick(View widget) {
            // Starts the intent chosen in setLicense from the context given at construction.
            mContext.startActivity(mIntent);
        }
    }

}
