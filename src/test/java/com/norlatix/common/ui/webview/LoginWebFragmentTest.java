/*
 * Opens LoginWebFragment inside CommonActivity with a page URL and title, then calls the web view
 * client's login request directly and checks how the fragment reacts. With an account whose
 * weblogin auth token is set, the fragment loads that token as a URL, hides the web view and shows
 * a progress view naming the page title. Without an account the page stays visible and nothing new
 * is loaded. open() puts the arguments into the intent and returns the fragment found in the
 * content container.
 */
package com.norlatix.common.ui.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.norlatix.common.R;
import com.norlatix.common.account.AccountUtils;
import com.norlatix.common.ui.CommonActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * A web page opened in a common activity that asks for the user's login, as a page of the
 * payment server does.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginWebFragmentTest {
    @Test
    public void loginRequestLoadsTheAccountsWebLoginAddress() {
        AccountManager manager = AccountManager.get(RuntimeEnvironment.getApplication());
        Account account = new Account("10001", AccountUtils.ACCOUNT_TYPE);
        shadowOf(manager).addAccount(account);
        // The token type is "weblogin:" followed by the args later passed to
        // onReceivedLoginRequest, and its value is the URL the fragment must load after sign-in.
        manager.setAuthToken(account, "weblogin:sid=mibi", "http://127.0.0.1/signed-in");

        LoginWebFragment fragment = open();
        Activity activity = fragment.getActivity();
        WebView webView = fragment.mWebView;
        // The title argument appears in the action bar's custom view.
        assertEquals("http://127.0.0.1/discounts", shadowOf(webView).getLastLoadedUrl());
        assertEquals("Discounts", ((TextView) activity.getActionBar().getCustomView()
                .findViewById(R.id.title)).getText().toString());

        // Calls the client as the web view would when the page asks for a login, with a null
        // account name.
        shadowOf(webView).getWebViewClient().onReceivedLoginRequest(webView,
                AccountUtils.ACCOUNT_TYPE, null, "sid=mibi");
        // The fragment reacts only after work posted to the main looper has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals("http://127.0.0.1/signed-in", shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.GONE, webView.getVisibility());
        // The progress text is built from the page title.
        assertEquals("Signing in to Discounts with your account",
                ((TextView) fragment.mWebLoginProcessView
                        .findViewById(R.id.login_description_app_name)).getText().toString());
    }

    @Test
    public void loginRequestWithoutAnAccountShowsThePageAgain() {
        LoginWebFragment fragment = open();
        WebView webView = fragment.mWebView;

        shadowOf(webView).getWebViewClient().onReceivedLoginRequest(webView,
                AccountUtils.ACCOUNT_TYPE, null, "sid=mibi");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(View.VISIBLE, webView.getVisibility());
        // Without an account the progress view is never created.
        assertNull(fragment.mWebLoginProcessView);
        assertEquals("http://127.0.0.1/discounts", shadowOf(webView).getLastLoadedUrl());
    }

    /**
     * The fragment class goes under "fragment" and its arguments under
     * "payment_fragment_arguments".
     */
    private static LoginWebFragment open() {
        Bundle args = new Bundle();
        args.putString("webUrl", "http://127.0.0.1/discounts");
        args.putString("webTitle", "Discounts");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonActivity.class)
                .putExtra("fragment", LoginWebFragment.class.getName())
                .putExtra("payment_fragment_arguments", args);
        Activity activity = Robolectric.buildActivity(CommonActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (LoginWebFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
    }
}
