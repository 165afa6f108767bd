/*
 * CoordinatorLayout behavior for the result-list floating action button that lifts it above a
 * visible Snackbar and hides or shows it while the list scrolls. Snackbar changes reach
 * onDependentViewChanged, which finds the Snackbar through the activity and sets the button's
 * translation. A detach listener puts the translation back to zero when the Snackbar leaves.
 * Vertical nested scrolls feed onNestedPreScroll, which sums scroll distance in one direction and
 * animates the button out or in, unless AlwaysVisibleCheck keeps it shown.
 */
package com.stepstone.base.screen.searchresult.fragment.list.widget;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.R;
import com.google.android.material.snackbar.Snackbar;
import com.stepstone.base.common.activity.SCActivity;

import androidx.core.util.Preconditions;

public class SCMoveUpwardBehavior extends CoordinatorLayout.Behavior<SCResultListFloatingActionButton> {

    private final SCActivity activity;
    private final SCResultListFloatingActionButton fabButton;
    private final AlwaysVisibleCheck alwaysVisibleCheck;

    /**
     * Running sum of dy since the scroll direction last flipped; onNestedPreScroll resets it to
     * zero on each flip.
     */
    private int scrollOffset;

    public SCMoveUpwardBehavior(
            SCActivity activity,
            SCResultListFloatingActionButton fabButton,
            AlwaysVisibleCheck alwaysVisibleCheck) {
        this.activity = Preconditions.checkNotNull(activity);
        this.fabButton = Preconditions.checkNotNull(fabButton);
        this.alwaysVisibleCheck = Preconditions.checkNotNull(alwaysVisibleCheck);
    }

    @Nullable
    private Snackbar.SnackbarLayout findSnackbarLayout() {
        View snackbarText = activity.findViewById(R.id.snackbar_text);
        if (snackbarText == null) {
            // no snackbar is shown
            return null;
        }
        // the snackbar text sits two levels inside the SnackbarLayout
        if (snackbarText.getParent().getParent() instanceof Snackbar.SnackbarLayout) {
            return (Snackbar.SnackbarLayout) snackbarText.getParent().getParent();
        }

        return null;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, SCResultListFloatingActionButton child, View dependency) {
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, SCResultListFloatingActionButton child, View dependency) {
        FrameLayout childLayout = findSnackbarLayout();
        if (childLayout == null) {
            return false;
        }
        // This runs on every Snackbar change, so removing before adding keeps a single
        // registration of the listener.
        childLayout.removeOnAttachStateChangeListener(attachStateListener);
        childLayout.addOnAttachStateChangeListener(attachStateListener);

        float childYTranslation = childLayout.getHeight();
        // Example: a 120 px Snackbar at translationY 0 gives -120, lifting the button 120 px.
        // Halfway in, at translationY 60, the result is -60.
        float minYTranslationNeeded = childLayout.getTranslationY() - childYTranslation;

        // Clamped at 0 so the button never moves below its resting position.
        float wantedYTranslation = Math.min(0, minYTranslationNeeded);
        child.setTranslationY(wantedYTranslation);
        return true;
    }

    private View.OnAttachStateChangeListener attachStateListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            // The listener unregisters itself, and the button drops back to rest once the Snackbar
            // is gone.
            v.removeOnAttachStateChangeListener(this);
            fabButton.setTranslationY(0);
        }
    };

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, SCResultListFloatingActionButton fab, View target, int dx, int dy, int[] consumed) {
        // A change of direction cancels any running animation and restarts the count. Example: an
        // offset of -30 followed by dy 10 becomes 0 and then 10, so hiding needs a fresh scroll of
        // more than the button's height.
        if (dy > 0 && scrollOffset < 0 || dy < 0 && scrollOffset > 0) {
            fab.animate().cancel();
            scrollOffset = 0;
        }

        scrollOffset += dy;

        if (alwaysVisibleCheck.isAlwaysVisible()) {
            if (!fab.isShowingIn()) {
                fab.animateIn();
            }
        } else {
            // Hides after a downward run longer than the button's height, and shows again on any
            // upward scroll while invisible. The isHidingOut and isShowingIn checks stop an
            // animation from restarting on every scroll event.
            if (scrollOffset > fab.getHeight() && (fab.getVisibility() == View.VISIBLE) && !fab.isHidingOut()) {
                fab.animateOut();
            } else if (scrollOffset < 0 && (fab.getVisibility() == View.INVISIBLE) && !fab.isShowingIn()) {
                fab.animateIn();
            }
        }

    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, SCResultListFloatingActionButton child, View directTargetChild, View target, int axes) {
        // Ensure we react to vertical scrolling
        return (axes & View.SCROLL_AXIS_VERTICAL) != 0;
    }

    public interface AlwaysVisibleCheck {

        boolean isAlwaysVisible();
    }
}
