package com.braneto.internal.view.menu;

/**
 * Stand-in for the phone vendor's UI framework menu presenter (not served by any registry): the
 * callback type that an action bar's menu is handed with.
 */
public interface MenuPresenter {
    interface Callback {
    }
}
