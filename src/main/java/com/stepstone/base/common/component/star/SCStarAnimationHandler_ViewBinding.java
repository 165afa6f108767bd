/*
 * Fills SCStarAnimationHandler's tuning fields from resources: the minimal scale and damping ratio
 * as floats, and the stiffness, duration and delay as integers. No views are held, so unbind has
 * nothing to clear.
 */
package com.stepstone.base.common.component.star;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import resources.DimenRes;
import resources.IntegerRes;

@SuppressWarnings("ALL")
public class SCStarAnimationHandler_ViewBinding implements Unbinder {
  @Deprecated
  public SCStarAnimationHandler_ViewBinding(SCStarAnimationHandler target, View source) {
    // The view form only supplies the context used for the resource lookups.
    this(target, source.getContext());
  }

  public SCStarAnimationHandler_ViewBinding(SCStarAnimationHandler target, Context context) {
    Resources res = context.getResources();
    target.springMinimalScale = Utils.getFloat(context, DimenRes.sc_star_spring_minimal_scale);
    target.springDampingRatio = Utils.getFloat(context, DimenRes.sc_star_damping_ratio);
    target.springStiffness = res.getInteger(IntegerRes.sc_star_spring_stiffness);
    target.springDuration = res.getInteger(IntegerRes.sc_star_animation_duration);
    target.springDelay = res.getInteger(IntegerRes.sc_star_animation_delay);
  }

  @Override
  public void unbind() {
  }
}
