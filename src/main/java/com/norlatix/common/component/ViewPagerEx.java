/*
 * Keeps the parent from taking a mostly horizontal drag while the pager has more than one page, by
 * calling requestDisallowInterceptTouchEvent from onInterceptTouchEvent; the pager's own
 * interception result is returned unchanged.
 */
package com.norlatix.common.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import braneto.view.ViewPager;

/**
 * Keeps the parent from intercepting horizontal drags while the pager has
 * more than one page.
 */
public class ViewPagerEx extends ViewPager {

    private float mLastTouchX;
    private float mLastTouchY;

    public ViewPagerEx(Context context) {
        super(context);
    }

    public ViewPagerEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        ViewParent parent = getParent();
        if (null == parent) {
            return super.onInterceptTouchEvent(ev);
        }

        // With no adapter or a single page, the parent keeps full control.
        if (null == getAdapter() || getAdapter().getCount() <= 1) {
            return super.onInterceptTouchEvent(ev);
        }

        switch (ev.getAction()) {
            // The down position becomes the reference for later moves; falling through with zero
            // distance clears any earlier disallow request.
            case MotionEvent.ACTION_DOWN:
                mLastTouchX = ev.getX();
                mLastTouchY = ev.getY();
                // falls through
            case MotionEvent.ACTION_MOVE:
                float distanceX = Math.abs(ev.getX() - mLastTouchX);
                float distanceY = Math.abs(ev.getY() - mLastTouchY);
                // Distances are truncated before comparing: 12.7 against 12.2 becomes 12 against
                // 12, so the parent may still intercept.
                boolean disallowIntercept = (int) distanceX > (int) distanceY;
                parent.requestDisallowInterceptTouchEvent(disallowIntercept);
                break;
            case MotionEvent.ACTION_UP:
            // Releases the parent at the end of the gesture.
            case MotionEvent.ACTION_CANCEL:
                parent.requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
