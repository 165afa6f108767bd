/*
 * Creates the attachment removal repository from a file repository and the attachment DAO, both
 * looked up in the root scope. The result is marked as a root-scope singleton.
 */
package com.stepstone.base.data.repository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for SCRemoveAttachmentsRepositoryImpl (the tree held none): resolves the constructor's arguments in order from the root scope, so the one instance is shared.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SCRemoveAttachmentsRepositoryImpl__Factory implements Factory<SCRemoveAttachmentsRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCRemoveAttachmentsRepositoryImpl createInstance(Scope scope) {
      Scope targetScope = getTargetScope(scope);
      com.stepstone.base.core.common.data.SCFileRepository builtInstance0 = (com.stepstone.base.core.common.data.SCFileRepository) targetScope.getInstance(com.stepstone.base.core.common.data.SCFileRepository.class);
      // The DAO is taken as bound in the root scope. If it were bound only lower down, this lookup
      // would not reach it.
      app.db.dao.AttachmentDao builtInstance1 = (app.db.dao.AttachmentDao) targetScope.getInstance(app.db.dao.AttachmentDao.class);
      return new SCRemoveAttachmentsRepositoryImpl(builtInstance0,builtInstance1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
      return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
      return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
      // Together with the scope annotation, this keeps one shared repository for file and database
      // removal across all screens.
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
