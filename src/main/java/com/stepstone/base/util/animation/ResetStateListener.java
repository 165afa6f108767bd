package com.stepstone.base.util.animation;

import android.view.View;
import android.view.animation.Animation;

import app.resources10.ViewIds;

/**
 * Listener that sets the view's animation state tag back to idle
 * when the animation ends.
 */
public class ResetStateListener implements Animation.AnimationListener {

    /**
     * This is the same view that the animation changes; its tag is overwritten when the animation
     * ends.
     */
    protected View view;

    public ResetStateListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The tag is cleared to IDLE, so filterShowable no longer counts the view as collapsing.
        view.setTag(ViewIds.view_animation, AnimationState.IDLE);
    }
}
