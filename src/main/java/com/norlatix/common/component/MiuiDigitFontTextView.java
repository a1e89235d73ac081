/*
 * A TextView that reads a font style integer from its XML attributes, maps it to a DigitType and
 * applies a typeface loaded from that type's asset font file. Typefaces are kept in a static map
 * keyed by DigitType and shared by every instance.
 */
package com.norlatix.common.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.norlatix.common.R;

import java.util.HashMap;

public class MiuiDigitFontTextView extends TextView {
    private static HashMap sTypefaces = new HashMap();

    public MiuiDigitFontTextView(Context context) {
        this(context, null);
    }

    public MiuiDigitFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Mibi_MiuiDigitFontTextView);
        // When the attribute is absent the value is 0; DigitType.fromInt decides which type that
        // maps to.
        int digitType = typedArray.getInteger(R.styleable.Mibi_MiuiDigitFontTextView_mibi_fontStyle, 0);
        setTypeface(getMiuiDigitTypeface(context, DigitType.fromInt(digitType)));
        typedArray.recycle();
    }

    // typefaces are cached per digit type
    public static Typeface getMiuiDigitTypeface(Context context, DigitType digitType) {
        // A missing entry returns null, which triggers loading from assets; the stored result lets
        // later views skip the asset read.
        Typeface typeface = (Typeface) sTypefaces.get(digitType);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), digitType.getFontFile());
            sTypefaces.put(digitType, typeface);
        }
        return typeface;
    }
}
