package braneto.view;

/**
 * Stand-in for the phone vendor's UI framework pager adapter (not served by any registry): the
 * adapter of the Android platform's own pager, com.android.internal.widget.PagerAdapter.
 */
public abstract class PagerAdapter extends com.android.internal.widget.PagerAdapter {
}
