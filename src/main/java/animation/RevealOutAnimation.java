/*
 * Mirrors RevealInAnimation with the same argument order, incoming view first, and returns an
 * Animator that the caller runs.
 */
package animation;

import android.animation.Animator;
import android.view.View;

/**
 * Builds the animation that hides the outgoing view over the incoming one.
 */
public interface RevealOutAnimation {

    Animator createOutAnimator(View incomingView, View outgoingView);
}
