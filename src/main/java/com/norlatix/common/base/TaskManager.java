/*
 * Contract for registering tasks with their listeners; each add returns an int id that is later
 * used to start the task, optionally concurrently, or to cancel it.
 */
package com.norlatix.common.base;

public interface TaskManager {
    public int addTask(Task task, TaskListener taskListener);

    public int addAndStartTask(Task task, TaskListener taskListener);

    public void startTask(int taskId, boolean concurrent);

    public void cancelTask(int taskId);
}
