/*
 * Sets the callbacks a decorator implements to follow a DecoratableFragment's lifecycle.
 * onDecorated comes once, at registration during the fragment's construction. Each other method
 * comes after the fragment's own handling of the same step.
 */
package com.norlatix.common.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public interface FragmentDecorator {
    void onDecorated(DecoratableFragment fragment);

    void onActivityCreated(Bundle savedInstanceState);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onAttach(Activity activity);

    void onCreate(Bundle savedInstanceState);

    void onDestroy();

    void onDetach();

    /**
     * Returns nothing, so a decorator can observe view creation but cannot supply the view.
     */
    void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    void onPause();

    void onResume();

    void onSaveInstanceState(Bundle outState);

    void onStart();

    void onStop();
}
