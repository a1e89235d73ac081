/*
 * Builds slide-up popup animators for fragment transitions, using the current height of the
 * activity's content view as the distance travelled.
 */
package com.norlatix.common.ui.animation;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.widget.FrameLayout;

import com.norlatix.common.R;

public class PopupAnimatorFactory implements IAnimatorFactory {
    @Override
    public int getEnterResId() {
        return R.animator.mibi_fragment_popup_up_enter;
    }

    @Override
    public int getExitResId() {
        return R.animator.mibi_fragment_popup_down_exit;
    }

    @Override
    public int getPopEnterResId() {
        return R.animator.mibi_fragment_popup_up_enter;
    }

    @Override
    public int getPopExitResId() {
        return R.animator.mibi_fragment_popup_down_exit;
    }

    @Override
    public Animator onCreate(Activity context, int transit, boolean enter, int nextAnim) {
        ObjectAnimator animator = null;
        // A zero resource id means no animation, so null is returned.
        if (nextAnim != 0) {
            // The resource must inflate to an ObjectAnimator, or the cast throws.
            animator = (ObjectAnimator) AnimatorInflater.loadAnimator(context, nextAnim);
            int height = ((FrameLayout) context.findViewById(android.R.id.content)).getHeight();
            // Enter and pop-enter return the same resource, so both land here and run from the
            // height to 0. With a 1920-pixel content view that is 1920 to 0, while exit and
            // pop-exit run 0 to 1920. An id matching none of the four keeps the resource's own
            // values.
            if (nextAnim == getEnterResId()) {
                animator.setFloatValues(height, 0);
            } else if (nextAnim == getExitResId()) {
                animator.setFloatValues(0, height);
            } else if (nextAnim == getPopEnterResId()) {
                animator.setFloatValues(height, 0);
            } else if (nextAnim == getPopExitResId()) {
                animator.setFloatValues(0, height);
            }
        }
        return animator;
    }
}
