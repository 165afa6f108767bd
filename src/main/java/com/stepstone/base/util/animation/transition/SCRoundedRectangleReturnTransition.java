/*
 * Return half of the morph, mirroring the enter transition. Start values get the fixed start
 * colour and radius. End values get the end colour and a radius that -1 turns into half the view
 * height. createAnimator swaps in a new background drawable and animates its colour and radius
 * together with the bounds for 300 ms, while the child views fade out quickly. A view without
 * size, or any missing value, leads to null, and the change snaps without animation.
 */
package com.stepstone.base.util.animation.transition;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.transition.TransitionValues;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import ui.animation.RoundedCornerDrawable;

public class SCRoundedRectangleReturnTransition extends SCAbstractRoundedRectangleTransition {

    public SCRoundedRectangleReturnTransition(Context context, int startBackgroundColor, int endBackgroundColor, int startCornerRadius, int endCornerRadius) {
        super(context, startBackgroundColor, endBackgroundColor, startCornerRadius, endCornerRadius);
    }

    public SCRoundedRectangleReturnTransition(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void captureEndValues(TransitionValues transitionValues) {
        super.captureEndValues(transitionValues);
        int endRadius = endCornerRadius;
        // -1 means half of the view height
        if (endRadius == -1) {
            View view = transitionValues.view;
            // Only in the -1 case is an unmeasured view skipped; a fixed end radius is stored even
            // at zero size. For example, a height of 60 gives an end radius of 30.
            if (view.getWidth() <= 0 || view.getHeight() <= 0) {
                return;
            }
            endRadius = view.getHeight() / 2;
        }
        transitionValues.values.put(PROPERTY_BACKGROUND_COLOR, endBackgroundColor);
        transitionValues.values.put(PROPERTY_CORNER_RADIUS, endRadius);
    }

    @Override
    public void captureStartValues(TransitionValues transitionValues) {
        super.captureStartValues(transitionValues);

        final View view = transitionValues.view;

        // don't transition if your views don't have size
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return;
        }
        transitionValues.values.put(PROPERTY_BACKGROUND_COLOR, startBackgroundColor);
        transitionValues.values.put(PROPERTY_CORNER_RADIUS, startCornerRadius);
    }

    @Override
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        // A null result from ChangeBounds cancels the whole animation, including colour and
        // radius.
        Animator superAnimator = super.createAnimator(sceneRoot, startValues, endValues);

        // No view to setup animator instance for, snap to final state
        if (startValues == null || endValues == null || superAnimator == null) {
            return null;
        }

        Integer startColor = (Integer) startValues.values.get(PROPERTY_BACKGROUND_COLOR);
        Integer startRadius = (Integer) startValues.values.get(PROPERTY_CORNER_RADIUS);
        Integer endColor = (Integer) endValues.values.get(PROPERTY_BACKGROUND_COLOR);
        Integer endRadius = (Integer) endValues.values.get(PROPERTY_CORNER_RADIUS);

        // No color or radius data to animate, snap to final state
        if (startColor == null || startRadius == null || endColor == null || endRadius == null) {
            return null;
        }

        // The background is replaced right away with the start colour and radius, and the
        // animators below move it toward the end values.
        RoundedCornerDrawable background = new RoundedCornerDrawable(startColor, startRadius);
        endValues.view.setBackground(background);

        ObjectAnimator colorAnimator = ObjectAnimator.ofArgb(background, RoundedCornerDrawable.COLOR, endColor);
        ObjectAnimator radiusAnimator = ObjectAnimator.ofFloat(background, RoundedCornerDrawable.CORNER_RADIUS, endRadius);

        if (endValues.view instanceof ViewGroup) {
            ViewGroup toBeAnimated = (ViewGroup) endValues.view;
            for (int i = 0; i < toBeAnimated.getChildCount(); i++) {
                View childView = toBeAnimated.getChildAt(i);
                // Children fade out over 50 ms with no delay, well before the 300 ms set ends.
                // They run on their own animators, and translationY targets 0 because the height
                // is multiplied by 0.
                childView.animate()
                        .alpha(0f)
                        .translationY(childView.getHeight() * 0.0f)
                        .setStartDelay(0)
                        .setDuration(50)
                        .setInterpolator(AnimationUtils.loadInterpolator(toBeAnimated.getContext(),
                                android.R.interpolator.fast_out_linear_in))
                        .start();
            }
        }

        // Animation the bounds of the view
        AnimatorSet animatorSet = new AnimatorSet();
        // The set's 300 ms duration and interpolator apply to all three animators, so bounds,
        // radius and colour end together.
        animatorSet.playTogether(superAnimator, radiusAnimator, colorAnimator);
        animatorSet.setDuration(300);
        animatorSet.setInterpolator(AnimationUtils.loadInterpolator(sceneRoot.getContext(),
                android.R.interpolator.fast_out_slow_in));

        return animatorSet;
    }
}
