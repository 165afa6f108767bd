/*
 * Supplies Toothpick with a single application-wide SCPnsHostRequestComponent, built from the
 * Application. Because the singleton and scope flags are true and the target is the root scope,
 * Toothpick keeps the first instance in the root scope and returns it to every later requester.
 */
package com.stepstone.base.network.request.component.host;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCPnsHostRequestComponent__Factory implements Factory<SCPnsHostRequestComponent> {

  @SuppressWarnings("unchecked")
  @Override
  public SCPnsHostRequestComponent createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    return new SCPnsHostRequestComponent(application);
      }

  @Override
  public Scope getTargetScope(Scope scope) {
        // Pinning to the root scope means the cached component and its Application come from the
        // application-wide scope, wherever injection is requested.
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
