package com.xiaomi.passport.ui;

/**
 * Callback for back presses.
 */
public interface OnBackListener {
    /**
     * @return whether the back press was handled here
     */
    boolean onBackPressed();
}
