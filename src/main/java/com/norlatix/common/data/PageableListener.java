/*
 * Turns list scroll callbacks into one signal that the end of the list is on screen; changes of
 * scroll state are ignored.
 */
package com.norlatix.common.data;

import android.widget.AbsListView;

/**
 * Calls onScrollToLastItem when a list has been scrolled so that its last item shows, so the
 * screen can fetch the next page.
 */
public abstract class PageableListener implements AbsListView.OnScrollListener {

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
            int totalItemCount) {
        // Example: first 10, 5 visible, 15 in total gives 15 >= 15 and fires. It fires again on
        // every scroll callback while the end stays visible. The total > 0 test keeps an empty
        // list (0 + 0 >= 0) from firing.
        if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
            onScrollToLastItem();
        }
    }

    public abstract void onScrollToLastItem();
}
