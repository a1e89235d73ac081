/*
 * Implements PhoneUtil on top of Android's TelephonyManager, ConnectivityManager and SmsManager.
 * Per-slot queries first map the slot index to a subscription id by reflecting on
 * SubscriptionManager, then call per-subscription TelephonyManager methods by reflection. When a
 * reflective call fails or yields null, most queries fall back to the public default-subscription
 * getters. SMS send-and-wait and receiving are handed to SmsUtil, and waiting for service to
 * PhoneInServiceHelper. waitForCellular blocks a background thread until a cellular network with
 * internet capability is reported.
 */
package com.xiaomi.phonenum.utils;

import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Looper;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.xiaomi.phonenum.bean.Sim;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

public class PhoneUtilImpl implements PhoneUtil {
    private Context context;

    Logger logger = LoggerManager.getLogger();
    private TelephonyManager telephonyManager;
    ConnectivityManager connectivityManager;

    public PhoneUtilImpl(Context context) {
        this.context = context;
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * Reads the global data-enabled flag through a reflective no-argument call; a failed lookup or
     * a null result counts as disabled.
     */
    private boolean getDataEnabled() {
        Boolean dataEnabled = (Boolean) reflectTMCall("getDataEnabled");
        if (dataEnabled == null) {
            return false;
        } else {
            return dataEnabled;
        }
    }

    /**
     * Returns the default data subscription id, or null below API 21 or when any reflective step
     * fails. The method is named getDefaultDataSubscriptionId from API 24 and getDefaultDataSubId
     * before that.
     */
    private Integer getDataSubId() {
        if (Build.VERSION.SDK_INT <= 20) {
            return null;
        }
        try {
            Class<?> clz = Class.forName("android.telephony.SubscriptionManager");
            Method getDataSubId = clz.getMethod(
                    Build.VERSION.SDK_INT >= 24 ?
                            "getDefaultDataSubscriptionId" : "getDefaultDataSubId");
            getDataSubId.setAccessible(true);

            // From API 22 the method returns an int; on API 21 it returned a long, which is
            // narrowed to int here.
            if (Build.VERSION.SDK_INT >= 22) {
                return (Integer) getDataSubId.invoke(null);
            } else if (Build.VERSION.SDK_INT >= 21) {
                Long subId = (Long) getDataSubId.invoke(null);
                if (subId != null) {
                    return subId.intValue();
                }
            }

        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Fallback SIM details from the default-subscription public getters; returns null unless both
     * ICCID and IMSI are present.
     */
    private Sim getSim() {
        String iccid = telephonyManager.getSimSerialNumber();
        String imsi = telephonyManager.getSubscriberId();
        String mccMnc = telephonyManager.getSimOperator();
        String nubmer = telephonyManager.getLine1Number();
        if (iccid != null && imsi != null) {
            return new Sim(iccid, imsi, mccMnc, nubmer);
        } else {
            return null;
        }
    }

    /**
     * Maps a slot index to the first subscription id returned by
     * SubscriptionManager.getSubId(int). Returns null below API 21, when reflection fails, or when
     * the returned array is null.
     */
    static Integer getSubId(int slotId) {
        if (Build.VERSION.SDK_INT <= 20) {
            return null;
        } else {
            try {
                Class<?> clz = Class.forName("android.telephony.SubscriptionManager");
                Method getSubId = clz.getMethod("getSubId", int.class);
                getSubId.setAccessible(true);

                if (Build.VERSION.SDK_INT >= 22) {
                    int[] ids = (int[]) getSubId.invoke(null, slotId);
                    if (ids != null) {
                        return ids[0];
                    }
                } else if (Build.VERSION.SDK_INT >= 21) {
                    // API 21 returned long ids, so the first one is cast down to int.
                    long[] ids = (long[]) getSubId.invoke(null, slotId);
                    if (ids != null) {
                        return (int) ids[0];
                    }
                }
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Runs the getprop shell command and returns the first line of its output, or null on an I/O
     * failure; isMIUIRom treats null and an empty line alike.
     */
    private static String getSystemProperty(String propName) {
        String line;
        BufferedReader input = null;
        try {
            java.lang.Process process = Runtime.getRuntime().exec("getprop " + propName);
            input = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            line = input.readLine();
            input.close();
        } catch (IOException ex) {
            return null;
        } finally {
            // Closes the reader when the IOException came before the close in the try; closing a
            // BufferedReader twice has no further effect.
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                }
            }
        }
        return line;
    }

    public static boolean isMIUIRom() {
        return !TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"));
    }

    /**
     * Invokes a public no-argument TelephonyManager method by name. Reflection failures and
     * SecurityException are printed and turned into null, which callers read as "value
     * unavailable".
     */
    private Object reflectTMCall(String methodName) {
        try {
            Method method = telephonyManager.getClass().getMethod(methodName);
            method.setAccessible(true);
            return method.invoke(telephonyManager);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same as reflectTMCall, but passes the slot index as the single int argument.
     */
    private Object reflectTMCallForSlot(String methodName, int slotIndex) {
        try {
            Method method = telephonyManager.getClass().getMethod(methodName, int.class);
            method.setAccessible(true);
            return method.invoke(telephonyManager, slotIndex);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same pattern for a subscription id; a null subId skips the call entirely, so a failed
     * getSubId sends callers straight to their fallback.
     */
    private Object reflectTMCallForSub(String methodName, Integer subId) {
        Object result = null;
        if (subId != null) {
            try {
                Method method = telephonyManager.getClass().getMethod(methodName, int.class);
                method.setAccessible(true);
                result = method.invoke(telephonyManager, subId);

            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
        return result;
    }


    @Override
    public boolean checkPermission(String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * When both the default data subscription and this slot's subscription are known and differ,
     * data counts as off for this slot. For example, data sub 2 with slot sub 1 gives false. If
     * either id is unknown, the global flag decides.
     */
    public boolean getDataEnabled(int slotIndex) {
        Integer dataSubId = getDataSubId();
        Integer slotSubId = getSubId(slotIndex);

        if (dataSubId != null && slotSubId != null && dataSubId.intValue() != slotSubId.intValue()) {
            return false;
        } else {
            return getDataEnabled();
        }
    }

    @Override
    public String getImei() {
        return telephonyManager.getDeviceId();
    }
    @Override
    public String getNetworkMccMnc(int slotIndex) {
        // From API 24 the per-subscription overload is getNetworkOperator(int); earlier versions
        // use getNetworkOperatorForSubscription. A null result falls back to the default operator.
        String mccMnc = (String) reflectTMCallForSub(Build.VERSION.SDK_INT >= 24
                ? "getNetworkOperator" : "getNetworkOperatorForSubscription", getSubId(slotIndex));
        if (mccMnc == null) {
            mccMnc = telephonyManager.getNetworkOperator();
        }
        return mccMnc;
    }

    @Override
    public int getPhoneCount() {
        // Below API 23 the device is treated as having a single slot.
        return Build.VERSION.SDK_INT >= 23 ? telephonyManager.getPhoneCount() : 1;
    }

    @Override
    public int getPhoneType(int slotIndex) {
        Integer type = (Integer) reflectTMCallForSub("getCurrentPhoneType", getSubId(slotIndex));
        return type != null ? type : telephonyManager.getPhoneType();
    }

    @Override
    public Sim getSim(int slotIndex) {
        // Each field resolves the subscription id anew. The line-number method is
        // getLine1Number(int) above API 23 and getLine1NumberForSubscriber otherwise.
        String iccid = (String) reflectTMCallForSub("getSimSerialNumber", getSubId(slotIndex));
        String imsi = (String) reflectTMCallForSub("getSubscriberId", getSubId(slotIndex));
        String mccMnc = (String) reflectTMCallForSub("getSimOperator", getSubId(slotIndex));
        String number = (String) reflectTMCallForSub(Build.VERSION.SDK_INT > 23
                ? "getLine1Number" : "getLine1NumberForSubscriber", getSubId(slotIndex));

        Sim sim;
        // Without both ICCID and IMSI from the subscription lookups, the default-subscription
        // values are returned, so the result then describes the default subscription rather than
        // this slot.
        if (iccid != null && imsi != null) {
            sim = new Sim(iccid, imsi, mccMnc, number);
        } else {
            sim = getSim();
        }
        return sim;
    }

    public boolean isNetWorkTypeMobile() {
        NetworkInfo activeInfo = connectivityManager.getActiveNetworkInfo();
        return activeInfo != null && activeInfo.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    @Override
    public boolean isNetworkRoaming(int slotIndex) {
        Boolean isRoaming = (Boolean) reflectTMCallForSub("isNetworkRoaming", getSubId(slotIndex));
        return isRoaming != null ? isRoaming : telephonyManager.isNetworkRoaming();
    }

    @Override
    public boolean isSimStateReady(int slotIndex) {
        // Unlike the other queries, getSimState(int) takes the slot index directly, not a
        // subscription id.
        Integer state = (Integer) reflectTMCallForSlot("getSimState", slotIndex);
        boolean ready;
        if (state == null) {
            ready = (telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY);
        } else {
            ready = (state == TelephonyManager.SIM_STATE_READY);
        }
        return ready;
    }

    @Override
    public void sendSms(int slotIndex, String phoneNumber, String message, PendingIntent sendIntent) {
        SmsManager smsManager = null;
        Integer subId;
        // A per-subscription SmsManager is used only on API 22+ with a known subscription id;
        // getSubId runs only after the SDK check passes. Otherwise the default manager sends.
        if (Build.VERSION.SDK_INT >= 22 && (subId = getSubId(slotIndex)) != null) {
            smsManager = SmsManager.getSmsManagerForSubscriptionId(subId);
        }
        if (smsManager == null) {
            smsManager = SmsManager.getDefault();
        }
        smsManager.sendTextMessage(phoneNumber, null, message, sendIntent, null);
    }

    @Override
    public boolean sendSmsAndWait(int slotIndex, String destinationAddress, String text, long timeout) {
        return SmsUtil.sendSmsAndWait(context, this, slotIndex, destinationAddress, text, timeout);
    }

    @Override
    public PhoneUtil.SmsWaiter startReciveSms() {
        return SmsUtil.startReciveSms(context);
    }

    @Override
    public void stopReciveSms(PhoneUtil.SmsWaiter waiter) {
        SmsUtil.stopReciveSms(context, waiter);
    }

    @Override
    public Network waitForCellular(int slotIndex, long timeout) {
        // The latch wait below blocks the calling thread, so it is refused on the main looper.
        if (android.os.Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("can not wait at main Thread");
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            logger.e("PhoneUtilImpl", "SDK_INT < LOLLIPOP");
            return null;
        }
        // The callback runs on another thread; the AtomicReference and the one-count latch hand
        // the found network back to this waiting thread.
        final AtomicReference<Network> cellularNetwork = new AtomicReference<>(null);
        final CountDownLatch latch = new CountDownLatch(1);
        NetworkRequest request = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build();
        final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                // Networks reported as DISCONNECTED are ignored and leave the latch closed, so
                // waiting goes on until a usable one arrives or the timeout ends.
                if (connectivityManager.getNetworkInfo(network).getState() == NetworkInfo.State.DISCONNECTED) {
                    logger.i("PhoneUtilImpl", "network get DISCONNECTED:");
                } else {
                    logger.i("PhoneUtilImpl", "get cellularNetwork");
                    cellularNetwork.set(network);
                    latch.countDown();
                }
                super.onAvailable(network);
            }

        };
        connectivityManager.requestNetwork(request, callback);
        try {
            // await returns false on timeout. That is turned into a TimeoutException, so timeout
            // and interruption share the same unregister-and-rethrow path.
            if (!latch.await(timeout, TimeUnit.MILLISECONDS)) {
                throw new TimeoutException();
            }
        } catch (InterruptedException | TimeoutException e) {
            connectivityManager.unregisterNetworkCallback(callback);
            // passes the checked exception on to the caller without declaring it
            throw PhoneUtilImpl.<RuntimeException>sneakyThrow(e);
        }
        return cellularNetwork.get();
    }

    @Override
    public boolean waitForService(int slotIndex, long timeout) throws InterruptedException {
        return PhoneInServiceHelper.waitForService(context, slotIndex, timeout);
    }

    /**
     * The cast to T is erased at runtime, so any Throwable leaves unchecked. The RuntimeException
     * return type lets callers write "throw" and satisfy the compiler.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
