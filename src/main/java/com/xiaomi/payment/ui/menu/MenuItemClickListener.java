/*
 * Callback for menu clicks, carrying the same arguments as AdapterView.OnItemClickListener.
 */
package com.xiaomi.payment.ui.menu;

import android.view.View;
import android.widget.AdapterView;

public interface MenuItemClickListener {
    void onMenuItemClicked(AdapterView<?> parent, View view, int position, long id);
}
