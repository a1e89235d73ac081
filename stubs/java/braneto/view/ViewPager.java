package braneto.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the phone vendor's UI framework view pager (not served by any registry): the
 * Android platform's own pager, com.android.internal.widget.ViewPager, which android-all holds.
 */
public class ViewPager extends com.android.internal.widget.ViewPager {
    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnPageChangeListener extends com.android.internal.widget.ViewPager.OnPageChangeListener {
    }
}
