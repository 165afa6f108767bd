/*
 * Holds the view and the measured height that height animations work from.
 */
package com.stepstone.base.util.animation;

import android.view.View;
import android.view.animation.Animation;

/**
 * Base for animations that change a view's layout height; the measured height when the animation
 * is made is the height to grow to or shrink from.
 */
public abstract class ViewHeightAnimation extends Animation {

    protected final View view;
    protected final int initialHeight;

    public ViewHeightAnimation(View view) {
        this.view = view;
        // The height is read once here, so the view must be measured before the animation is made.
        // An unmeasured view gives 0.
        this.initialHeight = view.getMeasuredHeight();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
