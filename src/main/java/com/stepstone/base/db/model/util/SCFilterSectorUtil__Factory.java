/*
 * Tells Toothpick how to build SCFilterSectorUtil as a root-scope singleton. It calls the
 * no-argument constructor, then has the member injector fill the @Inject fields from the root
 * scope before returning the instance.
 */
package com.stepstone.base.db.model.util;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCFilterSectorUtil__Factory implements Factory<SCFilterSectorUtil> {
  /**
   * One injector is reused for every creation; it keeps no fields of its own.
   */
  private MemberInjector<SCFilterSectorUtil> memberInjector = new SCFilterSectorUtil__MemberInjector();

  @Override
  public SCFilterSectorUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCFilterSectorUtil sCFilterSectorUtil = new SCFilterSectorUtil();
    // Injection has to finish before the instance is returned, because buildSectorLabel reads
    // configRepository and both label utilities directly, and they are null until injected.
    memberInjector.inject(sCFilterSectorUtil, targetScope);
    return sCFilterSectorUtil;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
