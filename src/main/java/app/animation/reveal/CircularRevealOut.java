/*
 * Builds an animator that shrinks a circle on outgoingView from its diagonal down to radius 0 at
 * the anchor point, hiding it; incomingView is not used.
 */
package app.animation.reveal;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;

import animation.RevealOutAnimation;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class CircularRevealOut extends CircularRevealAnchor implements RevealOutAnimation {

    public CircularRevealOut(int gravity) {
        super(gravity);
    }

    @Override
    public Animator createOutAnimator(View incomingView, View outgoingView) {
        // No corner lies farther than the diagonal from any anchor inside the view, so the view
        // starts fully shown; e.g. a 300x400 view starts at radius 500.
        float startRadius = (float) Math.hypot(outgoingView.getWidth(), outgoingView.getHeight());
        return ViewAnimationUtils.createCircularReveal(
                outgoingView,
                horizontalOffset(outgoingView),
                verticalOffset(outgoingView),
                startRadius,
                0
        );
    }
}
