/*
 * Counts down in one-second ticks from the count argument and reports each remaining value through
 * updateProgress.
 */
package com.xiaomi.payment.task;

import com.norlatix.common.base.Task;
import com.norlatix.common.data.SortedParameter;

/**
 * 倒计时，可以在后台使用，设置倒计时的值，在进度里面取得值，只有UI相关必须运行在前台
 */
public class CountDownTask extends Task<Void> {

    public CountDownTask() {
        this(false);
    }

    public CountDownTask(boolean background) {
        super(null, background);
    }

    @Override
    protected void doInBackground(SortedParameter params, Void eventHandler) {
        int remaining = params.getInt("count");
        while (remaining > 0) {
            if (isCancelled()) {
                return;
            }

            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
            }

            // The pre-decrement reports the value left after each tick, so a count of 3 yields 2,
            // 1 and then 0. A count of 0 or less reports nothing.
            updateProgress(--remaining);
        }
    }
}
