/*
 * Supplies the account type and AccountManager user-data keys; per-service keys suffix the service
 * id, so x becomes x_ph or x_slh.
 */
package com.xiaomi.passport.servicetoken;

/**
 * Keys for getting information from AccountManager
 */
public final class AMKeys {
    public String getType() {
        return "com.xiaomi";
    }

    public String getAmUserDataKeyPh(String sid) {
        return sid + "_ph";
    }

    public String getAmUserDataKeySlh(String sid) {
        return sid + "_slh";
    }

    public String getAmUserDataKeyCUserId(){
        return "encrypted_user_id";
    }
}
