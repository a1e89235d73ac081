package braneto.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the phone vendor's UI framework theme helper (not served by any registry): reads a
 * theme attribute of the context.
 */
public class AttributeResolver {
    /** The drawable that the context's theme gives the attribute, or null when it gives none. */
    public static Drawable resolveDrawable(Context context, int attr) {
        TypedArray array = context.obtainStyledAttributes(new int[] {attr});
        try {
            return array.getDrawable(0);
        } finally {
            array.recycle();
        }
    }
}
