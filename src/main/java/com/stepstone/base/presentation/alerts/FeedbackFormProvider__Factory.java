/*
 * Creates FeedbackFormProvider objects by combining the Qualtrics client with a
 * FeedbackFormConditionProvider, both resolved from the requesting scope. With all flags false
 * nothing is cached, so every request yields a new provider.
 */
package com.stepstone.base.presentation.alerts;

import com.qualtrics.digital.Qualtrics;

import toothpick.Factory;
import toothpick.Scope;

public final class FeedbackFormProvider__Factory implements Factory<FeedbackFormProvider> {
  @Override
  public FeedbackFormProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Qualtrics qualtrics = targetScope.getInstance(Qualtrics.class);
    // This is resolved through the same scope, so the condition provider's FeatureFlags and
    // AppPreferences come from the bindings visible here.
    FeedbackFormConditionProvider feedbackFormConditionProvider = targetScope.getInstance(FeedbackFormConditionProvider.class);
    return new FeedbackFormProvider(qualtrics, feedbackFormConditionProvider);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
