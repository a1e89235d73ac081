package braneto.app;

import android.content.Context;

/**
 * Stand-in for the phone vendor's UI framework progress dialog (not served by any registry): a
 * plain android.app.ProgressDialog, without the vendor's window styling.
 */
public class ProgressDialog extends android.app.ProgressDialog {
    public ProgressDialog(Context context) {
        super(context);
    }
}
