/*
 * Opens a WebView on one page. That is the URL from newCustomLicenseInstance when one is given,
 * otherwise one of two pages on the account domain, chosen by the license_type extra and shown
 * with a matching title.
 */
package com.xiaomi.passport.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.xiaomi.accountsdk.account.XMPassport;
import com.xiaomi.passport.R;

/**
 * Shows a licence page: the one a caller names (an operator's terms), or, for the action
 * VIEW_LICENSE, the account's user agreement (license_type 1) or privacy policy (0).
 */
public class LicenseActivity extends Activity {
    private static final String EXTRA_LICENSE_URL = "license_url";

    public static Intent newCustomLicenseInstance(Context context, String url) {
        return new Intent(context, LicenseActivity.class).putExtra(EXTRA_LICENSE_URL, url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.passport_license_activity);
        // With a custom URL the title is left as it is.
        String url = getIntent().getStringExtra(EXTRA_LICENSE_URL);
        if (url == null) {
            // A missing license_type counts as 1; any value other than 1, such as 0 or 2, gives
            // the privacy policy.
            boolean agreement = getIntent().getIntExtra("license_type", 1) == 1;
            setTitle(agreement ? R.string.passport_user_agreement : R.string.passport_privacy_policy);
            url = XMPassport.URLs.ACCOUNT_DOMAIN + (agreement ? "/about/protocol/agreement" : "/about/protocol/privacy");
        }
        ((WebView) findViewById(R.id.web_view)).loadUrl(url);
    }
}
