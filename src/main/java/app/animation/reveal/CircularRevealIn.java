/*
 * Builds an animator that grows a circle from radius 0 at the anchor point until it covers
 * incomingView; outgoingView is not used, and createCircularReveal needs API 21, which the
 * annotation only declares.
 */
package app.animation.reveal;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;

import animation.RevealInAnimation;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class CircularRevealIn extends CircularRevealAnchor implements RevealInAnimation {

    public CircularRevealIn(int gravity) {
        super(gravity);
    }

    @Override
    public Animator createInAnimator(View incomingView, View outgoingView) {
        // The diagonal, e.g. 500 for a 300x400 view, reaches the farthest corner from any anchor
        // inside the view.
        float endRadius = (float) Math.hypot(incomingView.getWidth(), incomingView.getHeight());
        return ViewAnimationUtils.createCircularReveal(
                incomingView,
                horizontalOffset(incomingView),
                verticalOffset(incomingView),
                0,
                endRadius
        );
    }
}
