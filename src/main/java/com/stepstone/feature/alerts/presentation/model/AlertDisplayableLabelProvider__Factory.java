/*
 * Builds an AlertDisplayableLabelProvider from a resources repository, a locale utility and a
 * badge counter provider taken from the requesting scope. Instances are not cached; the one
 * injected into AlertPresentationLayerMapper is built only once because that mapper is itself a
 * root singleton.
 */
package com.stepstone.feature.alerts.presentation.model;

import com.stepstone.base.core.common.data.SCResourcesRepository;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.badge.SCBadgeCounterProvider;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class AlertDisplayableLabelProvider__Factory implements Factory<AlertDisplayableLabelProvider> {
  @Override public AlertDisplayableLabelProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCResourcesRepository resourcesRepository = targetScope.getInstance(SCResourcesRepository.class);
    SCLocaleUtil localeUtil = targetScope.getInstance(SCLocaleUtil.class);
    SCBadgeCounterProvider badgeCounterProvider = targetScope.getInstance(SCBadgeCounterProvider.class);
    return new AlertDisplayableLabelProvider(resourcesRepository, localeUtil, badgeCounterProvider);
  }

  @Override public boolean hasReleasableAnnotation() { return false; }

  @Override public boolean hasSingletonAnnotation() { return false; }

  @Override public boolean hasScopeAnnotation() { return false; }

  @Override public boolean hasProvidesSingletonAnnotation() { return false; }

  @Override public boolean hasProvidesReleasableAnnotation() { return false; }

  /**
   * Using the caller's scope means a root-scope request, such as the mapper's, resolves these
   * dependencies from root bindings only.
   */
  @Override public Scope getTargetScope(Scope scope) {
      return scope;
  }
}
