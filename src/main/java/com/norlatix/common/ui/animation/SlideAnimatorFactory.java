/*
 * Builds horizontal slide animators for fragment transitions from four distinct resources, using
 * the current width of the activity's content view as the distance travelled.
 */
package com.norlatix.common.ui.animation;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.widget.FrameLayout;

import com.norlatix.common.R;

public class SlideAnimatorFactory implements IAnimatorFactory {
    @Override
    public int getEnterResId() {
        return R.animator.mibi_fragment_slide_left_enter;
    }

    @Override
    public int getExitResId() {
        return R.animator.mibi_fragment_slide_left_exit;
    }

    @Override
    public int getPopEnterResId() {
        return R.animator.mibi_fragment_slide_right_enter;
    }

    @Override
    public int getPopExitResId() {
        return R.animator.mibi_fragment_slide_right_exit;
    }

    @Override
    public Animator onCreate(Activity context, int transit, boolean enter, int nextAnim) {
        ObjectAnimator animator = null;
        // A zero id yields null; otherwise the resource must inflate to an ObjectAnimator, or the
        // cast throws.
        if (nextAnim != 0) {
            animator = (ObjectAnimator) AnimatorInflater.loadAnimator(context, nextAnim);
            int width = ((FrameLayout) context.findViewById(android.R.id.content)).getWidth();
            // With a 1080-pixel content view, enter runs 1080 to 0 and exit runs 0 to -1080, so
            // forward moves go right to left. Pop-enter runs -1080 to 0 and pop-exit runs 0 to
            // 1080, which reverses the direction on pop. Unknown ids keep the resource's values.
            if (nextAnim == getEnterResId()) {
                animator.setFloatValues(width, 0);
            } else if (nextAnim == getExitResId()) {
                animator.setFloatValues(0, -width);
            } else if (nextAnim == getPopEnterResId()) {
                animator.setFloatValues(-width, 0);
            } else if (nextAnim == getPopExitResId()) {
                animator.setFloatValues(0, width);
            }
        }
        return animator;
    }
}
