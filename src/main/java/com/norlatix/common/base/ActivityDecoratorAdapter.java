/*
 * Gives ActivityDecorator implementations empty lifecycle hooks, so a subclass overrides only the
 * steps it needs; DecoratableActivity calls onDecorated when it attaches the decorator, then each
 * hook as its own step runs.
 */
package com.norlatix.common.base;

import android.content.Intent;
import android.os.Bundle;

/**
 * No-op base for activity decorators; onDecorated stores the activity, so subclasses overriding
 * it must call super.
 */
public class ActivityDecoratorAdapter implements ActivityDecorator {
    /**
     * Set by onDecorated, which DecoratableActivity.decorate calls before any lifecycle hook can
     * reach this decorator.
     */
    protected DecoratableActivity mActivity;

    public void onDecorated(DecoratableActivity activity) {
        mActivity = activity;
    }

    public void onPreCreate(Bundle savedInstanceState) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onWindowFocusChanged(boolean hasFocus) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
