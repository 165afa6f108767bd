/*
 * Supplies CurrencyProvider to Toothpick, which needs an SCDeviceApiLevelUtil and a
 * LocaleProvider; both come from the root scope, where their own factories in this package also
 * place them as singletons. The flags mark CurrencyProvider as a scoped, non-releasable singleton.
 */
package com.stepstone.base.core.common.os;

import toothpick.Factory;
import toothpick.Scope;

/**
 * This class represents a Toothpick factory for {@link CurrencyProvider}.
 */
public final class CurrencyProvider__Factory implements Factory<CurrencyProvider> {
  @Override
  public CurrencyProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Argument order matters: the constructor takes the API level helper first and the locale
    // provider second.
    SCDeviceApiLevelUtil scDeviceApiLevelUtil = targetScope.getInstance(SCDeviceApiLevelUtil.class);
    LocaleProvider localeProvider = targetScope.getInstance(LocaleProvider.class);
    return new CurrencyProvider(scDeviceApiLevelUtil, localeProvider);
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }
}
