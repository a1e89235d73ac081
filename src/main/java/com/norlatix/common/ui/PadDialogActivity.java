/*
 * Declares a BaseActivity subclass with no members, so every behavior is inherited.
 */
package com.norlatix.common.ui;

import com.norlatix.common.base.BaseActivity;

public class PadDialogActivity extends BaseActivity {
}
