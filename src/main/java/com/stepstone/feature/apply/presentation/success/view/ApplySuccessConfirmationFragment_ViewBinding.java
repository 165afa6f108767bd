/*
 * Binds the views of ApplySuccessConfirmationFragment using ButterKnife. The constructor looks up
 * the icon, message and button inside the given root view and reads one dimension resource into a
 * float field, and unbind clears the view references again. Construction and unbind form a
 * one-shot pair, so a second unbind throws.
 */
package com.stepstone.feature.apply.presentation.success.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import app.res.ViewIds;

import butterknife.internal.Utils;

import resources.DimenResources;
public final class ApplySuccessConfirmationFragment_ViewBinding implements Unbinder {
  private ApplySuccessConfirmationFragment target;

  public ApplySuccessConfirmationFragment_ViewBinding(ApplySuccessConfirmationFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in that error.
    target.successIcon = Utils.findRequiredViewAsType(source, ViewIds.sc_fragment_apply_now_success_icon, "field 'successIcon'", ImageView.class);
    target.successMessage = Utils.findRequiredViewAsType(source, ViewIds.sc_fragment_apply_now_success_message, "field 'successMessage'", TextView.class);
    target.successButton = Utils.findRequiredViewAsType(source, ViewIds.sc_fragment_apply_now_success_button, "field 'successButton'", Button.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimension returns a value in pixels scaled for the display, as a float that may be
    // fractional.
    target.successMessageTranslationYStart = res.getDimension(DimenResources.sc_apply_now_success_message_translation_y_start);
  }

  @Override
  public void unbind() {
    ApplySuccessConfirmationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // successMessageTranslationYStart is left as it is, because it holds a number rather than a
    // view reference.
    target.successIcon = null;
    target.successMessage = null;
    target.successButton = null;
  }
}
