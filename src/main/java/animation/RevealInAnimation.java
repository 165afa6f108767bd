/*
 * Only builds the Animator and receives both views of the transition; starting it is left to the
 * caller.
 */
package animation;

import android.animation.Animator;
import android.view.View;

/**
 * Builds the animation that reveals the incoming view over the outgoing one.
 */
public interface RevealInAnimation {

    Animator createInAnimator(View incomingView, View outgoingView);
}
