/*
 * Keeps one ObjectAnimator template built with no target; cloneForView binds it to a view and
 * returns a copy, so each caller gets its own animator.
 */
package animator;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.util.Property;
import android.view.View;

/**
 * Holds an ObjectAnimator and hands out copies of it bound to a target view.
 */
class PropertyAnimatorBase {
    public PropertyAnimatorBase(Property<?, Float> property, float from, float to) {
        mAnimator = ObjectAnimator.ofFloat(null, property, from, to);
    }

    public PropertyAnimatorBase(String propName, float from, float to) {
        mAnimator = ObjectAnimator.ofFloat(null, propName, from, to);
    }

    public PropertyAnimatorBase(PropertyValuesHolder... values) {
        mAnimator = ObjectAnimator.ofPropertyValuesHolder(null, values);
    }

    public Animator cloneForView(View target) {
        // The target is set before cloning so the copy inherits it; the shared template keeps this
        // last view as its target.
        mAnimator.setTarget(target);
        return mAnimator.clone();
    }

    Animator mAnimator;
}
