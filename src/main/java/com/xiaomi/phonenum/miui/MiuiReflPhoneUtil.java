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
            Method m1 = clazz.getMethod("getDefault");
            m1.setAccessible(true);
            // getDefault is static, so it is invoked with a null receiver.
            Object manager = m1.invoke(null);

            Method m2 = clazz.getMethod("getSimSerialNumberForSlot", int.class);
            m2.setAccessible(true);
            String iccid = (String)m2.invoke(manager, slotId);

            Method m3 = clazz.getMethod("getSubscriberIdForSlot", int.class);
            m3.setAccessible(true);
            String imsi = (String)m3.invoke(manager, slotId);

            Method m4 = clazz.getMethod("getSimOperatorForSlot", int.class);
            m4.setAccessible(true);
            String spn = (String)m4.invoke(manager, slotId);

            Method m5 = clazz.getMethod("getLine1NumberForSlot", int.class);
            m5.setAccessible(true);
            String lineNumber = (String)m5.invoke(manager, slotId);

            // Both ICCID and IMSI are required; operator and number may be null. If either is
            // missing, null is returned instead of trying the parent lookup.
            if (iccid != null && imsi != null) {
                return new Sim(iccid, imsi, spn, lineNumber);
            }

            return null;
        } catch (NoSuchMethodException
                | InvocationTargetException
                | IllegalAccessException
                | ClassNotFoundException
                | SecurityException e) {
            e.printStackTrace();
        }

        // Reached only when a reflective step throws, e.g. the class or a method is absent; the
        // parent lookup is then used.
        return super.getSim(slotId);
    }
}
