package com.xiaomi.passport.task;

public interface RegisterRelatedTask$RegisterFailedRunnable {
    /**
     * Receives the localized error message on the UI thread.
     */
    void run(String str);
}
