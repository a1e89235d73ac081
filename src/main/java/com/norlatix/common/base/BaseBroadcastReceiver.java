package com.norlatix.common.base;

import com.norlatix.core.runtime.BundleBroadcastReceiver;

/**
 * base receiver
 */
public abstract class BaseBroadcastReceiver extends BundleBroadcastReceiver {

}
