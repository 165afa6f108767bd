/*
 * Builds a ResultListLabelsProvider by resolving ResultListLabelsConfigProvider from the calling
 * scope and handing it to the constructor. Because the config provider is itself resolved through
 * that scope, its own FeatureFlags dependency is looked up there too.
 */
package com.stepstone.base.screen.listing.component.listingheader.label;

import toothpick.Factory;
import toothpick.Scope;

public final class ResultListLabelsProvider__Factory implements Factory<ResultListLabelsProvider> {
  @Override
  public ResultListLabelsProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ResultListLabelsConfigProvider configProvider = (targetScope.getInstance(ResultListLabelsConfigProvider.class));
    return new ResultListLabelsProvider(configProvider
    );
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the scope unchanged means no instance is tied to a named scope, which matches the
    // false answers from hasScopeAnnotation and hasSingletonAnnotation.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
