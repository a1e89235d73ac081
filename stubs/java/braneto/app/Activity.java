package braneto.app;

/**
 * Stand-in for the phone vendor's UI framework activity (not served by any registry): a plain
 * android.app.Activity, without the vendor's window styling.
 */
public class Activity extends android.app.Activity {
}
