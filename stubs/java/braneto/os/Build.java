package braneto.os;

import android.content.res.Resources;

/**
 * Stand-in for the phone vendor's UI framework build information (not served by any registry):
 * android.os.Build plus IS_TABLET, true when the smallest screen width is a tablet's (600dp).
 */
public class Build extends android.os.Build {
    public static final boolean IS_TABLET =
            Resources.getSystem().getConfiguration().smallestScreenWidthDp >= 600;
}
