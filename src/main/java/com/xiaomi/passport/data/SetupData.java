/*
 * Holds the account being registered in one shared instance, read and written through static
 * methods. The field is volatile, so a value set on one thread is seen by others.
 */
package com.xiaomi.passport.data;

public class SetupData {
    private volatile RegAccountInfo mRegisterAccount;

    private static SetupData ourInstance = new SetupData();

    public static SetupData getInstance() {
        synchronized (SetupData.class) {
            return ourInstance;
        }
    }

    private SetupData() {
    }


    public static RegAccountInfo getRegAccount() {
        return getInstance().mRegisterAccount;
    }

    public static void setRegAccount(RegAccountInfo regAccount) {
        getInstance().mRegisterAccount = regAccount;
    }


}
