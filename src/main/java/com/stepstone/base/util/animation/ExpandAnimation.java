package com.stepstone.base.util.animation;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Transformation;

/**
 * Animation that grows a view's height from zero and lets it wrap its content at the end.
 */

public class ExpandAnimation extends ViewHeightAnimation {

    public ExpandAnimation(View view) {
        super(view);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // The final frame switches to WRAP_CONTENT, so content that changed meanwhile still fits.
        // Earlier frames scale, for example 200 × 0.5 = 100.
        view.getLayoutParams().height = interpolatedTime == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT
                : (int) (initialHeight * interpolatedTime);
        view.requestLayout();
    }
}
