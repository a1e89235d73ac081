package com.braneto.internal.variable;

/**
 * Stand-in for the phone vendor's UI framework alert parameters (not served by any registry): only
 * the action item that AlertControllerImpl puts on a dialog's action bar.
 */
public class AlertControllerWrapper {
    public static class AlertParams {
        public static class ActionItem {
            public int id;
            public CharSequence label;
            public int icon;
        }
    }
}
