package com.norlatix.core.runtime;

/**
 * Bundle运行时上下文,提供框架主要功能接口
 */
public abstract class BundleContext {
    /**
     * 获取Extension点
     *
     * @param extensionPointId
     */
    public abstract ExtensionPoint getExtensionPoint(String extensionPointId);
}
