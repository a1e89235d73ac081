/*
 * A bundle that can report its symbolic name, as in OSGi.
 */
package com.norlatix.core.runtime;

/**
 * OSGi的Bundle接口
 *
 */
public interface OSGiBundle {
    public String getSymbolicName();
}
