/*
 * A web page fragment that falls back to a default title and a default "activity" page URL, then
 * exposes a JavaScript bridge named "Mibi". Through this bridge the page can open recharge, open
 * bill records, check for or launch installed apps, and share text. The recharge flow started from
 * the page returns through doActivityResult. Some of its result codes reload the page data and
 * pass the same code on as this fragment's result.
 */
package com.xiaomi.payment.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.norlatix.common.data.Utils;
import com.norlatix.common.ui.webview.LoginWebFragment;
import com.xiaomi.payment.data.MibiConstants;
import com.xiaomi.payment.entry.EntryManager;
import com.xiaomi.payment.platform.R;

/**
 * 提供的js接口:
 * 1、充值入口
 *     window.Mibi.gotoRecharge()
 * 2、查看记录入口： 分别为 消费记录、充值记录
 *     window.Mibi.gotoPayRecord()
 *     window.Mibi.gotoRechargeRecord()
 * 3、判断其他app的apk包在当前的机器上是否存在
 *     window.Mibi.isAppExists(String packageName)
 * 4、启动其他app的入口
 *     window.Mibi.launchApp(String packageName)
 * 5、分享
 *     window.Mibi.share(String title, String text, String packageName)
 */
public class DiscountsFragment extends LoginWebFragment {
    
    @Override
    public void doActivityCreated(Bundle savedInstanceState) {
        // A title or URL that is already set is kept. The defaults are only filled in before the
        // base setup runs, so the base call already sees them.
        if (TextUtils.isEmpty(mTitle)) {
            setTitle(R.string.mibi_title_discounts);
        }

        if (TextUtils.isEmpty(mUrl)) {
            mUrl = MibiConstants.getWebUrl("activity");
        }
        
        super.doActivityCreated(savedInstanceState);
        
        // Registered after the base setup. Every bridge method runs against the Activity captured
        // at this moment.
        mWebView.addJavascriptInterface(new PaymentInterface(getActivity()), "Mibi");

    }

    @Override
    public void doActivityResult(int requestCode, int resultCode, Intent data) {
        super.doActivityResult(requestCode, resultCode, data);
        // Only request code 0 matches, and that is the code gotoRecharge uses. Bill-record screens
        // open with -1, so returning from them never reloads the page.
        if (requestCode == 0 && (resultCode == 1000 || resultCode == 1002)) {
            loadDatas();
            setResult(resultCode);
        }
    }

    public class PaymentInterface {
        Activity mActivity;
        
        PaymentInterface(Activity activity) {
            mActivity = activity;
        }
        
        @JavascriptInterface
        public void gotoRecharge() {
            EntryManager.getInstance().enterLocal("mibi.recharge", DiscountsFragment.this, null, 0);
        }

        @JavascriptInterface
        public void gotoPayRecord() {
            // Pay records and recharge records open the same bill-record entry. The page cannot
            // tell the two apart.
            gotoBillRecord();
        }

        @JavascriptInterface
        public void gotoRechargeRecord() {
            gotoBillRecord();
        }

        private void gotoBillRecord() {
            EntryManager.getInstance().enterLocal("mibi.billRecord", DiscountsFragment.this, null, -1);
        }

        @JavascriptInterface
        public boolean isAppExists(String packageName) {
            return Utils.isAppExists(mActivity, packageName);
        }

        @JavascriptInterface
        public boolean launchApp(String packageName) {
            return Utils.launchApp(mActivity, packageName);
        }
        
        @JavascriptInterface
        public void share(String title, String text, String packageName) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            // A null or empty package leaves the chooser open to every app that handles text/plain
            // ACTION_SEND. A named package limits it to that app.
            if (!TextUtils.isEmpty(packageName)) {
                share.setPackage(packageName);
            }
            share.putExtra(Intent.EXTRA_TEXT, text);
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The chooser is titled with the page-supplied title. It starts through the enclosing
            // fragment, not through mActivity.
            startActivity(Intent.createChooser(share, title));
        }
    }
    
}
