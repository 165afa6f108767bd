/*
 * One method that builds an Animator from the first view and the transition's scene root.
 */
package transition;

import android.animation.Animator;
import android.view.View;

/**
 * Builds the animation of the first of the two views a transition moves.
 */
public interface FirstTargetAnimating {

    Animator animateFirstView(View firstTargetView, View sceneRoot);
}
