/*
 * Builds the countdown label with String.format in the default locale, passing the seconds left as
 * the only argument: "%ds" with 42 gives "42s".
 */
package com.dallanex.huafubao.view;

/** The text a CountDownButton shows while it counts down: the format with the seconds left. */
public class CountDownListener {
    private final String mFormat;

    public CountDownListener(String format) {
        mFormat = format;
    }

    public String getText(int secondsLeft) {
        return String.format(mFormat, secondsLeft);
    }
}
