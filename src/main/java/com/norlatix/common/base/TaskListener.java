/*
 * Callback contract for a task's lifecycle: start, completion or cancellation with a result, and
 * progress updates.
 */
package com.norlatix.common.base;

public interface TaskListener {
    public void onTaskStart();

    public void onTaskComplete(Object result);

    public void onTaskCancelled(Object result);

    @SuppressWarnings("UnusedDeclaration")
    public void onProgressUpdate(Object progress);
}
