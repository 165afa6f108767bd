/*
 * Creates an androidx SpringAnimation for one property of a view. Its SpringForce is set from the
 * final position, stiffness and damping ratio the caller passes in.
 */
package com.stepstone.base.util.animation;

import android.view.View;

import javax.inject.Singleton;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

/**
 * Util that allows to easily initialize spring animations.
 */
@Singleton
public class SCSpringUtil {

    /**
     * Nothing here starts the animation; callers call start or animateToFinalPosition on the
     * returned object.
     */
    public SpringAnimation createSpringAnimation(final View viewWidget,
                                              final DynamicAnimation.ViewProperty viewWidgetProperty,
                                              final float finalPosition,
                                              final float stiffness,
                                              final float dampingRatio) {
        final SpringAnimation springAnimation = new SpringAnimation(viewWidget, viewWidgetProperty);
        // setStiffness and setDampingRatio return the same SpringForce, so the chain hands one
        // configured force to setSpring.
        springAnimation.setSpring(new SpringForce(finalPosition).setStiffness(stiffness).setDampingRatio(dampingRatio));
        return springAnimation;
    }
}
