package com.xiaomi.passport.task;

public interface RegisterRelatedTask$RegisterRelatedRunnable {
    /**
     * Runs on the worker thread and returns a status code, where 0 means success.
     */
    int run();
}
