/*
 * Base class for the enter and return rounded-rectangle transitions. It adds a background colour
 * and a corner radius to the bounds animation, keeping both as start and end fields that
 * subclasses capture under the two property keys. The programmatic constructor sets all four
 * values, curves the bounds path into an arc and applies a fast-out-slow-in interpolator. The
 * attribute constructor leaves both colours transparent and both radii at zero.
 */
package com.stepstone.base.util.animation.transition;

import android.content.Context;
import android.transition.ArcMotion;
import android.transition.ChangeBounds;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;

public abstract class SCAbstractRoundedRectangleTransition extends ChangeBounds {

    protected static final String PROPERTY_BACKGROUND_COLOR = "property_background_color";
    protected static final String PROPERTY_CORNER_RADIUS = "property_corner_radius";

    /**
     * Returned by getTransitionProperties as the property names this transition animates; one
     * static array is shared by all instances and subclasses.
     */
    protected static final String[] transitionProperties = new String[]{PROPERTY_BACKGROUND_COLOR, PROPERTY_CORNER_RADIUS};

    //ARGB Color value e.g. '0xFFFF0000' for red
    protected int startBackgroundColor = 0x00000000;
    protected int endBackgroundColor = 0x00000000;

    /**
     * Subclasses read -1 as half the view height: the enter transition on the start radius, the
     * return transition on the end radius.
     */
    protected int startCornerRadius;
    protected int endCornerRadius;

    public SCAbstractRoundedRectangleTransition(Context context, int startBackgroundColor, int endBackgroundColor, int startCornerRadius, int endCornerRadius) {
        setStartBackgroundColor(startBackgroundColor);
        setEndBackgroundColor(endBackgroundColor);
        setStartCornerRadius(startCornerRadius);
        setEndCornerRadius(endCornerRadius);
        // The moving bounds follow an arc rather than a straight line; the 50-degree minimums keep
        // the curve visible even for mostly horizontal or vertical moves.
        ArcMotion arcMotion = new ArcMotion();
        arcMotion.setMinimumHorizontalAngle(50f);
        arcMotion.setMinimumVerticalAngle(50f);
        setPathMotion(arcMotion);
        setInterpolator(AnimationUtils.loadInterpolator(context,
                android.R.interpolator.fast_out_slow_in));
    }

    /**
     * Only ChangeBounds reads the attributes here, so the colours and radii stay at their defaults
     * unless the setters are called afterwards.
     */
    public SCAbstractRoundedRectangleTransition(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEndBackgroundColor(int endBackgroundColor) {
        this.endBackgroundColor = endBackgroundColor;
    }

    public void setEndCornerRadius(int endCornerRadius) {
        this.endCornerRadius = endCornerRadius;
    }

    public void setStartBackgroundColor(int startBackgroundColor) {
        this.startBackgroundColor = startBackgroundColor;
    }

    public void setStartCornerRadius(int startCornerRadius) {
        this.startCornerRadius = startCornerRadius;
    }

    @Override
    public String[] getTransitionProperties() {
        return transitionProperties;
    }
}
