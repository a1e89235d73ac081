package braneto.app;

/**
 * Stand-in for the phone vendor's UI framework action bar (not served by any registry): the two
 * calls the code makes on it. com.braneto.internal.app.ActionBarImpl gives a dialog's.
 */
public abstract class ActionBar {
    public abstract void setDisplayOptions(int options);

    public abstract void setProgressBarIndeterminateVisibility(boolean visible);
}
