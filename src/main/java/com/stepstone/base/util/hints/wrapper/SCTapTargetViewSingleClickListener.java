/*
 * Base TapTargetView listener that drops repeated clicks. Target clicks and outer-circle clicks
 * reach the subclass's handleTargetClick or handleOuterClick only when SCTimeUtil reports that the
 * interval since the last accepted click has elapsed. Both kinds of click share one lastClickTime,
 * so an accepted target click also blocks outer clicks for that interval.
 */
package com.stepstone.base.util.hints.wrapper;

import com.getkeepsafe.taptargetview.TapTargetView;
import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.util.SCTimeUtil;

import app.scope2.ScopeManager;

import javax.inject.Inject;

public abstract class SCTapTargetViewSingleClickListener extends TapTargetView.Listener {

    @Inject
    SCTimeUtil timeUtil;
    @Inject
    SCDateProvider dateProvider;
    /**
     * Holds 0 until the first accepted click stores a timestamp from dateProvider.
     */
    private long lastClickTime;

    public SCTapTargetViewSingleClickListener() {
        super();
        // Injection runs in the constructor, so timeUtil and dateProvider are set before any click
        // callback reaches isClickAllowed.
        ScopeManager.injectApplication(this);
    }

    @Override
    public void onTargetClick(TapTargetView view) {
        if (isClickAllowed()) {
            // The timestamp is stored before the handler runs, so a second click during or right
            // after the handler is measured from this moment.
            lastClickTime = dateProvider.getCurrentTimeMillis();
            handleTargetClick(view);
        }
    }

    @Override
    public void onOuterCircleClick(TapTargetView view) {
        if (isClickAllowed()) {
            lastClickTime = dateProvider.getCurrentTimeMillis();
            handleOuterClick(view);
        }
    }

    public abstract void handleTargetClick(TapTargetView view);

    public abstract void handleOuterClick(TapTargetView view);

    // Accepts a click only once 1000 ms have passed since the last accepted one.
    private boolean isClickAllowed() {
        return timeUtil.hasIntervalElapsed(lastClickTime, 1000L);
    }
}
