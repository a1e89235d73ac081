package com.norlatix.common.base;

import android.os.AsyncTask;

import com.norlatix.common.data.Client;
import com.norlatix.common.data.SortedParameter;

/**
 * Base for work run on an AsyncTask; each start creates a new inner task.
 */
public abstract class Task<R> {
    // in most cases, this is Result of Task
    Object mResult;
    /**
     * Instantiated by reflection for each run, so it needs an accessible no-arg constructor; null
     * or Void.class gives a null result.
     */
    Class mResultClazz;
    SortedParameter mParams = new SortedParameter();

    Task$InnerTask mInnerTask;
    TaskListener mTaskListener;
    private boolean mRunInThreadPool;

    public Task(Class resultClazz) {
        this(resultClazz, false);
    }

    public Task(Class resultClazz, boolean runInThreadPool) {
        mResultClazz = resultClazz;
        mRunInThreadPool = runInThreadPool;
    }

    public void setParams(SortedParameter params) {
        // Null becomes an empty set so doInBackground never receives null params.
        if (params == null) {
            params = new SortedParameter();
        }

        mParams = params;
    }

    protected void onHandleParameters(SortedParameter params) {
        // sub class may use this to handle parameters uniformly
    }

    protected abstract void doInBackground(SortedParameter params,
                                           R result);

    protected void onPreExecute() {
        // sub class may override this method
    }

    protected void onPostExecute(Object result) {
        // sub class may override this method
    }

    protected void onProgressUpdate(Object... values) {
        // sub class may override this method

    }

    protected void onCancelled(Object result) {
        // sub class may override this method
    }

    protected void onStop() {
        // sub class may override this method
    }

    protected void onDestory() {
        // sub class may override this method
    }

    void setTaskListener(TaskListener listener) {
        mTaskListener = listener;
    }

    void unsetTaskListener() {
        mTaskListener = null;
    }

    /**
     *
     * @return false if no inner task is running.
     */
    public boolean isCancelled() {
        // mInnerTask exists only from the inner onPreExecute until completion or cancellation, so
        // this is false before start and after finish.
        return null != mInnerTask ? mInnerTask.isCancelled() : false;
    }

    void cancel() {
        if (null!=mInnerTask){
            mInnerTask.cancel(true);
        }
    }

    void doStop() {
        this.onStop();
    }

    void doDestory() {
        this.onDestory();
    }

    void start() {
        Task$InnerTask innerTask = new Task$InnerTask(this);

        if (mRunInThreadPool && Client.isLaterThanHoneycomb()) {
            innerTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            innerTask.execute();
        }
    }

    protected void updateProgress(Object progress) {
        // Progress sent before the run starts or after it ends is dropped.
        if (mInnerTask != null) {
            mInnerTask.updateProgress(progress);
        }
    }

}
