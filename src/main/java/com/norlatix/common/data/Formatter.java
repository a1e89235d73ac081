/*
 * Base for input formatters where subclasses define which characters count, which are separators,
 * how text is formatted and what is valid, while the shared methods strip or count characters by
 * that rule; the String overloads wrap the text in a SpannableStringBuilder and delegate to the
 * Editable versions.
 */
package com.norlatix.common.data;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.widget.EditText;

public abstract class Formatter {
    public abstract boolean isValid(String text);

    public abstract boolean isValidCharacter(char c);

    public abstract boolean isSeparator(char c);

    public abstract void format(Editable s);

    public String clean(String text) {
        SpannableStringBuilder spanable = new SpannableStringBuilder(text);
        clean(spanable);
        return spanable.toString();
    }

    public void clean(Editable text) {
        int i = 0;
        while (i < text.length()) {
            if (!isValidCharacter(text.charAt(i))) {
                // Deleting shifts the next character into index i, so i only advances when a
                // character is kept; for example "a-b" with '-' invalid becomes "ab".
                text.delete(i, i + 1);
            } else {
                i++;
            }
        }
    }

    /**
     * Counts characters accepted by isValidCharacter without changing the text.
     */
    public int getValidCharNum(Editable text) {
        int num = 0;
        for (int i = 0; i < text.length(); ++i) {
            if (isValidCharacter(text.charAt(i))) {
                ++num;
            }
        }
        return num;
    }
    public int getValidCharNum(String text) {
        return getValidCharNum(new SpannableStringBuilder(text));
    }
    /**
     * Attaches a watcher that formats the text of the given field as it changes.
     */
    public void bindFormattingTextWatcher(EditText editText) {
        editText.addTextChangedListener(new FormattingTextWatcher(this));
    }
}
