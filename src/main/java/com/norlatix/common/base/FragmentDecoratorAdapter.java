/*
 * Gives FragmentDecorator a no-op implementation, so a decorator overrides only the hooks it
 * needs. It records the decorated fragment from onDecorated and the activity from onAttach. A
 * subclass that overrides either of these two without calling super leaves the matching field
 * null.
 */
package com.norlatix.common.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public class FragmentDecoratorAdapter implements FragmentDecorator {
    protected DecoratableFragment mFragment;
    /**
     * Null from decoration, which happens at fragment construction, until onAttach runs. onDetach
     * does not clear it.
     */
    protected Activity mActivity;

    public void onDecorated(DecoratableFragment fragment) {
        mFragment = fragment;
    }

    public void onActivityCreated(Bundle savedInstanceState) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onAttach(Activity activity) {
        mActivity = activity;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onStart() {
    }

    public void onStop() {
    }
}
