/*
 * Adapts the controller's dialog to the Window.Callback interface. Every method fetches the dialog
 * through dialog(), forwards the call with the same arguments and returns its answer unchanged. No
 * call is filtered or altered, so key, touch, menu, panel, search and action mode events reach the
 * dialog exactly as the window reports them. The dialog is looked up on each call rather than
 * stored, so the callback always reaches whatever dialog the controller holds at that moment.
 */
package com.braneto.internal.app;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

/**
 * The action bar view's window callback: passes each call on to the dialog, which is its window's
 * own callback.
 */
class AlertControllerImpl$WindowCallback
        implements Window.Callback
{
    final AlertControllerImpl controller;

    AlertControllerImpl$WindowCallback(AlertControllerImpl controller) {
        this.controller = controller;
    }

    /**
     * The cast needs mDialogInterface to implement Window.Callback; if it does not, every
     * forwarded call throws ClassCastException.
     */
    private Window.Callback dialog() {
        return (Window.Callback)this.controller.mDialogInterface;
    }

    /**
     * The return value tells the window whether the event was consumed, and the dialog's own
     * answer is passed straight back.
     */
    public boolean dispatchKeyEvent(KeyEvent event) {
        return dialog().dispatchKeyEvent(event);
    }

    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        return dialog().dispatchKeyShortcutEvent(event);
    }

    public boolean dispatchTouchEvent(MotionEvent event) {
        return dialog().dispatchTouchEvent(event);
    }

    public boolean dispatchTrackballEvent(MotionEvent event) {
        return dialog().dispatchTrackballEvent(event);
    }

    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        return dialog().dispatchGenericMotionEvent(event);
    }

    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        return dialog().dispatchPopulateAccessibilityEvent(event);
    }

    public View onCreatePanelView(int featureId) {
        return dialog().onCreatePanelView(featureId);
    }

    /**
     * A false from the dialog keeps the panel menu from being shown.
     */
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        return dialog().onCreatePanelMenu(featureId, menu);
    }

    public boolean onPreparePanel(int featureId, View view, Menu menu) {
        return dialog().onPreparePanel(featureId, view, menu);
    }

    public boolean onMenuOpened(int featureId, Menu menu) {
        return dialog().onMenuOpened(featureId, menu);
    }

    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        return dialog().onMenuItemSelected(featureId, item);
    }

    public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
        dialog().onWindowAttributesChanged(attrs);
    }

    public void onContentChanged() {
        dialog().onContentChanged();
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        dialog().onWindowFocusChanged(hasFocus);
    }

    public void onAttachedToWindow() {
        dialog().onAttachedToWindow();
    }

    public void onDetachedFromWindow() {
        dialog().onDetachedFromWindow();
    }

    public void onPanelClosed(int featureId, Menu menu) {
        dialog().onPanelClosed(featureId, menu);
    }

    public boolean onSearchRequested() {
        return dialog().onSearchRequested();
    }

    /**
     * Both overloads forward, so whichever one the platform calls reaches the matching dialog
     * method.
     */
    public boolean onSearchRequested(SearchEvent searchEvent) {
        return dialog().onSearchRequested(searchEvent);
    }

    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        return dialog().onWindowStartingActionMode(callback);
    }

    /**
     * The type argument is passed through, so primary and floating action modes both reach the
     * dialog.
     */
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        return dialog().onWindowStartingActionMode(callback, type);
    }

    public void onActionModeStarted(ActionMode mode) {
        dialog().onActionModeStarted(mode);
    }

    public void onActionModeFinished(ActionMode mode) {
        dialog().onActionModeFinished(mode);
    }
}
