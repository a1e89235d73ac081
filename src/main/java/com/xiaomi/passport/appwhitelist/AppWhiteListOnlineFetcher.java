/*
 * Holds a checked exception type that keeps another exception as its cause.
 */
package com.xiaomi.passport.appwhitelist;

class AppWhiteListOnlineFetcher {
    static class FetchException extends Exception {
        public FetchException(Exception ex) {
            super(ex);
        }
    }
}
