/*
 * Maps a carrier name to its enum constant and to its icon drawable.
 */
package com.xiaomi.payment.ui.component;

import com.xiaomi.payment.platform.R;

/**
 * The phone carriers whose prepaid cards can be used, by the name the server gives them.
 */
public enum Carrier {
    MOBILE(R.drawable.mibi_carrier_cmcc_icon),
    UNICOM(R.drawable.mibi_carrier_unicom_icon),
    TELECOM(R.drawable.mibi_carrier_telcom_icon);

    private final int mImageRes;

    Carrier(int imageRes) {
        mImageRes = imageRes;
    }

    /**
     * Returns null for a name that is no carrier's.
     */
    public static Carrier getFromName(String name) {
        for (Carrier carrier : values()) {
            // Matching ignores case, so "mobile" and "MOBILE" both give MOBILE. A null name
            // matches nothing, because equalsIgnoreCase returns false for null.
            if (carrier.name().equalsIgnoreCase(name)) {
                return carrier;
            }
        }
        return null;
    }

    public int getImageRes() {
        return mImageRes;
    }
}
