/*
 * Slides out a view that a scene change hides. Start capture records the view's current
 * translationY and end capture records its height times slideDistance. When the end state has the
 * view GONE and the two values differ, the view is made visible, animated to the end translation
 * over the transition's duration, and set GONE again when the animation ends. Any other case gets
 * no animator.
 */
package ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.transition.Transition;
import androidx.transition.TransitionValues;

public class SlideDownTransition extends Transition {

    /**
     * The prefixed key keeps this entry apart from values other transitions put in the same map.
     */
    private static final String PROPNAME_TRANSLATION_Y = "com.stepstone.base.util.animation.transition:slide_down:translationY";

    /**
     * Fraction of the view's height to slide by: with 0.5 and a 300 px tall view, the end
     * translation is 150 px.
     */
    private final float slideDistance;

    public SlideDownTransition(float slideDistance) {
        this.slideDistance = slideDistance;
    }

    @Nullable
    @Override
    public Animator createAnimator(@NonNull ViewGroup sceneRoot, @Nullable TransitionValues startValues, @Nullable TransitionValues endValues) {

        if (startValues == null || endValues == null) {
            return null;
        }

        final View view = endValues.view;
        final float startTranslationY = (float)startValues.values.get(PROPNAME_TRANSLATION_Y);
        final float endTranslationY = (float)endValues.values.get(PROPNAME_TRANSLATION_Y);

        if (view.getVisibility() != View.GONE || startTranslationY == endTranslationY) {
            return null;
        }

        view.setVisibility(View.VISIBLE);

        Animator animator = null;

        if (startTranslationY != endTranslationY) {
            animator = ObjectAnimator
                    .ofFloat(view, "translationY", startTranslationY, endTranslationY)
                    .setDuration(getDuration());

            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Only visibility is reset; translationY keeps its end value.
                    view.setVisibility(View.GONE);
                }
            });
        }
        return animator;
    }

    @Override
    public void captureEndValues(@NonNull TransitionValues transitionValues) {
        transitionValues.values.put(PROPNAME_TRANSLATION_Y, transitionValues.view.getHeight() * slideDistance);
    }

    @Override
    public void captureStartValues(@NonNull TransitionValues transitionValues) {
        transitionValues.values.put(PROPNAME_TRANSLATION_Y, transitionValues.view.getTranslationY());
    }
}
