/*
 * Creates the user event repository from a user event reader and writer, both taken from the root
 * scope. The result is kept there as a singleton.
 */
package com.stepstone.base.data.repository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for SCUserEventRepositoryImpl (the tree held none): resolves the constructor's arguments in order from the root scope, so the one instance is shared.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SCUserEventRepositoryImpl__Factory implements Factory<SCUserEventRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCUserEventRepositoryImpl createInstance(Scope scope) {
      Scope targetScope = getTargetScope(scope);
      // Reader and writer are resolved separately, so whether they are one object depends only on
      // how each is bound.
      com.stepstone.base.db.dao.userevent.UserEventReader builtInstance0 = (com.stepstone.base.db.dao.userevent.UserEventReader) targetScope.getInstance(com.stepstone.base.db.dao.userevent.UserEventReader.class);
      com.stepstone.base.db.dao.userevent.UserEventWriter builtInstance1 = (com.stepstone.base.db.dao.userevent.UserEventWriter) targetScope.getInstance(com.stepstone.base.db.dao.userevent.UserEventWriter.class);
      return new SCUserEventRepositoryImpl(builtInstance0,builtInstance1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
      // Resolving at the root makes every screen use the same repository.
      return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
      return false;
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
  public boolean hasProvidesReleasableAnnotation() {
      return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
      return true;
  }
}
