/*
 * Shows the outcome of a recharge, or of a recharge followed by a payment, and hands a numeric
 * result code and a result Bundle back through setResult. handleArguments copies the launch
 * arguments into fields, doInflateView binds the views, and handleOnActivityCreated then picks the
 * success or failure path from mStatus. It reads both the fields and the views, so the other two
 * must have run first. Both paths set the result, fill the icon, title, summary, error and
 * promotion texts, and cancel the notification keyed by the session uuid. Only the success path
 * may show the continue button and the banner, and send analytics.
 */
package com.xiaomi.payment.ui.fragment;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.norlatix.common.data.Image;
import com.norlatix.common.data.Utils;
import com.xiaomi.payment.data.EntryData;
import com.xiaomi.payment.entry.EntryManager;
import com.xiaomi.payment.platform.R;

import java.util.HashMap;

public class ResultFragment extends BaseRechargeMethodFragment {

    /**
     * Only 1 (success) and 2 (failure) trigger a path; a missing value reads as -1, and then the
     * views are left as inflated and no result is set here.
     */
    private int mStatus;
    /**
     * Amounts read as -1 when the argument is absent; they are formatted for display with
     * Utils.getSimplePrice.
     */
    private long mRechargeNumber;
    private long mPayNumber;
    private int mErrorCode;
    private String mErrorDes;
    /**
     * A negative balance, including the -1 default, means unknown: it is left out of the result
     * Bundle and drops the balance summary line.
     */
    private long mBalance;
    private String mRechargeResult;
    private String mPromotionHint;
    private EntryData mHintEntryData;
    private boolean mShowContinueRecharge;

    private ImageView mIconView;
    private TextView mTitleText;
    private TextView mSummaryText;
    private TextView mErrorText;
    private TextView mPromotionText;
    private Button mBackButton;
    private Button mContinueButton;

    private ImageView mBannerView;
    /**
     * The banner URL and entry are read only when this flag is true, so they stay null otherwise.
     */
    private boolean mHasBanner;
    private String mBannerPicUrl;
    EntryData mBannerEntyData;

    @Override
    public void doBackPressed() {
        finish("FLAG_RECHARGE", false);
    }

