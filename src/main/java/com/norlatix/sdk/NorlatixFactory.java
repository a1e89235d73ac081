package com.norlatix.sdk;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

/**
 * Hands out the payment SDK's INorlatix, which has the wallet program pay an order: the wallet's
 * pay screen answers the caller's onActivityResult with request code 424 and an int extra "code"
 * (0 paid, 2 cancelled, else failed).
 */
public class NorlatixFactory {
    public static final int REQUEST_PAY = 424;
    public static final String ACTION_PAY = "com.norlatix.action.PAY";
    /** The wallet program, the only one that gets the pay token (here its stand-in's package). */
    public static final String WALLET_PACKAGE = "com.xiaomi.payment";

    private static INorlatix sInstance;

    public static synchronized INorlatix get(Activity activity, INorlatixAccountProvider provider) {
        if (sInstance == null) {
            sInstance = new Norlatix();
        }
        return sInstance;
    }

    public static synchronized void release() {
        sInstance = null;
    }

    static class Norlatix implements INorlatix {
        private static Intent payIntent(String token, Bundle request) {
            return new Intent(ACTION_PAY).setPackage(WALLET_PACKAGE).putExtra("token", token)
                    .putExtra("request", request);
        }

        @Override
        public void pay(Activity activity, String token, Bundle request) {
            activity.startActivityForResult(payIntent(token, request), REQUEST_PAY);
        }

        @Override
        public void pay(Fragment fragment, String token, Bundle request) {
            fragment.startActivityForResult(payIntent(token, request), REQUEST_PAY);
        }
    }
}
