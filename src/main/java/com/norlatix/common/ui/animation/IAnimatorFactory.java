/*
 * Contract that pairs four animator resource ids with a method building the Animator for a given
 * transition resource.
 */
package com.norlatix.common.ui.animation;

import android.animation.Animator;
import android.app.Activity;

public interface IAnimatorFactory {
    Animator onCreate(Activity context, int transit, boolean enter, int nextAnim);

    int getEnterResId();

    int getExitResId();

    int getPopEnterResId();

    int getPopExitResId();
}