    @Override
    public View doInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.mibi_recharge_result, container, false);

        mBannerView = (ImageView) contentView.findViewById(R.id.banner);
        mIconView = (ImageView) contentView.findViewById(R.id.icon);
        mTitleText = (TextView) contentView.findViewById(R.id.title);
        mSummaryText = (TextView) contentView.findViewById(R.id.summary);
        mErrorText = (TextView) contentView.findViewById(R.id.error);
        mPromotionText = (TextView) contentView.findViewById(R.id.promotions);
        mBackButton = (Button) contentView.findViewById(R.id.button_back);
        mContinueButton = (Button) contentView.findViewById(R.id.button_continue);

        return contentView;
    }

    @Override
    protected void handleArguments(Bundle args) {
        super.handleArguments(args);

        mStatus = args.getInt("status", -1);
        mRechargeNumber = args.getLong("payment_recharge_fee", -1);
        mPayNumber = args.getLong("payFee", -1);
        // A missing error code reads as 1.
        mErrorCode = args.getInt("payment_error", 1);
        mErrorDes = args.getString("payment_error_des");
        mBalance = args.getLong("balance", -1);
        mRechargeResult = args.getString("result");
        mPromotionHint = args.getString("resultActivity");
        mHintEntryData = (EntryData) args
                .getSerializable("payment_result_activity_link_entry");
        mShowContinueRecharge = args.getBoolean("payment_show_continue_recharge", false);
        mHasBanner = args.getBoolean("hasBanner");
        if (mHasBanner) {
            mBannerPicUrl = args.getString("bannerPicUrl");
            mBannerEntyData = (EntryData) args
                    .getSerializable("bannerEntry");
        }
    }

    @Override
    protected void handleOnActivityCreated(Bundle savedInstanceState) {
        super.handleOnActivityCreated(savedInstanceState);

        setBackButtonText(R.string.mibi_btn_finish);

        // The back button reuses the system back handling through onBackPressed rather than
        // calling finish directly.
        mBackButton.setOnClickListener(mBackClickListener);
        mContinueButton.setOnClickListener(mContinueClickListener);

        // status 1: success, status 2: failure
        if (mStatus == 1) {
            gotoSuccessStatus(mRechargeNumber, mPayNumber, mBalance, mRechargeResult,
                    mPromotionHint, mHintEntryData);
        } else if (mStatus == 2) {
            gotoFailStatus(mRechargeNumber, mErrorCode, mErrorDes, mRechargeResult, mPromotionHint,
                    mHintEntryData);
        }
    }

    private void gotoFailStatus(long rechargeNumber, int errorCode, String errorDes, String result,
            String promotionHint, final EntryData hintEntryData) {
        // Failure never offers the continue action, whatever the continue flag says.
        mContinueButton.setVisibility(View.GONE);

        Bundle resultData = new Bundle();
        resultData.putInt("payment_error", errorCode);
        resultData.putString("payment_error_des", errorDes);
        // The result string is passed on only when non-empty, so callers see either a real value
        // or no key.
        if (!TextUtils.isEmpty(result)) {
            resultData.putString("result", result);
        }

        // The recharge-and-pay case is reported only when a positive amount was actually
        // recharged; for example a missing recharge fee (-1) gives 1001 even in recharge-and-pay
        // mode.
        if (isRechargeAndPay() && rechargeNumber > 0) {
            setResult(1003, resultData);
        } else {
            setResult(1001, resultData);
        }

        mIconView.setImageResource(R.drawable.mibi_ic_error);

        // Uses the same condition as the result code, so the message always matches the code that
        // was sent.
        if (isRechargeAndPay() && rechargeNumber > 0) {
            mTitleText.setText(R.string.mibi_progress_error_pay_title);
            mSummaryText.setText(getString(R.string.mibi_progress_error_pay_summary,
                    Utils.getSimplePrice(rechargeNumber)));
        } else {
            mTitleText.setText(R.string.mibi_progress_error_recharge_title);
            mSummaryText.setText(R.string.mibi_progress_error_recharge_summary);
        }

        setError(errorDes);
        setPromotionHint(promotionHint, hintEntryData);
        // Runs after the views are filled; it needs mSession, which this method assumes is set.
        Utils.cancelNotification(getActivity(), mSession.getUuid());
    }

    private void gotoSuccessStatus(long rechargeNumber, long payNumber, long balance,
            String result, String promotionHint, final EntryData hintEntryData) {
        // The button is only ever made visible here, so its hidden state must come from the
        // layout.
        if (mShowContinueRecharge) {
            mContinueButton.setVisibility(View.VISIBLE);
        }

        Bundle resultData = new Bundle();
        if (balance >= 0) {
            resultData.putLong("balance", balance);
        }
        if (!TextUtils.isEmpty(result)) {
            resultData.putString("result", result);
        }

        // 1004 reports recharge-and-pay success, 1000 plain recharge success; unlike failure, this
        // does not check the recharge amount.
        setResult(
                isRechargeAndPay() ? 1004
                        : 1000,
                resultData);

        mIconView.setImageResource(R.drawable.mibi_ic_success);

        // Three layouts: a pay title and summary with both amounts, a recharge title with the
        // balance summary when the balance is known, or the recharge title alone with the summary
        // hidden.
        if (isRechargeAndPay()) {
            mTitleText.setText(getString(R.string.mibi_progress_success_pay_title,
                    Utils.getSimplePrice(payNumber)));
            mSummaryText.setText(getString(R.string.mibi_progress_success_pay_summary,
                    Utils.getSimplePrice(rechargeNumber), Utils.getSimplePrice(payNumber)));
        } else if (balance >= 0) {
            mTitleText.setText(getString(R.string.mibi_progress_success_recharge_title,
                    Utils.getSimplePrice(rechargeNumber)));
            mSummaryText.setText(getString(R.string.mibi_progress_success_recharge_summary,
                    Utils.getSimplePrice(balance)));
        } else {
            mTitleText.setText(getString(R.string.mibi_progress_success_recharge_title,
                    Utils.getSimplePrice(rechargeNumber)));
            mSummaryText.setVisibility(View.GONE);
        }

        // Clears any error text so the success screen never shows one.
        setError(null);
        setPromotionHint(promotionHint, hintEntryData);
        showBanner();
        Utils.cancelNotification(getActivity(), mSession.getUuid());

        // The referral tag comes from session memory storage; for example "abc" is sent as
        // "abc_recharge_success", and nothing is sent when it is empty or null.
        String miref =  mSession.getMemoryStorage().getString("miref");
        if (!TextUtils.isEmpty(miref)) {
            HashMap<String, String> params = new HashMap<>();
            params.put("miref", miref + "_recharge_success");
            Utils.sendAnalyticsData("milicenter_recharge_from_third_party",
                                    params);
        }
    }

    private void setError(String errorMessage) {
        // Both null and empty messages hide the view, so callers pass null to clear it.
        if (TextUtils.isEmpty(errorMessage)) {
            mErrorText.setVisibility(View.GONE);
        } else {
            mErrorText.setVisibility(View.VISIBLE);
            mErrorText.setText(errorMessage);
        }
    }

    private void setPromotionHint(String hint, final EntryData hintEntryData) {
        if (TextUtils.isEmpty(hint)) {
            mPromotionText.setVisibility(View.GONE);
        } else {
            mPromotionText.setVisibility(View.VISIBLE);
            mPromotionText.setText(hint);
            // The hint is made clickable only when there is an entry to open; otherwise it stays
            // plain text.
            if (hintEntryData != null) {
                // underline the clickable hint
                mPromotionText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                mPromotionText.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        gotoDiscounts(hintEntryData);
                    }
                });
            }
        }
    }

    private void showBanner() {
        // Hidden when the arguments said there is no banner.
        if (!mHasBanner) {
            mBannerView.setVisibility(View.GONE);
        } else {
            // The thumbnail is sized to the banner width from the dimension resource.
            Image.ThumbnailFormat thumbnail = Image.ThumbnailFormat
                    .getMaxWidthThumnail(getResources().getDimensionPixelSize
                            (R.dimen.mibi_recharge_result_banner_width),
                            1);
            Drawable defaultDrawable = getResources().getDrawable(R.drawable.mibi_banner_default);
            // The view is made visible only when there is a URL, and the image loads with the
            // default drawable as its placeholder.
            if (!TextUtils.isEmpty(mBannerPicUrl)) {
                Image.getIconImage(mBannerPicUrl, thumbnail).load(mBannerView, defaultDrawable);
                mBannerView.setVisibility(View.VISIBLE);
            }
            // The click listener is attached even without a URL; gotoDiscounts ignores a null
            // entry.
            mBannerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoDiscounts(mBannerEntyData);
                }
            });
        }
    }

    final void gotoDiscounts(EntryData entryData) {
        // A null entry does nothing, so callers do not need to check for it; an empty result
        // Bundle and request code -1 are passed to EntryManager.
        if (entryData != null) {
            Bundle result = new Bundle();
            EntryManager.getInstance().enter(this, entryData, result, -1);
        }
    }

    private View.OnClickListener mBackClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    };

    private View.OnClickListener mContinueClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            Utils.sendAnalyticsData("continue_recharge_click");
            // Sets code 111111 with no data, then finishes with the continue flag rather than the
            // one used for back presses.
            setResult(111111);
            finish("FLAG_RECHARGE_CONTINUE", false);
        }
    };

}
