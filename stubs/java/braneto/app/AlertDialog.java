/*
 * Builds a dialog in two steps: Builder only stores the title, message, items and up to three
 * buttons, and create() copies them into a new AlertDialog, whose AlertControllerImpl keeps them
 * until onCreate calls installContent. Button slots are indexed by -1 - which, so the platform
 * constants BUTTON_POSITIVE (-1), BUTTON_NEGATIVE (-2) and BUTTON_NEUTRAL (-3) map to 0, 1 and 2.
 * Key events go to the controller first and reach Dialog only when it does not consume them.
 */
package braneto.app;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import com.braneto.internal.app.AlertControllerImpl;

/**
 * Stand-in for the phone vendor's UI framework alert dialog (not served by any registry): a
 * Dialog whose window the first commit's AlertControllerImpl builds from the v6 layouts, with a
 * Builder for a title, a message, list items and up to three buttons.
 */
public class AlertDialog extends Dialog {
    private final AlertControllerImpl mAlert;

    protected AlertDialog(Context context) {
        super(context);
        mAlert = new AlertControllerImpl(getContext(), this, getWindow());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAlert.installContent();
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        mAlert.setTitle(title);
    }

    public void setMessage(CharSequence message) {
        mAlert.setMessage(message);
    }

    /** which is BUTTON_POSITIVE, BUTTON_NEGATIVE or BUTTON_NEUTRAL. */
    public void setButton(int which, CharSequence text, OnClickListener listener) {
        mAlert.setButton(which, text, listener, null);
    }

    public Button getButton(int which) {
        return mAlert.getButton(which);
    }

    public ListView getListView() {
        return mAlert.getListView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return mAlert.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return mAlert.onKeyUp(keyCode, event) || super.onKeyUp(keyCode, event);
    }

    public static class Builder {
        private final Context mContext;
        private CharSequence mTitle;
        private CharSequence mMessage;
        private CharSequence[] mItems;
        private OnClickListener mItemsListener;
        private final CharSequence[] mButtonTexts = new CharSequence[3];
        private final OnClickListener[] mButtonListeners = new OnClickListener[3];

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setTitle(CharSequence title) {
            mTitle = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            mMessage = message;
            return this;
        }

        /** A click on an item calls listener with its position, then dismisses the dialog. */
        public Builder setItems(CharSequence[] items, OnClickListener listener) {
            mItems = items;
            mItemsListener = listener;
            return this;
        }

        public Builder setPositiveButton(int textId, OnClickListener listener) {
            return setButton(BUTTON_POSITIVE, textId, listener);
        }

        public Builder setNegativeButton(int textId, OnClickListener listener) {
            return setButton(BUTTON_NEGATIVE, textId, listener);
        }

        public Builder setNeutralButton(int textId, OnClickListener listener) {
            return setButton(BUTTON_NEUTRAL, textId, listener);
        }

        private Builder setButton(int which, int textId, OnClickListener listener) {
            mButtonTexts[-1 - which] = mContext.getText(textId);
            mButtonListeners[-1 - which] = listener;
            return this;
        }

        public AlertDialog create() {
            final AlertDialog dialog = new AlertDialog(mContext);
            dialog.setTitle(mTitle);
            dialog.setMessage(mMessage);
            for (int i = 0; i < mButtonTexts.length; i++) {
                if (mButtonTexts[i] != null) {
                    dialog.setButton(-1 - i, mButtonTexts[i], mButtonListeners[i]);
                }
            }
            if (mItems != null) {
                AlertControllerImpl alert = dialog.mAlert;
                ListView list = (ListView) LayoutInflater.from(mContext).inflate(alert.getListLayout(), null);
                alert.setAdapter(new ArrayAdapter<CharSequence>(mContext, alert.getListItemLayout(),
                        android.R.id.text1, mItems));
                alert.setListView(list);
                list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (mItemsListener != null) {
                            mItemsListener.onClick(dialog, position);
                        }
                        dialog.dismiss();
                    }
                });
            }
            return dialog;
        }

        public AlertDialog show() {
            AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
