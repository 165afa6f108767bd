/*
 * Gets the first view and the view to move to, rather than the scene root, and returns an
 * Animator.
 */
package transition;

import android.animation.Animator;
import android.view.View;

/**
 * Builds the animation of the second of the two views a transition moves.
 */
public interface SecondTargetAnimating {

    Animator animateSecondView(View firstTargetView, View moveToTargetView);
}
