/*
 * Builds the local file-manager repository from an attachment DAO and a database attachment mapper
 * taken from the scope; it is flagged as a root-scoped singleton, so every scope under the root
 * shares one instance.
 */
package com.stepstone.feature.filemanager.data.repository;

import com.stepstone.feature.filemanager.data.mapper.SCDbAttachmentMapper;

import app.db.dao.AttachmentDao;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFileManagerRepositoryImpl__Factory implements Factory<SCFileManagerRepositoryImpl> {
  @Override
  public SCFileManagerRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AttachmentDao attachmentDao = targetScope.getInstance(AttachmentDao.class);
    SCDbAttachmentMapper dbAttachmentMapper = targetScope.getInstance(SCDbAttachmentMapper.class);
    // The DAO goes first and the mapper second, matching the constructor.
    return new SCFileManagerRepositoryImpl(attachmentDao, dbAttachmentMapper);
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

  @Override
  public Scope getTargetScope(Scope scope) {
    // Using getRootScope puts both the cached instance and its dependency lookups at the root,
    // whichever child scope made the request.
    return scope.getRootScope();
  }
}
