package com.norlatix.core.runtime;

import braneto.app.Activity;

/**
 * 所有Bundle的Activity的基类
 */
public class BundleActivity extends Activity {
}
