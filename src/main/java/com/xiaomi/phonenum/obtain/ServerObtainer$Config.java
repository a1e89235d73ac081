package com.xiaomi.phonenum.obtain;

/**
 * Config tagged "server"; followUpUrl is its only extra setting.
 */
public class ServerObtainer$Config extends PhoneNumObtainer$Config {
    final String followUpUrl;

    ServerObtainer$Config(String account, String url) {
        super("server", account);
        this.followUpUrl = url;
    }
}
