/*
 * Gives each added task a rising int id, sets its listener and stores it in a SparseArray;
 * startTask and cancelTask look tasks up by that id and ignore unknown ids. doCreate and doDestory
 * bracket the owner's life. After doDestory the map is empty, so later starts and cancels by an
 * old id do nothing. The destroyed flag also keeps tasks added afterwards from starting.
 */
package com.norlatix.common.base;

import android.util.SparseArray;

/**
 * The TaskManager of a screen or service: keeps its tasks by id while it lives, and on destroy
 * cancels them and drops their listeners, so no result reaches a screen that is gone.
 */
public class TaskHolder implements TaskManager {
    private final SparseArray<Task> mTasks = new SparseArray<Task>();
    /**
     * Pre-incremented in addTask, so ids start at 1 and never repeat within one holder; 0 is never
     * handed out.
     */
    private int mNextId;
    private boolean mDestroyed;

    public void doCreate() {
        mDestroyed = false;
    }

    public void doDestory() {
        mDestroyed = true;
        // For each task the run is stopped, then its listener is detached, then it is released;
        // the map is cleared only after the loop, so the indices stay valid while iterating.
        for (int i = 0; i < mTasks.size(); i++) {
            Task task = mTasks.valueAt(i);
            task.cancel();
            task.unsetTaskListener();
            task.doDestory();
        }
        mTasks.clear();
    }

    /**
     * The listener may be null for a task whose result nobody waits for.
     */
    @Override
    public int addTask(Task task, TaskListener taskListener) {
        int id = ++mNextId;
        task.setTaskListener(taskListener);
        mTasks.put(id, task);
        return id;
    }

    @Override
    public int addAndStartTask(Task task, TaskListener taskListener) {
        int id = addTask(task, taskListener);
        startTask(id, false);
        return id;
    }

    /**
     * Unless concurrent, a run of the task still going is cancelled before the new one starts.
     * Nothing starts once the holder is destroyed.
     */
    @Override
    public void startTask(int taskId, boolean concurrent) {
        Task task = mTasks.get(taskId);
        if (task == null || mDestroyed) {
            return;
        }
        // With concurrent false, starting the same id again (as TaskAdapter.start does) stops the
        // earlier run first; with true no cancel is issued.
        if (!concurrent) {
            task.cancel();
        }
        task.start();
    }

    @Override
    public void cancelTask(int taskId) {
        Task task = mTasks.get(taskId);
        if (task != null) {
            task.cancel();
        }
    }
}
