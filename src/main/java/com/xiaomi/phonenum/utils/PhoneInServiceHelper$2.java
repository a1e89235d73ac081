package com.xiaomi.phonenum.utils;

class PhoneInServiceHelper$2 implements Runnable {
    PhoneInServiceHelper$2(PhoneInServiceHelper helper) {
        this.helper = helper;
    }

    public void run() {
        // 0 is LISTEN_NONE, which stops all callbacks to this listener.
        helper.telephonyManager.listen(helper.listener, 0);
    }

    final PhoneInServiceHelper helper;
}
