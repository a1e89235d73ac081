package com.norlatix.core.runtime;

/**
 * 扩展点的执行类的接口
 */
public interface ExtensionExecutable {
}
