/*
 * Static helpers with no shared state except a request-code counter: price text built from cents,
 * device and network checks, launching other apps or the dialer, a single payment notification,
 * logged analytics events and boolean settings in one preferences file. The price methods chain:
 * getFullPrice makes the two-decimal text, getPriceIntegerAndFractionalPart splits it and trims
 * zeros, and getSimplePrice joins the parts back.
 */
package com.norlatix.common.data;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Helpers of the payment screens. Prices are longs in cents (fen).
 */
public class Utils {
    private static final String TAG = "Utils";
    private static final String PREFERENCES = "mibi_settings";
    private static final String NOTIFICATION_CHANNEL = "mibi";
    /**
     * One id for every notification, so each new one replaces the last and cancelNotification
     * removes whichever is showing.
     */
    private static final int NOTIFICATION_ID = 1;
    /**
     * Starts at 0, so the first request code handed out is 1.
     */
    private static final AtomicInteger sPendingIntentIndex = new AtomicInteger();

    public static class ValueDivided {
        public String mIntegerPart;
        /**
         * Empty when the price is whole.
         */
        public String mFractionalPart;
    }

    /**
     * 1250 gives "12.5", 1200 gives "12".
     */
    public static String getSimplePrice(long price) {
        ValueDivided value = getPriceIntegerAndFractionalPart(price);
        return value.mFractionalPart.isEmpty() ? value.mIntegerPart
                : value.mIntegerPart + "." + value.mFractionalPart;
    }

    /**
     * 1250 gives "12.50".
     */
    public static String getFullPrice(long price) {
        // Sign and absolute value are handled apart so the cents always keep two digits: -1250
        // gives "-12.50", 5 gives "0.05", -5 gives "-0.05".
        return (price < 0 ? "-" : "") + Math.abs(price) / 100 + "."
                + String.format("%02d", Math.abs(price) % 100);
    }

    public static ValueDivided getPriceIntegerAndFractionalPart(long price) {
        ValueDivided value = new ValueDivided();
        String full = getFullPrice(price);
        int dot = full.indexOf('.');
        value.mIntegerPart = full.substring(0, dot);
        // Only trailing zeros of the cents are removed: "12.50" gives 12 and 5, "12.00" gives 12
        // and empty, "0.05" gives 0 and 05.
        value.mFractionalPart = full.substring(dot + 1).replaceAll("0+$", "");
        return value;
    }

    public static boolean isPad() {
        // Reads the system configuration, so no app context is needed; a smallest width of 600dp
        // or more counts as a pad.
        return Resources.getSystem().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and a missing active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static String getSimPhoneNumber(Context context) {
        TelephonyManager manager =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            // The call may return null or an empty string when the SIM does not report its number;
            // a missing phone permission raises SecurityException, which becomes null here.
            return manager.getLine1Number();
        } catch (SecurityException e) {
            return null;
        }
    }

    public static boolean isAppExists(Context context, String packageName) {
        try {
            // Flags 0 asks for no extra package details; only the not-found exception decides the
            // answer.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean launchApp(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return false;
        }
        // NEW_TASK lets a context that is not an activity, such as the application, start the
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }

    /**
     * Opens the dialer for a call to customer service; the number is not part of this program.
     */
    public static void dialService(Context context) {
        // With no data attached, the dialer opens with an empty number.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Usage statistics go to the log only: the statistics service is not part of this program.
     */
    public static void sendAnalyticsData(String event) {
        sendAnalyticsData(event, null);
    }

    public static void sendAnalyticsData(String event, Map<String, String> params) {
        Log.i(TAG, "analytics " + event + (params == null ? "" : " " + params));
    }

    public static void showNotification(Context context, String title, String text,
            PendingIntent intent, Bitmap largeIcon) {
        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Created on every call; creating a channel whose id already exists only updates its name,
        // which here becomes the notification's title.
        manager.createNotificationChannel(new NotificationChannel(NOTIFICATION_CHANNEL, title,
                NotificationManager.IMPORTANCE_DEFAULT));
        // Auto-cancel removes the notification once its content intent is tapped.
        Notification notification = new Notification.Builder(context, NOTIFICATION_CHANNEL)
                .setSmallIcon(android.R.drawable.stat_notify_more)
                .setLargeIcon(largeIcon)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(intent)
                .setAutoCancel(true)
                .build();
        manager.notify(NOTIFICATION_ID, notification);
    }

    /**
     * Cancels the payment notification; the uuid names the session that asks.
     */
    public static void cancelNotification(Context context, String uuid) {
        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(NOTIFICATION_ID);
    }

    /**
     * A new request code for each PendingIntent, so none replaces another.
     */
    public static int getPendingIntentIndex() {
        // Atomic, so two threads never receive the same code.
        return sPendingIntentIndex.incrementAndGet();
    }

    /**
     * True when every string is non-empty.
     */
    public static boolean checkStrings(String... strings) {
        // With no arguments the loop is skipped and the result is true; null counts as empty.
        for (String string : strings) {
            if (TextUtils.isEmpty(string)) {
                return false;
            }
        }
        return true;
    }

    public static boolean getBooleanPref(Context context, String key, boolean defaultValue) {
        return getPreferences(context).getBoolean(key, defaultValue);
    }

    public static void setBooleanPref(Context context, String key, boolean value) {
        // apply writes to disk in the background, while reads in this process see the new value at
        // once.
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    private static SharedPreferences getPreferences(Context context) {
        // One file shared by all users, unlike the per-user file of Session.getUserPreferences.
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
