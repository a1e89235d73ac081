/*
 * Holds only a reference to its controller and declares no methods of its own, so any it has come
 * from MenuPresenter.Callback.
 */
package com.braneto.internal.app;

import com.braneto.internal.view.menu.MenuPresenter;

/**
 * Handed to the action bar view with the menu. Item clicks reach the controller through the
 * menu's own callback, so this one adds nothing.
 */
class AlertControllerImpl$MenuPresenterCallback
        implements MenuPresenter.Callback
{
    final AlertControllerImpl controller;

    AlertControllerImpl$MenuPresenterCallback(AlertControllerImpl controller) {
        this.controller = controller;
    }
}
