package com.braneto.internal.view.menu;

import android.content.Context;
import android.view.MenuItem;

/**
 * Stand-in for the phone vendor's UI framework menu (not served by any registry): the Android
 * platform's own menu, com.android.internal.view.menu.MenuBuilder, which android-all holds,
 * reporting to a callback that takes this type.
 */
public class MenuBuilder extends com.android.internal.view.menu.MenuBuilder {
    public interface Callback {
        boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);

        void onMenuModeChange(MenuBuilder menu);
    }

    public MenuBuilder(Context context) {
        super(context);
    }

    public void setCallback(final Callback callback) {
        super.setCallback(new com.android.internal.view.menu.MenuBuilder.Callback() {
            public boolean onMenuItemSelected(com.android.internal.view.menu.MenuBuilder menu, MenuItem item) {
                return callback.onMenuItemSelected(MenuBuilder.this, item);
            }

            public void onMenuModeChange(com.android.internal.view.menu.MenuBuilder menu) {
                callback.onMenuModeChange(MenuBuilder.this);
            }
        });
    }
}
