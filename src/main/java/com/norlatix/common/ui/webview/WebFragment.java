/*
 * Arguments are read in handleArguments, the layout and a JavaScript-enabled WebView are built in
 * doInflateView, and doActivityCreated sets the title and starts loading, in that order. The
 * WebViewClient forwards page start, page finish and login-request events to overridable methods
 * and turns load errors into a toast. mBacking is set by a back press and cleared when the next
 * page finishes, which lets subclasses tell history navigation from a fresh load. Subclasses
 * extend the fragment by overriding loadDatas, the page callbacks or showError.
 */
package com.norlatix.common.ui.webview;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.norlatix.common.R;
import com.norlatix.common.base.BaseFragment;

/**
 * Shows the page of the "webUrl" argument, titled "webTitle" (else the page's own title, once it
 * gives one; until then the title that the fragment set). Back goes back in the page history first.
 */
public class WebFragment extends BaseFragment {
    protected String mUrl;
    protected String mTitle;
    protected WebView mWebView;
    protected ViewGroup mWebContainer;
    /**
     * Set only in doBackPressed and cleared only in onPageFinished.
     */
    private boolean mBacking;

    @Override
    protected void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);
        // A missing key yields null; loadDatas and the title logic treat null and empty alike.
        mUrl = arguments.getString("webUrl");
        mTitle = arguments.getString("webTitle");
    }

    @Override
    public View doInflateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mibi_webview, container, false);
        mWebContainer = (ViewGroup) view.findViewById(R.id.web_container);
        mWebView = (WebView) view.findViewById(R.id.webview);
        WebSettings settings = mWebView.getSettings();
        // JavaScript stays on for every page this fragment shows.
        settings.setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                WebFragment.this.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                WebFragment.this.onPageFinished(view, url);
            }

            @Override
            public void onReceivedLoginRequest(WebView view, String realm, String account,
                    String args) {
                WebFragment.this.onReceivedLoginRequest(view, realm, account, args);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description,
                    String failingUrl) {
                // A load error shows its description as a toast but keeps the fragment open,
                // unlike a missing url.
                showError(description, false);
            }
        });
        return view;
    }

    @Override
    public void doActivityCreated(Bundle savedInstanceState) {
        super.doActivityCreated(savedInstanceState);
        if (!TextUtils.isEmpty(mTitle)) {
            // A title from the arguments is set before loading, and onPageFinished never replaces
            // it.
            setTitle(mTitle);
        }
        loadDatas();
    }

    @Override
    public void doBackPressed() {
        if (mWebView.canGoBack()) {
            // The flag is raised before goBack so that the page callbacks of this navigation
            // already see it.
            mBacking = true;
            mWebView.goBack();
        } else {
            super.doBackPressed();
        }
    }

    @Override
    public void doDestroy() {
        // The WebView is destroyed before the base teardown, so nothing may use mWebView after
        // this.
        mWebView.destroy();
        super.doDestroy();
    }

    protected void appendUA(String ua) {
        WebSettings settings = mWebView.getSettings();
        // Appends to the current agent after a space, so calling it twice appends twice; it needs
        // the view from doInflateView and affects only loads started afterwards.
        settings.setUserAgentString(settings.getUserAgentString() + " " + ua);
    }

    protected void loadDatas() {
        if (TextUtils.isEmpty(mUrl)) {
            // An empty url shows the network error summary and closes the fragment, because there
            // is nothing to load.
            showError(getString(R.string.mibi_error_network_summary), true);
        } else {
            mWebView.loadUrl(mUrl);
        }
    }

    /**
     * True while a back press is going back in the page history.
     */
    protected boolean isBacking() {
        return mBacking;
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Shows the busy indicator in the action bar until onPageFinished hides it.
        getMiuiActionBar().setProgressBarIndeterminateVisibility(true);
    }

    public void onPageFinished(WebView view, String url) {
        mBacking = false;
        getMiuiActionBar().setProgressBarIndeterminateVisibility(false);
        // The page's title is used only when no argument title was given, and only once the page
        // reports a non-empty one.
        if (TextUtils.isEmpty(mTitle) && !TextUtils.isEmpty(view.getTitle())) {
            setTitle(view.getTitle());
        }
    }

    /**
     * Empty by default; the client forwards login requests here for subclasses to handle.
     */
    protected void onReceivedLoginRequest(WebView view, String realm, String account,
            String args) {
    }

    protected void showError(String errorMsg, boolean finish) {
        Toast.makeText(getActivity(), errorMsg, Toast.LENGTH_SHORT).show();
        if (finish) {
            finish();
        }
    }
}
