/*
 * Sets SCService's two injected fields, backgroundNotificationService and
 * applicationLifecycleHandler, from the given scope. SCFavouritesService__MemberInjector runs this
 * before setting its own field.
 */
package com.stepstone.base.service;

import com.stepstone.base.app.lifecycle.SCApplicationLifecycleHandler;

import app.contracts.NotificationFacade;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCService__MemberInjector implements MemberInjector<SCService> {
  @Override
  @SuppressWarnings("unchecked")
  public void inject(SCService target, Scope scope) {
    target.backgroundNotificationService = scope.getInstance(NotificationFacade.class);
    target.applicationLifecycleHandler = scope.getInstance(SCApplicationLifecycleHandler.class);
  }
}
