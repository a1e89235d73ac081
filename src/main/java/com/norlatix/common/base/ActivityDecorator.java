/*
 * Declares hooks that match Activity lifecycle callbacks and onActivityResult. It adds
 * onDecorated, which receives a DecoratableActivity, and onPreCreate.
 */
package com.norlatix.common.base;

import android.content.Intent;
import android.os.Bundle;

public interface ActivityDecorator {
    void onDecorated(DecoratableActivity decoratableActivity);

    void onPreCreate(Bundle savedInstanceState);

    void onCreate(Bundle savedInstanceState);

    void onWindowFocusChanged(boolean hasFocus);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onSaveInstanceState(Bundle outState);

    void onDestroy();

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
