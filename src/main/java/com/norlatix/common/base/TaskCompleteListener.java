/*
 * Declares a single callback that receives a finished task's result.
 */
package com.norlatix.common.base;

public interface TaskCompleteListener {
    void onTaskComplete(Object result);
}
