package braneto.widget;

import android.content.Context;

/**
 * Stand-in for the phone vendor's UI framework list popup (not served by any registry): a plain
 * android.widget.ListPopupWindow, which dismisses without animation.
 */
public class ListPopupWindow extends android.widget.ListPopupWindow {
    public ListPopupWindow(Context context) {
        super(context);
    }

    public void dismiss(boolean animation) {
        dismiss();
    }
}
