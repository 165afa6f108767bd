/*
 * Toothpick factory for SCUriUtil: builds it with the no-argument constructor, then injects its
 * Resources field through the member injector, in the root scope.
 */
package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCUriUtil__Factory implements Factory<com.stepstone.base.util.SCUriUtil> {
  private MemberInjector<com.stepstone.base.util.SCUriUtil> memberInjector = new com.stepstone.base.util.SCUriUtil__MemberInjector();

  @Override
  public com.stepstone.base.util.SCUriUtil createInstance(Scope scope) {
    scope = getTargetScope(scope);
    com.stepstone.base.util.SCUriUtil scUriUtil = new com.stepstone.base.util.SCUriUtil();
    // Resources is set only here, after construction, so an instance created with new outside this
    // factory keeps a null resources field.
    memberInjector.inject(scUriUtil, scope);
    return scUriUtil;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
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
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }
}
