package com.stepstone.base.util.animation;

import android.view.View;
import android.view.animation.Transformation;

/**
 * Animation that shrinks a view's height to zero and hides the view at the end.
 */

public class CollapseAnimation extends ViewHeightAnimation {

    public CollapseAnimation(View view) {
        super(view);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // At the last frame the view turns GONE and its layout height is left at whatever the
        // previous frame set.
        if (interpolatedTime == 1) {
            view.setVisibility(View.GONE);
        } else {
            // For example, initial 200 and time 0.25 give 200 - 50 = 150.
            view.getLayoutParams().height = initialHeight
                    - (int) (initialHeight * interpolatedTime);
            view.requestLayout();
        }
    }
}
