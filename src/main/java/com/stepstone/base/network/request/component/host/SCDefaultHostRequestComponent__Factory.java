/*
 * Supplies Toothpick with one SCDefaultHostRequestComponent for the whole application, built from
 * the Application instance. The root target scope, together with the singleton and scope flags,
 * means the first instance created is cached in the root scope and reused by every later
 * injection.
 */
package com.stepstone.base.network.request.component.host;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCDefaultHostRequestComponent__Factory implements Factory<SCDefaultHostRequestComponent> {

  @SuppressWarnings("unchecked")
  @Override
  public SCDefaultHostRequestComponent createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    return new SCDefaultHostRequestComponent(application);
      }

  @Override
  public Scope getTargetScope(Scope scope) {
        // The Application is looked up in the root scope, so the component never depends on a
        // child scope's lifetime.
        return scope.getRootScope();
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
  
}
