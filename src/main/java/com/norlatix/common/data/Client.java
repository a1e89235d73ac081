/*
 * Gives static access to device facts through one application context stored by init. Each getter
 * builds a new small wrapper around the display metrics, the telephony manager or the Wi-Fi
 * manager. Every getter except isLaterThanHoneycomb reads that context, so init must run before
 * any of them.
 */
package com.norlatix.common.data;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

/**
 * Facts about the device the program runs on. The Application calls init once at start.
 */
public class Client {
    private static Context sContext;

    public static void init(Context context) {
        // The application context is kept rather than the one passed, so an Activity passed here
        // is not held for the life of the process.
        sContext = context.getApplicationContext();
    }

    public static boolean isLaterThanHoneycomb() {
        // Compares the API level of the running device, not the build target, with the Honeycomb
        // constant.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    public static DisplayInfo getDisplayInfo() {
        return new DisplayInfo(sContext.getResources().getDisplayMetrics());
    }

    public static TelephonyInfo getTelephonyInfo() {
        return new TelephonyInfo(
                (TelephonyManager) sContext.getSystemService(Context.TELEPHONY_SERVICE));
    }

    public static WifiNetworkInfo getWifiNetworkInfo() {
        return new WifiNetworkInfo(
                (WifiManager) sContext.getSystemService(Context.WIFI_SERVICE));
    }

    public static class DisplayInfo {
        private final DisplayMetrics mMetrics;

        DisplayInfo(DisplayMetrics metrics) {
            mMetrics = metrics;
        }

        public int getDisplayWidth() {
            // Pixel sizes come from the metrics object this wrapper holds, read when called.
            return mMetrics.widthPixels;
        }

        public int getDisplayHeight() {
            return mMetrics.heightPixels;
        }
    }

    public static class TelephonyInfo {
        private final TelephonyManager mManager;

        TelephonyInfo(TelephonyManager manager) {
            mManager = manager;
        }

        /**
         * Null when the program may not read it.
         */
        public String getImei() {
            try {
                // A missing permission surfaces as SecurityException and becomes null, so callers
                // must handle a null result.
                return mManager.getImei();
            } catch (SecurityException e) {
                return null;
            }
        }
    }

    public static class WifiNetworkInfo {
        private final WifiManager mManager;

        WifiNetworkInfo(WifiManager manager) {
            mManager = manager;
        }

        public String getWifiMac() {
            return mManager.getConnectionInfo().getMacAddress();
        }
    }
}
