package braneto.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import braneto.v6.R;

/**
 * Stand-in for the phone vendor's UI framework immersion menu popup (not served by any registry):
 * an android.widget.ListPopupWindow on the anchor. The blurred snapshot of the screen behind it is
 * not rebuilt; its default background is the plain immersion window colour.
 */
public class ImmersionListPopupWindow extends android.widget.ListPopupWindow {
    private final Context mContext;

    public ImmersionListPopupWindow(Context context) {
        super(context);
        mContext = context;
    }

    protected Drawable getBlurBackground(Context context, View anchor) {
        return new ColorDrawable(context.getColor(R.color.v6_immersion_window_background_light));
    }

    public void show(View anchor, ViewGroup contentView) {
        setAnchorView(anchor);
        setBackgroundDrawable(getBlurBackground(mContext, anchor));
        show();
    }

    public void dismiss(boolean animation) {
        dismiss();
    }
}
