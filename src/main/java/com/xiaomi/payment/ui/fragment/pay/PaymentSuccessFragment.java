/*
 * Shows the payment success screen with the paid price, then lets the user close it. The arguments
 * supply the price, an optional banner image URL and optional entry data, and the price must be
 * set before doInflateView because that is where the prompt text is built. doActivityCreated picks
 * one of two layouts. When a banner URL is present, the banner image and a corner close button are
 * shown, and tapping the banner opens the entry data. Otherwise a countdown button is shown that
 * closes the screen by itself after five ticks.
 */
package com.xiaomi.payment.ui.fragment.pay;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norlatix.common.base.BaseFragment;
import com.norlatix.common.component.AutoCountDownButton;
import com.norlatix.common.component.AutoCountDownButton.CountDownListener;
import com.norlatix.common.data.Image;
import com.norlatix.common.data.Image.ThumbnailFormat;
import com.norlatix.common.data.Utils;
import com.xiaomi.payment.data.EntryData;
import com.xiaomi.payment.entry.EntryManager;
import com.xiaomi.payment.platform.R;

public class PaymentSuccessFragment extends BaseFragment {

    /**
     * Read from the "price" argument, which defaults to 0 when absent, and formatted with
     * Utils.getSimplePrice into the success prompt.
     */
    private long mOrderPrice;
    private TextView mSuccessPromptText;
    private ImageView mBannerImageView;
    /**
     * A null or empty value selects the countdown layout instead of the banner layout.
     */
    private String mImageUrl;

    /**
     * Opened when the banner is tapped; when it is null the tap does nothing.
     */
    private EntryData mEntryData;

    /**
     * Rewrites the button label on every tick and, when the count ends, clicks the button, so the
     * auto close goes through the same close listener as a manual tap.
     */
    private CountDownListener mButtonCountListener = new CountDownListener() {
        @Override
        public void onCountDownStart() {
            mAutoCloseButton.setText(mActivity.getString(R.string.mibi_button_count_down_finish, "5"));
        }

        @Override
        public void onCountDownEnd() {
            mAutoCloseButton.performClick();
        }

        @Override
        public void onCountDownProgress(int totalSeconds) {
            mAutoCloseButton.setText(mActivity.getString(R.string.mibi_button_count_down_finish, totalSeconds+""));
        }
    };

    AutoCountDownButton mAutoCloseButton;
    private ImageView mCornerCloseButton;

    /**
     * Shared by the corner button, the countdown button and the back press. The null check skips
     * finishing when the fragment is no longer attached to an activity.
     */
    private OnClickListener mOnCloseClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
           if (getActivity() != null) {
               getActivity().finish();
           }
        }
    };

    private OnClickListener mOnBannerClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            gotoEntryPage();
        }
    };

    /**
     * Does nothing when the arguments carried no entry data.
     */
    final void gotoEntryPage() {
        if (mEntryData != null) {
            EntryManager.getInstance().enter(this, mEntryData, null, -1);
        }
    }

    /**
     * Requests a thumbnail bounded by the banner view's measured width and height, and passes no
     * placeholder drawable.
     */
    private void loadBannerImage() {
        Image image = Image.get(mImageUrl);
        ThumbnailFormat format = ThumbnailFormat.getMaxWidthHeightThumnail(
                mBannerImageView.getMeasuredWidth(),
                mBannerImageView.getMeasuredHeight(),
                1);
        image.setThumbnailFormat(format);
        image.load(mBannerImageView, (Drawable) null);
    }

    @Override
    public void doActivityCreated(Bundle savedInstanceState) {
        super.doActivityCreated(savedInstanceState);
        setShowActionBar(false);

        // Banner layout: the countdown button is hidden and no timer is started, so the screen
        // stays open until the user closes it.
        if (!TextUtils.isEmpty(mImageUrl)) {
            loadBannerImage();
            mCornerCloseButton.setVisibility(View.VISIBLE);
            mAutoCloseButton.setVisibility(View.GONE);
            mBannerImageView.setVisibility(View.VISIBLE);
        } else {
            mCornerCloseButton.setVisibility(View.GONE);
            mAutoCloseButton.setVisibility(View.VISIBLE);
            mBannerImageView.setVisibility(View.GONE);
            // The label is set to 5 before the tick starts so that it matches setTickNum(5) from
            // the first frame.
            mAutoCloseButton.setText(mActivity.getString(R.string.mibi_button_count_down_finish, "5"));
            mAutoCloseButton.setTickNum(5);
            mAutoCloseButton.startTick();
            mAutoCloseButton.setCountDownListener(mButtonCountListener);
        }
    }

    @Override
    public void doBackPressed() {
        super.doBackPressed();
        // Back is routed through the corner button's click listener even when that button is
        // hidden, so the activity finishes in both layouts.
        mCornerCloseButton.performClick();
    }

    @Override
    public View doInflateView(LayoutInflater inflater,
                              ViewGroup container,
                              Bundle savedInstanceState) {
        // Inflated without a parent; the base class is left to attach the returned view.
        View retView = inflater.inflate(R.layout.mibi_payment_success, null);

        mSuccessPromptText = (TextView) retView.findViewById(R.id.text_result_success);
        mCornerCloseButton = (ImageView) retView.findViewById(R.id.corner_button_close);
        mCornerCloseButton.setOnClickListener(mOnCloseClickListener);

        // For example, a price argument is passed through getSimplePrice and inserted into the
        // success label string.
        mSuccessPromptText.setText(getResources().getString(
                R.string.mibi_payment_success_label, Utils.getSimplePrice(mOrderPrice)));

        mBannerImageView = (ImageView) retView.findViewById(R.id.mibi_payment_success_banner_view);
        mBannerImageView.setOnClickListener(mOnBannerClickListener);

        mAutoCloseButton = (AutoCountDownButton) retView.findViewById(R.id.auto_button_close);
        mAutoCloseButton.setOnClickListener(mOnCloseClickListener);
        return retView;
    }

    @Override
    protected void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);
        mOrderPrice = arguments.getLong("price", 0L);
        mImageUrl = arguments.getString("bannerPicUrl");
        mEntryData = (EntryData) arguments.getSerializable("paySuccessBannerData");
    }
}
