/*
 * Provides one JobApplicationSender per root scope, built from an attachment mapper, a use case
 * that marks a listing as outdated and a use case that sends the job application. The target scope
 * is the root, so its dependencies are resolved there too, and the cached sender is shared by
 * every scope below the root.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.presenter;

import toothpick.Factory;
import toothpick.Scope;

public final class JobApplicationSender__Factory implements Factory<JobApplicationSender> {
  @Override
  public JobApplicationSender createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolution starts at the root, not at the caller, so these three dependencies must be
    // obtainable from the root scope; bindings made only in child scopes are ignored when the
    // sender is built.
    com.stepstone.feature.apply.data.mapper.SCAttachmentMapper param1 = (com.stepstone.feature.apply.data.mapper.SCAttachmentMapper) targetScope.getInstance(com.stepstone.feature.apply.data.mapper.SCAttachmentMapper.class);
    com.stepstone.feature.apply.domain.interactor.SCMarkListingAsOutdatedUseCase param2 = (com.stepstone.feature.apply.domain.interactor.SCMarkListingAsOutdatedUseCase) targetScope.getInstance(com.stepstone.feature.apply.domain.interactor.SCMarkListingAsOutdatedUseCase.class);
    com.stepstone.feature.apply.domain.interactor.SCSendJobApplicationUseCase param3 = (com.stepstone.feature.apply.domain.interactor.SCSendJobApplicationUseCase) targetScope.getInstance(com.stepstone.feature.apply.domain.interactor.SCSendJobApplicationUseCase.class);
    JobApplicationSender target = new JobApplicationSender(param1, param2, param3);
    return target;
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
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
  public boolean hasSingletonAnnotation() {
    return true;
  }
  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
