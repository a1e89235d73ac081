/*
 * Abstracts per-slot phone, SIM, SMS and network queries behind one interface, which the obtainers
 * reach through phoneUtil.
 */
package com.xiaomi.phonenum.utils;

import android.app.PendingIntent;
import android.net.Network;

import com.xiaomi.phonenum.bean.Sim;

public interface PhoneUtil {
    String getImei();

    Sim getSim(int slotId);

    SmsWaiter startReciveSms();

    void stopReciveSms(SmsWaiter waiter);

    void sendSms(int slotId, String number, String content, PendingIntent pendingIntent);

    /**
     * Returns whether the send succeeded within timeOut. SmsObtainer also catches TimeoutException
     * and InterruptedException from implementations even though neither is declared here.
     */
    boolean sendSmsAndWait(int slotId, String number, String content, long timeOut);

    boolean isSimStateReady(int slotId);

    boolean waitForService(int slotId, long timeout)
            throws InterruptedException;

    boolean getDataEnabled(int slotId);

    boolean isNetWorkTypeMobile();

    boolean checkPermission(String permission);

    boolean isNetworkRoaming(int slotId);

    Network waitForCellular(int slotId, long timeout);

    String getNetworkMccMnc(int slotId);

    int getPhoneCount();

    int getPhoneType(int slotId);

    /**
     * waitSms returns the text of a received message. SmsReceiveObtainer passes the milliseconds
     * remaining before its deadline as timeout.
     */
    interface SmsWaiter {
        String waitSms(long timeout);
    }
}
