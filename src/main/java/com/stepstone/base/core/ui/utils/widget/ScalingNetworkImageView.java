/*
 * Volley NetworkImageView that picks the scale type from what is being shown. Bitmaps are drawn
 * FIT_CENTER. A resource equal to the stored default or error image is drawn CENTER, so it is
 * unscaled, and any other resource is drawn FIT_CENTER. The two ids come from XML attributes at
 * construction or from later setter calls. Detaching from the window is deferred to the view's
 * message queue.
 */
package com.stepstone.base.core.ui.utils.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.android.volley.toolbox.NetworkImageView;

import resources.StyleableAttributes;

public class ScalingNetworkImageView extends NetworkImageView {

    /**
     * Both ids start at 0 and change only through the setters below, which the attribute reader
     * also uses.
     */
    int defaultImageResId;
    int errorImageResId;

    public ScalingNetworkImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Each setter runs only when its attribute is present, so an absent attribute leaves the id at
     * 0. The TypedArray must be recycled after the reads.
     */
    private void applyStyledAttributes(AttributeSet attrs, int defStyle) {
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, StyleableAttributes.ScalingNetworkImageView, defStyle, 0);

        if (attributes.hasValue(StyleableAttributes.ScalingNetworkImageView_defaultImage)) {
            setDefaultImageResId(attributes.getResourceId(StyleableAttributes.ScalingNetworkImageView_defaultImage, 0));
        }

        if (attributes.hasValue(StyleableAttributes.ScalingNetworkImageView_errorImage)) {
            setErrorImageResId(attributes.getResourceId(StyleableAttributes.ScalingNetworkImageView_errorImage, 0));
        }

        attributes.recycle();
    }

    @Override
    public void setDefaultImageResId(int defaultImage) {
        super.setDefaultImageResId(defaultImage);
        this.defaultImageResId = defaultImage;
    }

    @Override
    public void setErrorImageResId(int errorImage) {
        super.setErrorImageResId(errorImage);
        this.errorImageResId = errorImage;
    }

    /**
     * Every bitmap, including one Volley loaded from the network, is switched to FIT_CENTER before
     * it is drawn.
     */
    @Override
    public void setImageBitmap(Bitmap bm) {
        setScaleType(ScaleType.FIT_CENTER);
        super.setImageBitmap(bm);
    }

    @Override
    public void setImageResource(int resId) {
        // Example: with default image id 5 and error image id 0, both resource 5 and resource 0
        // get CENTER, while resource 7 gets FIT_CENTER.
        if (resId == this.defaultImageResId || resId == this.errorImageResId) {
            setScaleType(ScaleType.CENTER);
        } else {
            setScaleType(ScaleType.FIT_CENTER);
        }
        super.setImageResource(resId);
    }

    /**
     * Attributes are applied after super returns, so the Volley setters act on an initialised
     * view.
     */
    public ScalingNetworkImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyStyledAttributes(attrs, defStyleAttr);
    }

    /**
     * Calls the parent's detach handling directly, skipping the override below, which would only
     * post itself again.
     */
    private void performDetach() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The actual detach runs later on the view's message queue.
        post(this::performDetach);
    }
}
