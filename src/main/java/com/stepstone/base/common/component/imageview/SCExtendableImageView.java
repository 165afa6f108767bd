/*
 * Image view that can add a custom "extended" entry to its drawable state, so state-based
 * drawables can style it differently. setExtended stores the flag and refreshes the drawable
 * state, which calls onCreateDrawableState to merge the extra entry in.
 */
package com.stepstone.base.common.component.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import app.resources10.AttrIds;

public class SCExtendableImageView extends AppCompatImageView {

    private static final int[] EXTENDED_STATE_SET = {AttrIds.state_extended};

    private boolean extended = false;

    public SCExtendableImageView(Context context) {
        super(context);
    }

    public SCExtendableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SCExtendableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        if (!extended) {
            return super.onCreateDrawableState(extraSpace);
        }
        // One extra slot is requested so that mergeDrawableStates has room to append the single
        // state_extended entry.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        ImageView.mergeDrawableStates(drawableState, EXTENDED_STATE_SET);
        return drawableState;
    }

    public void setExtended(boolean extended) {
        // Skipping an unchanged value avoids a needless drawable-state refresh.
        if (this.extended == extended) {
            return;
        }
        this.extended = extended;
        refreshDrawableState();
    }
}
