/*
 * A clickable, underlined text span that either passes its url to a registered listener or opens
 * an activity hosting WebFragment. The activity class is chosen by Utils.isPad(). Title and url
 * travel in a Bundle under the payment_fragment_arguments extra, and the fragment's class name
 * goes in the fragment extra. The context given at construction is used both to start that
 * activity and to resolve the color resource.
 */
package com.norlatix.common.component;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.norlatix.common.data.Utils;
import com.norlatix.common.ui.CommonActivity;
import com.norlatix.common.ui.PadDialogActivity;
import com.norlatix.common.ui.webview.WebFragment;

/**
 * If OnClickListener isn't set, clicking on this ClickableSpan will open a
 * CommonActivity (PadDialogActivity on pads) with WebFragment with title and url set.
 *
 * If OnClickListener is set, it will be called with url as parameter.
 */
public class IntentSpan extends ClickableSpan {
    private Context mContext;
    private String mTitle;
    private String mUrl;
    /**
     * Holds a color resource id, not an ARGB value; updateDrawState resolves it through the
     * context.
     */
    private int mColor;
    private OnClickListener mOnClickListener;

    public interface OnClickListener {
        public void onClick(String url);
    }

    public IntentSpan(Context context, String title, String url) {
        this(context, title, url, android.R.color.primary_text_light);
    }

    public IntentSpan(Context context, String title, String url, int color) {
        mContext = context;
        mTitle = title;
        mUrl = url;
        mColor = color;
    }

    @Override
    public void onClick(View widget) {
        // A set listener takes priority, and in that case no activity is started.
        if (mOnClickListener != null) {
            mOnClickListener.onClick(mUrl);
        } else {
            Intent intent;
            if (Utils.isPad()) {
                intent = new Intent(mContext, PadDialogActivity.class);
            } else {
                intent = new Intent(mContext, CommonActivity.class);
            }
            Bundle arguments = new Bundle();
            arguments.putString("webTitle", mTitle);
            arguments.putString("webUrl", mUrl);
            intent.putExtra("fragment", WebFragment.class.getName());
            intent.putExtra("payment_fragment_arguments", arguments);
            mContext.startActivity(intent);
        }
    }

    /**
     * Passing null restores the default activity launch on click.
     */
    public void setOnClickListener(OnClickListener listener) {
        mOnClickListener = listener;
    }

    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(true);
        // The resource is looked up again each time the paint is updated.
        ds.setColor(mContext.getResources().getColor(mColor));
    }
}
