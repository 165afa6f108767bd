/*
 * Builds a new SCValidateFileNotEmptyUseCase on each request from a single dependency, the
 * plain-package AttachmentRepository; unlike the other use-case factories, it takes no executor,
 * thread or Rx factory.
 */
package com.stepstone.feature.filemanager.domain.interactor;

import repository.AttachmentRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCValidateFileNotEmptyUseCase__Factory implements Factory<SCValidateFileNotEmptyUseCase> {
  @Override
  public SCValidateFileNotEmptyUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository is resolved from the requesting scope and is the only constructor argument.
    AttachmentRepository attachmentRepository = targetScope.getInstance(AttachmentRepository.class);
    return new SCValidateFileNotEmptyUseCase(attachmentRepository);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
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
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
