/*
 * Binds one Task to a TaskManager for the life of the adapter. The constructor registers the task
 * with this adapter as its listener and keeps the id the manager returns. Every start, restart and
 * cancel then goes through the manager by that id. Subclasses override onPrepareParameters to feed
 * a run, and the empty callbacks to hear its start, progress and end.
 */
package com.norlatix.common.base;

import com.norlatix.common.data.SortedParameter;

/**
 * Joins a task to the screen that runs it: registers itself as the task's listener with the
 * TaskManager, and hands the task the parameters of each run. R is the task's result type.
 */
public abstract class TaskAdapter<R> implements TaskListener {
    protected Task<R> mTask;
    protected TaskManager mTaskManager;
    private final int mTaskId;

    public TaskAdapter(TaskManager taskManager, Task<R> task) {
        mTaskManager = taskManager;
        mTask = task;
        mTaskId = taskManager.addTask(task, this);
    }

    /**
     * Runs the task with the parameters of onPrepareParameters, cancelling a run still going.
     */
    public void start() {
        // Parameters are set before the start so this run reads the values prepared now; restart
        // skips this step and reuses them.
        mTask.setParams(onPrepareParameters());
        mTaskManager.startTask(mTaskId, false);
    }

    /**
     * Runs the task again with the parameters it already holds.
     */
    public void restart() {
        mTaskManager.startTask(mTaskId, false);
    }

    public void cancel() {
        mTaskManager.cancelTask(mTaskId);
    }

    /**
     * The default is an empty parameter set, so a subclass that does not override this starts its
     * task with no parameters.
     */
    protected SortedParameter onPrepareParameters() {
        return new SortedParameter();
    }

    @Override
    public void onTaskStart() {
    }

    @Override
    public void onTaskComplete(Object result) {
    }

    @Override
    public void onTaskCancelled(Object result) {
    }

    @Override
    public void onProgressUpdate(Object progress) {
    }
}
