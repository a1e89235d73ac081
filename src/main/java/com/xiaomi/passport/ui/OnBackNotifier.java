package com.xiaomi.passport.ui;

/**
 * Holds an {@link OnBackListener} that receives back presses.
 */
public interface OnBackNotifier {

    OnBackListener getOnBackListener();

    /**
     * Replaces the listener that later back presses are passed to.
     */
    void setOnBackListener(OnBackListener listener);

}
