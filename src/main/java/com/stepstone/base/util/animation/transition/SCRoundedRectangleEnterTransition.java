/*
 * Enter half of the rounded-rectangle morph. Start values hold the start colour and radius, and
 * end values hold the end ones. createAnimator then combines the bounds animator with colour and
 * radius animators on a new background drawable and fades in the child views. Either capture
 * method can skip storing values for a view without size. Any missing value makes createAnimator
 * return null, so the view jumps straight to its final state. The combined set runs for 300 ms
 * with fast-out-slow-in.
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

public class SCRoundedRectangleEnterTransition extends SCAbstractRoundedRectangleTransition {

    public SCRoundedRectangleEnterTransition(Context context, int startBackgroundColor, int endBackgroundColor, int startCornerRadius, int endCornerRadius) {
        super(context, startBackgroundColor, endBackgroundColor, startCornerRadius, endCornerRadius);
    }

    public SCRoundedRectangleEnterTransition(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void captureEndValues(final TransitionValues transitionValues) {
        super.captureEndValues(transitionValues);
        final View view = transitionValues.view;

        // don't transition if your views don't have size
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return;
        }
        transitionValues.values.put(PROPERTY_BACKGROUND_COLOR, endBackgroundColor);
        transitionValues.values.put(PROPERTY_CORNER_RADIUS, endCornerRadius);
    }

    @Override
    public void captureStartValues(TransitionValues transitionValues) {
        super.captureStartValues(transitionValues);
        int startRadius = startCornerRadius;
        // -1 means half of the view height
        if (startRadius == -1) {
            View view = transitionValues.view;
            // The size is checked only in the -1 case; a fixed start radius is stored even for an
            // unmeasured view.
            if (view.getWidth() <= 0 || view.getHeight() <= 0) {
                return;
            }
            startRadius = view.getHeight() / 2;
        }
        transitionValues.values.put(PROPERTY_BACKGROUND_COLOR, startBackgroundColor);
        transitionValues.values.put(PROPERTY_CORNER_RADIUS, startRadius);
    }

    @Override
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        // Built first so that a null result from ChangeBounds also cancels the colour and radius
        // animation below.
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
        // The drawable replaces the end view's background at once and holds the start colour and
        // radius, so the first frame matches the captured start state.
        RoundedCornerDrawable background = new RoundedCornerDrawable(startColor, startRadius);
        endValues.view.setBackground(background);

        // Colour is interpolated per ARGB channel, and the radius animator takes the Integer end
        // value as a float.
        ObjectAnimator colorAnimator = ObjectAnimator.ofArgb(background, RoundedCornerDrawable.COLOR, endColor);
        ObjectAnimator radiusAnimator = ObjectAnimator.ofFloat(background, RoundedCornerDrawable.CORNER_RADIUS, endRadius);

        if (endValues.view instanceof ViewGroup) {
            ViewGroup toBeAnimated = (ViewGroup) endValues.view;
            // The factor of 0.0 gives a shift of 0 for the first child, and it stays 0 after each
            // multiplication by 1.8, so the children fade in without moving.
            float shift = toBeAnimated.getHeight() * 0.0f;
            for (int i = 0; i < toBeAnimated.getChildCount(); i++) {
                View childView = toBeAnimated.getChildAt(i);
                childView.setTranslationY(shift);
                childView.setAlpha(0f);
                // Each child runs its own ViewPropertyAnimator outside the returned set, waiting
                // 150 ms and then fading in over 150 ms, which lines up with the second half of
                // the 300 ms set.
                childView.animate()
                        .alpha(1f)
                        .translationY(0f)
                        .setDuration(150)
                        .setStartDelay(150)
                        .setInterpolator(AnimationUtils.loadInterpolator(toBeAnimated.getContext(),
                                android.R.interpolator.fast_out_slow_in));
                shift *= 1.8f;
            }
        }

        // Animation the bounds of the view
        AnimatorSet animatorSet = new AnimatorSet();
        // The duration and interpolator set on the set apply to all three animators, so bounds,
        // radius and colour finish together.
        animatorSet.playTogether(superAnimator, radiusAnimator, colorAnimator);
        animatorSet.setDuration(300);
        animatorSet.setInterpolator(AnimationUtils.loadInterpolator(sceneRoot.getContext(),
                android.R.interpolator.fast_out_slow_in));

        return animatorSet;
    }

}
