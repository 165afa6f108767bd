/*
 * Progress bar that can hide itself one second after being asked to. hideAfterDelay posts a hide
 * on a main-looper handler that is created on first use. Any visibility change, and detachment
 * from the window, drops pending posts, so an explicit show or hide made in the meantime overrides
 * the scheduled one.
 */
package com.stepstone.base.common.component.progressbar;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

@SuppressWarnings("WeakerAccess")
public class SCDelayedProgressBar extends MaterialProgressBar {

    private Handler handler;

    private Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            setVisibility(INVISIBLE);
        }
    };

    public SCDelayedProgressBar(Context context) {
        super(context);
    }

    public SCDelayedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SCDelayedProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void hideAfterDelay() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // Clearing first restarts the countdown. For example, a second call made 800 ms after the
        // first hides the bar 1000 ms after that second call, not 200 ms later.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(hideRunnable, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
