/*
 * Runs a Task's work on an AsyncTask: before running, it links itself to the Task, tells the
 * listener and copies the result class and parameters. The background step builds a result object
 * that the Task's hooks fill in. Completion or cancellation stores that result, notifies the
 * listener and unlinks.
 */
package com.norlatix.common.base;

import android.os.AsyncTask;

import com.norlatix.common.data.SortedParameter;

class Task$InnerTask extends AsyncTask<Void, Object, Object> {
    private Class mInnerResultClazz;
    private SortedParameter mInnerParams;
    final Task outerTask;

    Task$InnerTask(Task task) {
        this.outerTask = task;
    }

    @Override
    protected final void onPreExecute() {
        // Setting the link here lets the Task's cancel, isCancelled and updateProgress reach this
        // instance.
        outerTask.mInnerTask = this;

        if (outerTask.mTaskListener != null) {
            outerTask.mTaskListener.onTaskStart();
        }

        // Copied so that a later setParams call does not change the running work.
        mInnerResultClazz = outerTask.mResultClazz;
        mInnerParams = outerTask.mParams;

        outerTask.onPreExecute();
    }

    protected void onProgressUpdate(Object... values) {
        TaskListener listener = outerTask.mTaskListener;
        // The listener gets only the first value, while the Task gets them all.
        if (listener != null && values != null && values.length > 0) {
            listener.onProgressUpdate(values[0]);
        }
        outerTask.onProgressUpdate(values);
    }

    protected void updateProgress(Object progress) {
        super.publishProgress(progress);
    }

    @Override
    protected void onCancelled(Object result) {
        outerTask.onCancelled(result);

        outerTask.mResult = result;
        if (outerTask.mTaskListener != null) {
            outerTask.mTaskListener.onTaskCancelled(result);
        }

        outerTask.mInnerTask = null;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected Object doInBackground(Void... params) {
        Object result = null;
        // Null or Void gives a null result; any other class needs an accessible no-argument
        // constructor, or the task fails with IllegalStateException.
        if (mInnerResultClazz != null && !mInnerResultClazz.equals(Void.class)) {
            try {
                result = mInnerResultClazz.newInstance();
            } catch (InstantiationException e) {
                throw new IllegalStateException(e);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        outerTask.onHandleParameters(mInnerParams);
        outerTask.doInBackground(mInnerParams, result);

        return result;
    }

    @Override
    protected final void onPostExecute(Object result){
        outerTask.onPostExecute(result);

        outerTask.mResult = result;
        if (outerTask.mTaskListener != null) {
            outerTask.mTaskListener.onTaskComplete(result);
        }

        outerTask.mInnerTask = null;
    }

}
