package com.stepstone.base.util.animation;

import android.app.Application;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.stepstone.base.core.common.os.SCAttributeObtainer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import logging.Logger;
import app.resources10.LocaleConfig;
import app.resources10.ViewIds;

/**
 * Util that allows to animate more complex cases
 * than out of the box Android API.
 */
@Singleton
public class SCAnimationUtil {

    /**
     * Filled in by the member injector after construction, so it is null inside the constructor.
     */
    @Inject
    SCAttributeObtainer attributeObtainer;

    private Application application;

    @Inject
    public SCAnimationUtil(final Application application) {
        this.application = application;
    }

    // fades the views in with the given interpolator
    public void fadeInWithInterpolator(int duration, Interpolator interpolator, View... views) {
        // One animation object is shared by all views, so they fade in step.
        AlphaAnimation fadeOutAnimation = new AlphaAnimation(0.0f, 1.0f);
        fadeOutAnimation.setDuration(duration);
        fadeOutAnimation.setInterpolator(interpolator);

        for (View view : views) {
            view.startAnimation(fadeOutAnimation);
        }
    }

    public void fadeOutWithDuration(int duration, View... views) {
        final AlphaAnimation fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);
        fadeOutAnimation.setDuration(duration);

        for (View view : views) {
            view.startAnimation(fadeOutAnimation);
        }
    }

    /**
     * Set's up and starts up collapse animation,
     * along with {@link AlphaAnimation} animation, for passed list of {@link View}s.
     *
     * @param callback interface to be notified after animation process is finished.
     * @param duration duration of the animation, used when greater than 0.
     * @param setState if true the views are hidden at once, without animation.
     * @param views    varargs of {@link View}, to operate on.
     */
    public void hideViews(final AnimationEndCallback callback, int duration,
                          boolean setState, View... views) {
        // Views already GONE are skipped, so they neither animate nor count toward the callback.
        final List<View> list = filterVisible(views);

        // With no views left the counter starts at zero and the callback is never called.
        final AnimationCounter animationCounter =
                new AnimationCounter(list.size(), callback);

        for (View view : list) {
            // The animation-enabled check runs per view, so a settings change mid-loop can mix
            // animated and instant views.
            if (!setState && isAnimationEnabled()) {
                // The COLLAPSE tag lets a later showViews reverse this view while it is still
                // collapsing.
                view.setTag(ViewIds.view_animation, AnimationState.COLLAPSE);

                view.clearAnimation();

                final CollapseAnimation collapseAnimation = new CollapseAnimation(view);
                final AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
                AnimationSet animationSet = buildAnimationSet(view, collapseAnimation, alphaAnimation);

                // A positive duration overrides the height-based one from buildAnimationSet, for
                // example 300 instead of 3 ms per dp.
                if (duration > 0) {
                    animationSet.setDuration(duration);
                }

                // The counter's listener replaces the ResetStateListener set in buildAnimationSet,
                // because an AnimationSet holds only one listener.
                animationCounter.attachListener(animationSet);

                view.startAnimation(animationSet);
            } else {
                // Instant hides end no animation, so they count down the callback at once.
                view.setVisibility(View.GONE);
                animationCounter.listener.onAnimationEnd(null);
            }
        }
    }

    // animations count as disabled when the system animator duration scale is 0
    public boolean isAnimationEnabled() {
        // When this flag is set, animations always count as enabled and the system setting is not
        // read.
        if (LocaleConfig.enabled) {
            return true;
        }
        try {
            final float animationDuration = Settings.Global.getFloat(
                    application.getContentResolver(),
                    Settings.Global.ANIMATOR_DURATION_SCALE
            );
            if (animationDuration == 0f) {
                return false;
            }
        } catch (final Settings.SettingNotFoundException e) {
            return true;
        }
        return true;
    }

    /**
     * Set's up and starts up expand animation,
     * along with {@link AlphaAnimation} animation, for passed list of {@link View}s.
     *
     * @param callback interface to be notified on animation end.
     * @param duration duration of the animation, used when greater than 0.
     * @param setState if true the views are shown at once, without animation.
     * @param views    varargs of {@link View}.
     */
    public void showViews(final AnimationEndCallback callback, int duration,
                          boolean setState, View... views) {
        // Visible views already collapsing are taken again, so a show can interrupt a hide.
        final List<View> list = filterShowable(views);

        final AnimationCounter animationCounter =
                new AnimationCounter(list.size(), callback);

        for (View view : list) {
            if (!setState && isAnimationEnabled()) {
                Logger.d("Element is about to be animated.");
                view.setTag(ViewIds.view_animation, AnimationState.EXPAND);

                view.clearAnimation();

                // Measure first, so that the target height is known
                // before the animation is built
                int parentWidth = ((View) view.getParent()).getWidth();
                view.measure(View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

                // The height starts at 0 so the view grows from nothing once it turns visible.
                view.getLayoutParams().height = 0;
                view.setVisibility(View.VISIBLE);

                final ExpandAnimation expandAnimation = new ExpandAnimation(view);
                final AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                AnimationSet animationSet = buildAnimationSet(view, expandAnimation, alphaAnimation);

                if (duration > 0) {
                    animationSet.setDuration(duration);
                }

                animationCounter.attachListener(animationSet);

                view.startAnimation(animationSet);
            } else {
                Logger.d("Element is about to be set visible. NO ANIM.");
                view.setVisibility(View.VISIBLE);
                Logger.d("Element is visible now. NO ANIM.");
                animationCounter.listener.onAnimationEnd(null);
            }
        }
    }

    /**
     * A duration of 0 keeps the height-based duration, and there is no callback.
     */
    public void hide(View view) {
        hideViews(null, 0, false, view);
    }

    public void show(View view) {
        showViews(null, 0, false, view);
    }

    //////////
    //Fade in and fade out
    //////////

    public void fadeInLinear(int duration, View... views) {
        fadeInWithInterpolator(duration, new LinearInterpolator(), views);
    }

    public void fadeIn(View... views) {
        fadeInLinear(250, views);
    }

    public void fadeOut(View... views) {
        fadeOutWithDuration(250, views);
    }

    private boolean isTaggedWith(View view, AnimationState state) {
        return state.equals(view.getTag(ViewIds.view_animation));
    }

    private List<View> filterVisible(View... views) {
        List<View> filtered = new ArrayList<View>();
        for (View view : views) {
            if (view.getVisibility() != View.GONE) { // as long as not gone
                filtered.add(view);
            }
        }
        return filtered;
    }

    private List<View> filterShowable(View... views) {
        // as long as not started(not visible) or while collapse animation (reversing animations, e.g hide/show)
        List<View> filtered = new ArrayList<View>();
        for (View view : views) {
            if (view.getVisibility() != View.VISIBLE || isTaggedWith(view, AnimationState.COLLAPSE)) {
                filtered.add(view);
            }
        }
        return filtered;
    }

    /**
     * The AnimationCounter class.
     * <p/>
     * This class is used to count animations running on views,
     * and to notify listener, which has been set to this counter,
     * when last one animation will finish.
     */
    private class AnimationCounter {

        /**
         * Counts down once per ended animation; the callback fires when it reaches exactly 0.
         */
        private int remaining = 0;
        private AnimationEndCallback callback = AnimationEndCallback.NO_OP;
        private Animation.AnimationListener listener = new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                remaining--;
                if (remaining == 0) {
                    callback.onFinished();
                    Logger.d("Element has been animated.");
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        };

        public AnimationCounter(int remaining, AnimationEndCallback callback) {
            this.remaining = remaining;
            // Null falls back to NO_OP, so onAnimationEnd never needs a null check.
            if (callback != null) {
                this.callback = callback;
            }
        }

        public void attachListener(AnimationSet animationSet) {
            animationSet.setAnimationListener(listener);
        }
    }

    private AnimationSet buildAnimationSet(
            View view,
            ViewHeightAnimation expandAnimation,
            AlphaAnimation alphaAnimation) {
        // true shares one interpolator between the height and alpha parts.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(expandAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setDuration(computeDuration(view));
        animationSet.setAnimationListener(new ResetStateListener(view));
        return animationSet;
    }

    /**
     * For example, 150 px at density 1.5 gives 100 dp, so 300 ms. A view measured at 0 gives 0 ms.
     */
    private int computeDuration(View view) {
        // three milliseconds per dp of measured height
        int heightDp = (int) (view.getMeasuredHeight() / view.getContext().getResources().getDisplayMetrics().density);
        return heightDp * 3;
    }

}
