package com.stepstone.base.util.animation;

import android.view.View;

import javax.inject.Singleton;

import physics.MotionProperty;
import physics.SpringMotion;
import physics.SpringSettings;

/**
 * Util that allows to easily initialize spring animations.
 */
@Singleton
public class SCSpringUtil {

    /**
     * stiffness and dampingRatio are passed through unchanged; the spring aims at finalPosition
     * for the given property of the view.
     */
    public SpringMotion createSpringAnimation(final View viewWidget,
                                              final MotionProperty viewWidgetProperty,
                                              final float finalPosition,
                                              final float stiffness,
                                              final float dampingRatio) {
        final SpringMotion springAnimation = new SpringMotion(viewWidget, viewWidgetProperty);
        // Only the spring is configured here; the caller still has to start the motion.
        springAnimation.applySpring(new SpringSettings(finalPosition).withStiffness(stiffness).withDampingRatio(dampingRatio));
        return springAnimation;
    }
}
