/*
 * A one-to-one table: cases[state - 1] equals state, so QUERY (3) maps to case 3.
 */
package com.dallanex.huafubao.ui;

/** The screen (switch case) of each billing state, by state - 1. */
final class StateSwitchMap {
    static final int[] cases = {1, 2, 3, 4, 5, 6};
}
