/*
 * One configuration element: a name, named attributes, and a factory that builds its executable
 * for a bundle id.
 */
package com.norlatix.core.runtime;

import java.util.List;

/**
 * 扩展点配置项的接口
 *
 */
public interface ExtensionConfig {
    String getName();
    List getAttributeNames();
    String getAttribute(String arrtibuteName);
    ExtensionExecutable createExtensionExecutable(String bundleId);
}
