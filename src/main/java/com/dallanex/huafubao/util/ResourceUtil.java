/*
 * Collects the billing screen's helpers: resource ids found by name at run time, formatting for
 * amounts and highlighted text, input checks that show a toast, and sending the SMS, whose sent
 * status comes back as an ACTION_SMS_STATUS broadcast to SMSStatusReceiver.
 */
package com.dallanex.huafubao.util;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.math.BigDecimal;

/** The billing screen's resources (found by name), texts, checks and SMS. */
public class ResourceUtil {
    /**
     * sendSms and SmsRegistry send both actions with setPackage, so only this package's receivers
     * get them.
     */
    public static final String ACTION_SMS_STATUS = "com.dallanex.huafubao.action.SMS_STATUS";
    public static final String ACTION_SMS_QUERY = "com.dallanex.huafubao.action.SMS_QUERY";
    /** The carrier's billing SMS number, which the pay SMS go to and the results come from. */
    public static final String BILLING_NUMBER = "10658008";
    private static final int HIGHLIGHT_COLOR = Color.rgb(0xff, 0x66, 0x00);

    public static int getLayoutId(Context context, String name) {
        // getIdentifier returns 0 when no resource has that name and type, so a wrong name only
        // shows when the id is used.
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }

    public static int getDrawableId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public static int getViewId(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    /** The text with each part that is in it in the highlight colour. */
    public static CharSequence highlight(String text, String part) {
        SpannableString spannable = new SpannableString(text);
        // indexOf runs once, so only the first occurrence is coloured: highlight("10 of 10", "10")
        // colours just the first two characters. A null or empty part, or one that isn't found,
        // leaves the text plain.
        int start = TextUtils.isEmpty(part) ? -1 : text.indexOf(part);
        if (start >= 0) {
            spannable.setSpan(new ForegroundColorSpan(HIGHLIGHT_COLOR), start,
                    start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    public static String emphasize(String text) {
        return "“" + text + "”";
    }

    /** An amount in fen as yuan, such as 10.00元. */
    public static String formatAmount(String fen) {
        if (TextUtils.isEmpty(fen)) {
            return "";
        }
        // "1000" becomes 10.00 and then "10.00元", and "5" becomes "0.05元". A non-number throws
        // NumberFormatException. An input with a fraction, such as "1.5", ends with three or more
        // decimals, which setScale(2) rejects with ArithmeticException because no rounding mode is
        // given.
        return new BigDecimal(fen).movePointLeft(2).setScale(2).toPlainString() + "元";
    }

    /** Shows the text, or hides the view when there is none. */
    public static void showText(TextView view, String text) {
        view.setText(text);
        // GONE rather than INVISIBLE, so an empty or null text also gives up its layout space.
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public static void dismissDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** Sends the SMS; its sent status comes back as ACTION_SMS_STATUS. */
    public static void sendSms(Activity activity, String number, String text) {
        // setPackage keeps the status broadcast inside this package. Request code 0 with
        // FLAG_UPDATE_CURRENT reuses one PendingIntent for every send, and FLAG_IMMUTABLE gives
        // the mutability flag that newer platform versions demand.
        Intent status = new Intent(ACTION_SMS_STATUS).setPackage(activity.getPackageName());
        PendingIntent sent = PendingIntent.getBroadcast(activity, 0, status,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // No delivery PendingIntent is passed, so only the sent status is reported.
        SmsManager.getDefault().sendTextMessage(number, null, text, sent, null);
    }

    /** Whether the phone number is a mainland mobile number; tells the user when it is not. */
    public static boolean isValidPhone(Context context, String phone) {
        // The number must be exactly 11 digits with a leading 1; a leading +, spaces or dashes all
        // fail.
        if (phone != null && phone.matches("1\\d{10}")) {
            return true;
        }
        Toast.makeText(context, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
        return false;
    }

    /** Whether the input is empty; tells the user the message when it is. */
    public static boolean isEmptyInput(Context context, String input, String message) {
        // Returns true when the input is missing, the opposite sense to isValidPhone.
        if (TextUtils.isEmpty(input)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    /** Whether this phone can pay by SMS: it has a SIM card ready. */
    public static boolean isHfbAvailable(Context context) {
        TelephonyManager telephony =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Any SIM state other than ready, such as absent or PIN-locked, gives false.
        return telephony != null && telephony.getSimState() == TelephonyManager.SIM_STATE_READY;
    }
}
