/*
 * Sets the uiSchedulersTransformer field of an SCBackgroundTask from the given Toothpick scope;
 * subclass injectors call it first to fill this inherited field.
 */
package com.stepstone.base.util.task.background;

import com.stepstone.base.util.rx.SchedulersTransformer;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCBackgroundTask__MemberInjector implements MemberInjector<SCBackgroundTask> {
  @Override public void inject(SCBackgroundTask target, Scope scope) {
    target.uiSchedulersTransformer = (SchedulersTransformer) scope.getInstance(com.stepstone.base.util.rx.SchedulersTransformer.class);
  }
}
