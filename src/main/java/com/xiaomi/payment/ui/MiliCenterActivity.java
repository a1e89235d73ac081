/*
 * Declares an activity with no members of its own, so all of its behaviour comes from
 * BaseActivity.
 */
package com.xiaomi.payment.ui;

import com.norlatix.common.base.BaseActivity;

public class MiliCenterActivity extends BaseActivity {

}
