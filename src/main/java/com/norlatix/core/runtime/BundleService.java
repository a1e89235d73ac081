package com.norlatix.core.runtime;

import android.app.Service;

/**
 * 所有Bundle的Service的基类
 *
 */
public abstract class BundleService extends Service {
}
