/*
 * A FrameLayout grid cell that implements Checkable by keeping a checked flag and adding Android's
 * checked state to its drawable state. setChecked and toggle both refresh that state, and each
 * child added afterwards is told to duplicate the parent's state, so the child's drawables follow
 * the cell's check.
 */
package com.norlatix.common.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

public class CommonGridViewItem extends FrameLayout implements Checkable {
    private boolean mChecked = false;
    private int[] CHECKED_STATE = {
        android.R.attr.state_checked
    };

    public CommonGridViewItem(Context context) {
        this(context, null);
    }

    public CommonGridViewItem(Context context, AttributeSet attrs) {
        super(context, attrs);

        // children follow this item's checked state
        setOnHierarchyChangeListener(new OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                child.setDuplicateParentStateEnabled(true);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
    }

    public boolean isChecked() {
        return mChecked;
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        final int[] drawableState;
        if (!mChecked) {
            drawableState = super.onCreateDrawableState(extraSpace);
        } else {
            // One extra slot is reserved so mergeDrawableStates has room for the single checked
            // attribute; when unchecked, the base state is returned unchanged.
            drawableState = super.onCreateDrawableState(extraSpace + 1);
            mergeDrawableStates(drawableState, CHECKED_STATE);
        }
        return drawableState;
    }

    @Override
    public void setChecked(boolean checked) {
        mChecked = checked;
        // Without this call onCreateDrawableState is not rerun, so the drawables would keep
        // showing the previous checked state.
        refreshDrawableState();
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }
}
