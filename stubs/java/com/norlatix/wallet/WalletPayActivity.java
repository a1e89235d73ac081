package com.norlatix.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the wallet program's pay screen, which NorlatixFactory's INorlatix starts (action
 * com.norlatix.action.PAY). It is a billing stand-in: it pays nothing and answers "code" 2, the
 * payment not made.
 */
public class WalletPayActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtra("code", 2));
        finish();
    }
}
