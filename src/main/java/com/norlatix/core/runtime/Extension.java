/*
 * One extension, with its raw configuration elements and its simple identifier.
 */
package com.norlatix.core.runtime;

import java.util.List;

/**
 * 扩展点的实现接口
 *
 */
public interface Extension {
    List getConfigurationElements();
    String getSimpleIdentifier();
}
