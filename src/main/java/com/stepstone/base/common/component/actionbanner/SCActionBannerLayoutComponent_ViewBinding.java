/*
 * Fills SCActionBannerLayoutComponent's banner views from a source view. The message text, the two
 * action buttons and the banner layout are required and throw if missing. The content frame is
 * looked up as optional. unbind only drops the target reference.
 */
package com.stepstone.base.common.component.actionbanner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.resources10.ViewIds;

/** @noinspection ALL*/
public final class SCActionBannerLayoutComponent_ViewBinding implements Unbinder {

    private SCActionBannerLayoutComponent target;

    public SCActionBannerLayoutComponent_ViewBinding(SCActionBannerLayoutComponent target) {
        this(target, target);
    }

    public SCActionBannerLayoutComponent_ViewBinding(SCActionBannerLayoutComponent target, View source) {
        this.target = target;

        // findOptionalViewAsType leaves content null when the source has no view with this id, so
        // code using content must allow null.
        target.content = Utils.findOptionalViewAsType(source, ViewIds.st_component_action_banner_layout_content, "field 'content'", FrameLayout.class);
        target.messageTextView = Utils.findRequiredViewAsType(source, ViewIds.st_tv_action_banner_message, "field 'messageTextView'", TextView.class);
        target.actionButton0 = Utils.findRequiredViewAsType(source, ViewIds.st_btn_action_banner_0, "field 'actionButton0'", Button.class);
        target.actionButton1 = Utils.findRequiredViewAsType(source, ViewIds.st_btn_action_banner_1, "field 'actionButton1'", Button.class);
        target.actionBannerLayout = Utils.findRequiredViewAsType(source, ViewIds.st_action_banner, "field 'actionBannerLayout'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        target = null;
    }
}
