/*
 * Pairs each input format with a Formatter and an Android input type. setFormatter applies both to
 * a field, while clean and isValid pass text to the same type's formatter, so text is cleaned and
 * checked by the formatter that shaped it.
 */
package com.norlatix.common.data;

import android.text.InputType;
import android.widget.EditText;

/**
 * The input formats of the payment screens, each with its Formatter.
 */
public class FormatterUtils {

    public enum FormatterType {
        /**
         * Each constant holds a single Formatter instance, shared by every field set to that type.
         */
        TYPE_NORMAL(new NormalFormatter(), InputType.TYPE_CLASS_TEXT),
        TYPE_PHONE(new PhoneFormatter(), InputType.TYPE_CLASS_PHONE),
        /**
         * The email type ORs the text class with the email-address variation flag, which asks the
         * keyboard for email input.
         */
        TYPE_EMAIL(new EmailFormatter(), InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

        private final Formatter mFormatter;
        private final int mInputType;

        FormatterType(Formatter formatter, int inputType) {
            mFormatter = formatter;
            mInputType = inputType;
        }

        public Formatter getFormatter() {
            return mFormatter;
        }
    }

    /**
     * Sets the field's keyboard for the type and formats what is typed.
     */
    public static void setFormatter(EditText editText, FormatterType type) {
        editText.setInputType(type.mInputType);
        type.getFormatter().bindFormattingTextWatcher(editText);
    }

    public static String clean(String text, FormatterType type) {
        return type.getFormatter().clean(text);
    }

    public static boolean isValid(String text, FormatterType type) {
        return type.getFormatter().isValid(text);
    }
}
