/*
 * Shows a payment web page and watches where it navigates, so that the flow can go on once the
 * page reaches its return address. handleArguments takes the start URL, the return path and the
 * amounts, and handleOnActivityCreated loads the page through a WebViewClient. When a page starts
 * loading with a path equal to mReturnUrlPath, loading stops and the fragment moves to a recharge
 * query, or to a recharge-and-pay query when payment_finish_return is set. Leaving cancels the
 * session's notification, and destroying the view clears the WebView cookies.
 */
package com.xiaomi.payment.ui.fragment;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norlatix.common.data.Utils;
import com.xiaomi.payment.platform.R;

/**
 * 支付方式WEB界面，用于支付后返回界面
 */
public class PaytoolWebFragment extends BaseRechargeMethodFragment {

    String mReturnUrlPath;
    boolean mIsFinishReturn;
    private WebView mWebView;
    private String mUrl;
    /**
     * Both amounts default to 0 when the argument is missing and are only passed on to the query
     * step.
     */
    long mDenominationMibi;
    long mDenominationMoney;

    @Override
    public void doBackPressed() {
        Utils.cancelNotification(getActivity(), mSession.getUuid());
        super.doBackPressed();
    }

    @Override
    public void doCreate(Bundle savedInstanceState) {
        super.doCreate(savedInstanceState);
        // Needed so that the indeterminate progress indicator shown during page loads can be
        // displayed.
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
    }

    @Override
    public void doDestroy() {
        getMiuiActionBar().setProgressBarIndeterminateVisibility(false);
        // Creates the sync manager before CookieManager is used, which older Android versions
        // require. removeAllCookie then clears every WebView cookie in the app, not only those
        // from this page.
        CookieSyncManager.createInstance(getActivity());
        CookieManager.getInstance().removeAllCookie();
        super.doDestroy();
    }

    @Override
    public View doInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mibi_paytool_web, null);
        mWebView = (WebView) view.findViewById(R.id.webview);
        return view;
    }

    @Override
    protected void handleArguments(Bundle args) {
        super.handleArguments(args);
        mUrl = args.getString("url");
        mReturnUrlPath = args.getString("returnUrlPath");
        mDenominationMibi = args.getLong("payment_denomination_mibi", 0);
        mDenominationMoney = args.getLong("payment_denomination_money", 0);
        mIsFinishReturn = args.getBoolean("payment_finish_return", false);
    }

    @Override
    protected void handleOnActivityCreated(Bundle savedInstanceState) {
        super.handleOnActivityCreated(savedInstanceState);

        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        mWebView.setWebViewClient( new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Hides the indicator turned on in onPageStarted, which doDestroy also hides.
                getMiuiActionBar().setProgressBarIndeterminateVisibility(false);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                getMiuiActionBar().setProgressBarIndeterminateVisibility(true);

                Uri uri = Uri.parse(url);
                // Only the path is compared, so an address on any host, with any query string,
                // matches when its path equals mReturnUrlPath. Matching in onPageStarted stops the
                // return page before its content loads.
                if ( uri != null && TextUtils.equals(uri.getPath(), mReturnUrlPath) ) {
                    view.stopLoading();
                    if (mIsFinishReturn) {
                        gotoQueryRechargeAndPayProgress(mDenominationMibi, mDenominationMoney);
                    } else {
                        gotoQueryProgress(mDenominationMibi, mDenominationMoney);
                    }
                }
            }
        });

        // With no URL argument the WebView stays blank and the return check never runs.
        if ( !TextUtils.isEmpty(mUrl) ) {
            mWebView.loadUrl(mUrl);
        }

    }

}
