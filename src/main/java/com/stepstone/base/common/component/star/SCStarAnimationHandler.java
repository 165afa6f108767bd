/*
 * Plays the star's press animation: a delayed scale transition shrinks the view to a minimal
 * scale, then a pair of spring animations brings it back to full size. Its tuning values come from
 * resources bound by ButterKnife, and its spring helper comes from injection, so the constructor
 * must finish both before animateScale is called.
 */
package com.stepstone.base.common.component.star;

import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;
import androidx.transition.TransitionManager;

import butterknife.BindFloat;
import butterknife.BindInt;
import butterknife.ButterKnife;

import resources.DimenRes;
import resources.IntegerRes;
import app.scope2.ScopeManager;

import com.stepstone.base.util.animation.SCSpringUtil;
import com.transitionseverywhere.extra.Scale;

import javax.inject.Inject;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class SCStarAnimationHandler {

    @Inject
    SCSpringUtil springUtil;

    @BindFloat(DimenRes.sc_star_spring_minimal_scale)
    float springMinimalScale;

    @BindFloat(DimenRes.sc_star_damping_ratio)
    float springDampingRatio;

    @BindInt(IntegerRes.sc_star_spring_stiffness)
    int springStiffness;

    @BindInt(IntegerRes.sc_star_animation_duration)
    int springDuration;

    @BindInt(IntegerRes.sc_star_animation_delay)
    int springDelay;

    private SpringAnimation scaleXSpring;
    private SpringAnimation scaleYSpring;

    /**
     * The view is used here to reach its context for resource lookups, and springUtil has to be
     * injected before any animation runs.
     */
    public SCStarAnimationHandler(View view) {
        ButterKnife.bind(this, view);
        ScopeManager.injectApplication(this);
    }

    public void animateScale(View view, ViewGroup transitionsContainer) {
        // Both springs are set together, so checking one is enough; cancels the previous pair
        // before replacing them.
        if (scaleYSpring != null) {
            scaleXSpring.cancel();
            scaleYSpring.cancel();
        }
        // Both springs rest at 1f, which is full size, and they start only when the transition
        // ends.
        scaleXSpring = springUtil.createSpringAnimation(view, DynamicAnimation.SCALE_X, 1f, springStiffness, springDampingRatio);
        scaleYSpring = springUtil.createSpringAnimation(view, DynamicAnimation.SCALE_Y, 1f, springStiffness, springDampingRatio);

        // The transition is begun before the scale is changed, so it records the current scale as
        // its start. It then animates to springMinimalScale after springDelay ms, over
        // springDuration ms.
        TransitionManager.beginDelayedTransition(transitionsContainer, new Scale(springMinimalScale)
                .addTarget(view)
                .setInterpolator(new FastOutSlowInInterpolator())
                .addListener(new TransitionListenerAdapter() {
                    @Override
                    public void onTransitionEnd(Transition transition) {
                        scaleXSpring.start();
                        scaleYSpring.start();
                    }
                })
                .setDuration(springDuration)
                .setStartDelay(springDelay)
        );

        view.setScaleX(springMinimalScale);
        view.setScaleY(springMinimalScale);
    }
}
