package com.norlatix.core.runtime;

import android.content.BroadcastReceiver;

/**
 * 所有Bundle的BroadcastReceiver的基类
 *
 */
public abstract class BundleBroadcastReceiver extends BroadcastReceiver {
}
