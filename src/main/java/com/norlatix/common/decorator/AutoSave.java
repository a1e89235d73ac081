/*
 * Defines a runtime-retained marker annotation for fields that are saved and restored
 * automatically.
 */
package com.norlatix.common.decorator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface AutoSave {
    @Retention(RetentionPolicy.RUNTIME)
    @interface AutoSavable {
    }
}
