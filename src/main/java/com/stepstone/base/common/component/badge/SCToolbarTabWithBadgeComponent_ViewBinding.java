/*
 * Assigns the badge container and icon of SCToolbarTabWithBadgeComponent from a source view. Both
 * are required.
 */
package com.stepstone.base.common.component.badge;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.resources10.ViewIds;

/** @noinspection ALL*/
public final class SCToolbarTabWithBadgeComponent_ViewBinding implements Unbinder {
    private SCToolbarTabWithBadgeComponent target;

    public SCToolbarTabWithBadgeComponent_ViewBinding(SCToolbarTabWithBadgeComponent target) {
        this(target, target);
    }

    public SCToolbarTabWithBadgeComponent_ViewBinding(SCToolbarTabWithBadgeComponent target, View source) {
        this.target = target;

        // findRequiredView does no cast, so container is bound as a plain View; the icon is cast
        // to AppCompatImageView.
        target.container = Utils.findRequiredView(source, ViewIds.custom_badge_view, "field 'container'");
        target.imageView = Utils.findRequiredViewAsType(source, ViewIds.custom_badge_icon_view, "field 'imageView'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        target = null;
    }
}
