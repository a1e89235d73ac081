/*
 * An extension point hands out the raw list of extensions attached to it.
 */
package com.norlatix.core.runtime;

import java.util.List;

/**
 * 扩展点接口
 */
public interface ExtensionPoint {
    public List getExtensions();
}
