/*
 * Builds an SCLoginFlowNavigator for the Toothpick dependency-injection library. It resolves eight
 * collaborators and passes them to the navigator's constructor. createInstance first calls
 * getTargetScope, so every lookup runs in the ScreenScope ancestor of the requesting scope rather
 * than in the requesting scope itself. The boolean flags tell Toothpick the type carries a scope
 * annotation but is neither singleton nor releasable.
 */
package com.stepstone.feature.login.presentation.loginflow;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.util.SCIntentUtil;
import com.stepstone.base.util.SCMailboxIntentProvider;
import com.stepstone.base.util.SCUrlBuilder;
import com.stepstone.base.util.googleplay.SCGoogleApiFactory;

import app.scope2.ScreenScope;

import navigation.CvVerificationStepsIntentFactory;
import navigation.SettingsRouter;
import navigation.ListingScreenIntentFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLoginFlowNavigator__Factory implements Factory<SCLoginFlowNavigator> {
  @Override
  public SCLoginFlowNavigator createInstance(Scope scope) {
    // The lookups below use the ScreenScope parent, not the scope passed in, so the activity and
    // helpers come from the screen's scope. If the calling scope has no ScreenScope ancestor, this
    // lookup cannot succeed and no navigator is built.
    Scope targetScope = getTargetScope(scope);
    SCActivity sCActivity = targetScope.getInstance(SCActivity.class);
    SCIntentUtil sCIntentUtil = targetScope.getInstance(SCIntentUtil.class);
    SCMailboxIntentProvider sCMailboxIntentProvider = targetScope.getInstance(SCMailboxIntentProvider.class);
    SCGoogleApiFactory sCGoogleApiFactory = targetScope.getInstance(SCGoogleApiFactory.class);
    SCUrlBuilder sCUrlBuilder = targetScope.getInstance(SCUrlBuilder.class);
    ListingScreenIntentFactory listingScreenIntentFactory = targetScope.getInstance(ListingScreenIntentFactory.class);
    SettingsRouter settingsRouter = targetScope.getInstance(SettingsRouter.class);
    CvVerificationStepsIntentFactory cvVerificationStepsIntentFactory = targetScope.getInstance(CvVerificationStepsIntentFactory.class);
    // Argument order mirrors the navigator's constructor parameters. Adding a dependency means
    // adding a lookup above and a matching argument here, in the same position.
    return new SCLoginFlowNavigator(sCActivity, sCIntentUtil, sCMailboxIntentProvider, sCGoogleApiFactory, sCUrlBuilder, listingScreenIntentFactory, settingsRouter, cvVerificationStepsIntentFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(ScreenScope.class);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Returns true to match the ScreenScope redirection in getTargetScope. The singleton and
    // releasable flags stay false, so no caching or release handling is requested beyond the scope
    // itself.
    return true;
  }
}
