/*
 * Builds the single ApplicationApkRelatedNamingProviderImpl for Toothpick and passes it the
 * Application instance. The instance and its Application dependency both come from the root scope.
 * Because the scope and singleton flags return true, the root scope keeps one shared instance for
 * the whole app.
 */
package com.stepstone.installed.app;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class ApplicationApkRelatedNamingProviderImpl__Factory implements Factory<ApplicationApkRelatedNamingProviderImpl> {
  @Override
  public ApplicationApkRelatedNamingProviderImpl createInstance(Scope scope) {

    Scope currentScope = getTargetScope(scope);
    android.app.Application application = (android.app.Application) currentScope.getInstance(android.app.Application.class);
    return new ApplicationApkRelatedNamingProviderImpl(
       application
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Binding at the root means the instance outlives every child scope that asks for it.
    return scope.getRootScope();
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
