/*
 * Reads the identifiers of one SIM slot through a MIUI telephony manager found by reflection. It
 * falls back to the inherited lookup only when reflection fails.
 */
package com.xiaomi.phonenum.miui;

import android.content.Context;

import com.xiaomi.phonenum.bean.Sim;
import com.xiaomi.phonenum.utils.PhoneUtilImpl;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MiuiReflPhoneUtil extends PhoneUtilImpl {

    public MiuiReflPhoneUtil(Context context) {
        super(context);
    }

    @Override
    public Sim getSim(int slotId) {
        try {
            Class<?> clazz = Class.forName("miui.telephony.TelephonyManager");
            Method getDefault = clazz.getMethod("getDefault");
            getDefault.setAccessible(true);
            // getDefault is invoked with a null receiver, so it is called as a static method; the
            // object it returns is the receiver for every later slot call.
            Object manager = getDefault.invoke(null);

            Method getSimSerialNumber = clazz.getMethod("getSimSerialNumberForSlot", int.class);
            getSimSerialNumber.setAccessible(true);
            String iccid = (String)getSimSerialNumber.invoke(manager, slotId);

            Method getSubscriberId = clazz.getMethod("getSubscriberIdForSlot", int.class);
            getSubscriberId.setAccessible(true);
            String imsi = (String)getSubscriberId.invoke(manager, slotId);

            Method getSimOperator = clazz.getMethod("getSimOperatorForSlot", int.class);
            getSimOperator.setAccessible(true);
            String mccmnc = (String)getSimOperator.invoke(manager, slotId);

            Method getLine1Number = clazz.getMethod("getLine1NumberForSlot", int.class);
            getLine1Number.setAccessible(true);
            String lineNumber = (String)getLine1Number.invoke(manager, slotId);

            // Both ICCID and IMSI must be present to build a Sim, while the operator code and line
            // number may be null. If either is missing, null is returned directly and the
            // superclass lookup is not tried.
            if (iccid != null && imsi != null) {
                return new Sim(iccid, imsi, mccmnc, lineNumber);
            }

            return null;
        } catch (NoSuchMethodException
                | InvocationTargetException
                | IllegalAccessException
                | ClassNotFoundException
                | SecurityException e) {
            e.printStackTrace();
        }

        // This line is reached only after a reflection or invocation exception, for example when
        // the MIUI class is absent.
        return super.getSim(slotId);
    }
}
