/*
 * One shared Logger for the whole process, created when the class loads.
 */
package com.xiaomi.phonenum.utils;

public class LoggerManager {
    private static final Logger sLogger = new Logger();

    public static Logger getLogger() {
        return sLogger;
    }
}
