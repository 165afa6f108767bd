/*
 * Sets the appRatingService field of an SCIncrementSessionCountState to the
 * EmailVerificationContract instance found by type in the given Toothpick scope.
 */
package com.stepstone.base.common.initializer.state;

import app.contracts.EmailVerificationContract;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCIncrementSessionCountState__MemberInjector implements MemberInjector<SCIncrementSessionCountState> {
  @Override public void inject(SCIncrementSessionCountState target, Scope scope) {
    target.appRatingService = scope.getInstance(EmailVerificationContract.class);
  }
}
