/*
 * Save-star image view whose look and click handling are delegated to the current StarState, held
 * by a StateManager. The view starts unsaved, and setActivated switches between the saved and
 * unsaved states. Each click lets the current state react, plays the scale animation, and then
 * notifies an optional listener with the "listing_header" tag.
 */
package com.stepstone.base.common.component.star;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import app.mvp.HeaderComponent;
import app.mvp.StateManager;
import app.mvp.StateableView;
import app.resources10.DrawableRes;
import app.star.state.SavedStarState;
import app.star.state.StarState;
import app.star.state.UnsavedStarState;

import com.stepstone.base.common.activity.SCActivity;

public class SCStar
        extends AppCompatImageView
        implements StateableView<StarState>, HeaderComponent, View.OnClickListener {

    private StateManager<StarState> stateHolder = new StateManager<>(this);
    private StarListener starClickListener;

    SCStarAnimationHandler animationHandler = new SCStarAnimationHandler(this);

    public SCStar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // In the layout editor a static drawable is shown instead of entering a state.
        if (!isInEditMode()) {
            setState(new UnsavedStarState());
        } else {
            setImageResource(DrawableRes.ic_save_not_selected_24dp);
        }
        setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        stateHolder.getState().onClick(view);
        animateStar();
        if (starClickListener != null) {
            starClickListener.onStarSelected("listing_header");
        }
    }

    @Override
    public void setActivated(boolean activated) {
        if (activated) {
            // A new state object is set only when the state type actually changes, so repeated
            // calls with the same value do not reapply the state.
            if (!SavedStarState.class.isInstance(stateHolder.getState()))
                setState(new SavedStarState());
        } else {
            if (!UnsavedStarState.class.isInstance(stateHolder.getState()))
                setState(new UnsavedStarState());
        }
    }

    @Override
    public void setState(StarState state) {
        stateHolder.setState(state);
    }

    public void animateStar() {
        // The parent is used as the container the transition runs in, and the cast requires it to
        // be a ViewGroup.
        animationHandler.animateScale(this, (ViewGroup) getParent());
    }

    public SCActivity getActivity() {
        return (SCActivity) getContext();
    }

    public void setOnStarClickListener(StarListener listener) {
        starClickListener = listener;
    }
}
