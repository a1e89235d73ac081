/*
 * Rebuilds the controller's menu from scratch each time it runs, asking the controller's panel
 * callbacks to fill it and then prepare it.
 */
package com.braneto.internal.app;

import com.braneto.internal.view.menu.MenuBuilder;

class AlertControllerImpl$InvalidateMenuRunnable
        implements Runnable
{
    final AlertControllerImpl controller;

    AlertControllerImpl$InvalidateMenuRunnable(AlertControllerImpl controller)
    {
        this.controller = controller;
    }
    /**
     * Builds a fresh menu each run. If either panel callback returns false, the menu is cleared.
     */
    public void run()
    {
        MenuBuilder menu = this.controller.createMenu();
        // The || short-circuits: when creation returns false, the prepare step is never called.
        if ((!this.controller.onCreatePanelMenu(menu)) || (!this.controller.onPreparePanelMenu(menu)))
        {
            this.controller.setMenu(null);
            return;
        }
        this.controller.setMenu(menu);
    }
}
