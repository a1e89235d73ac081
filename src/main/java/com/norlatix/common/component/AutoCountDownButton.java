/*
 * Counts down one second at a time on a main-thread Handler. startTick resets the remaining count
 * and posts a runnable that reports the start and schedules the first tick. Each tick decrements
 * the count, reports what remains and reschedules itself until the count reaches zero. Detaching
 * from the window removes everything pending.
 */
package com.norlatix.common.component;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A button that counts down a number of seconds once startTick is called. The listener hears
 * the start, each remaining second and the end, all posted to the main thread, so a listener set
 * just after startTick hears the start too.
 */
public class AutoCountDownButton extends Button {
    public interface CountDownListener {
        void onCountDownStart();

        void onCountDownProgress(int progress);

        void onCountDownEnd();
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private CountDownListener mListener;
    private int mTickNum;
    private int mRemaining;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // Example with a tick number of 3: ticks report 2, then 1, and the third tick reaches
            // 0 and ends, three seconds after the start; a tick number of 0 or less ends on the
            // first tick with no progress.
            mRemaining--;
            if (mRemaining > 0) {
                if (mListener != null) {
                    mListener.onCountDownProgress(mRemaining);
                }
                mHandler.postDelayed(this, 1000);
            } else if (mListener != null) {
                mListener.onCountDownEnd();
            }
        }
    };

    public AutoCountDownButton(Context context) {
        super(context);
    }

    public AutoCountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTickNum(int tickNum) {
        mTickNum = tickNum;
    }

    public void setCountDownListener(CountDownListener listener) {
        mListener = listener;
    }

    public void startTick() {
        // Drops a pending tick of an earlier countdown before the count is reset.
        mHandler.removeCallbacks(mTick);
        mRemaining = mTickNum;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onCountDownStart();
                }
                mHandler.postDelayed(mTick, 1000);
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes every pending start and tick runnable, so no listener call arrives after the
        // view is detached.
        mHandler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }
}
