package braneto.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the phone vendor's UI framework progress bar (not served by any registry): a plain
 * android.widget.ProgressBar.
 */
public class ProgressBar extends android.widget.ProgressBar {
    public ProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
