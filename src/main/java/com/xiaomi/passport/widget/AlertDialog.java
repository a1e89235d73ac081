/*
 * Builds a platform AlertDialog subclass from values collected in a Builder. The setters store the
 * title, message, view and up to three buttons, create() applies them all at once, and show()
 * creates the dialog and shows it. Buttons live in fixed slots 0, 1 and 2, which WHICH maps to the
 * positive, negative and neutral button ids.
 */
package com.xiaomi.passport.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * The sign-in screens' alert dialog: the framework's own, made by a Builder that gives this type.
 */
public class AlertDialog extends android.app.AlertDialog {
    /**
     * Builder.create() is the only code shown that constructs one.
     */
    protected AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context mContext;
        private CharSequence mTitle;
        private CharSequence mMessage;
        private View mView;
        /**
         * Slot 0 is positive, 1 negative and 2 neutral, matching WHICH. A null text marks a button
         * that was never set.
         */
        private final CharSequence[] mButtonTexts = new CharSequence[3];
        private final DialogInterface.OnClickListener[] mButtonListeners = new DialogInterface.OnClickListener[3];
        /**
         * Maps a slot index to the dialog's button constant. This order must stay in step with the
         * indices the setters pass.
         */
        private static final int[] WHICH = {BUTTON_POSITIVE, BUTTON_NEGATIVE, BUTTON_NEUTRAL};

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setTitle(int titleId) {
            // Resolves the resource immediately against the builder's context, so the text is
            // fixed at the time it is set.
            return setTitle(mContext.getText(titleId));
        }

        public Builder setTitle(CharSequence title) {
            mTitle = title;
            return this;
        }

        public Builder setMessage(int messageId) {
            return setMessage(mContext.getText(messageId));
        }

        public Builder setMessage(CharSequence message) {
            mMessage = message;
            return this;
        }

        public Builder setView(View view) {
            mView = view;
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            return setButton(0, mContext.getText(textId), listener);
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            return setButton(0, text, listener);
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            return setButton(1, mContext.getText(textId), listener);
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            return setButton(1, text, listener);
        }

        public Builder setNeutralButton(int textId, DialogInterface.OnClickListener listener) {
            return setButton(2, mContext.getText(textId), listener);
        }

        /**
         * Setting a slot again replaces both its text and its listener.
         */
        private Builder setButton(int index, CharSequence text, DialogInterface.OnClickListener listener) {
            mButtonTexts[index] = text;
            mButtonListeners[index] = listener;
            return this;
        }

        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(mContext);
            // The title is set even when null; the message and the view are set only when given.
            dialog.setTitle(mTitle);
            if (mMessage != null) {
                dialog.setMessage(mMessage);
            }
            if (mView != null) {
                dialog.setView(mView);
            }
            // Slots without text are skipped. A builder given only setPositiveButton therefore
            // yields a dialog with a single button.
            for (int i = 0; i < 3; i++) {
                if (mButtonTexts[i] != null) {
                    dialog.setButton(WHICH[i], mButtonTexts[i], mButtonListeners[i]);
                }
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
