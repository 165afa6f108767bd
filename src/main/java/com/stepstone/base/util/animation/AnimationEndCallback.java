package com.stepstone.base.util.animation;

/**
 * Callback interface called, when animation of view
 * finishes.
 */
public interface AnimationEndCallback {

    /**
     * Stands in for a null callback so callers can always invoke onFinished.
     */
    AnimationEndCallback NO_OP = new AnimationEndCallback() {
        @Override
        public void onFinished() {
        }
    };

    /**
     * Callback function, called after current animation process is finished.
     */
    public void onFinished();
}
