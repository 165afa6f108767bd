/*
 * Builds a new SCSendFileAndSaveServerIdUseCase on each request and has the largest dependency set
 * among these factories: executor, post-execution thread, Rx factory, plain-package
 * AttachmentRepository, a single-attachment synchronisation proxy, an event tracking repository
 * and an attachment type resolver. All seven come from the requesting scope.
 */
package com.stepstone.feature.filemanager.domain.interactor;

import com.stepstone.base.util.SCAttachmentTypeResolver;
import com.stepstone.base.util.rx.SCRxFactory;

import repository.AttachmentRepository;
import repository.EventTrackingRepository;
import repository.SingleAttachmentSynchronisationProxy;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class SCSendFileAndSaveServerIdUseCase__Factory implements Factory<SCSendFileAndSaveServerIdUseCase> {
  @Override
  public SCSendFileAndSaveServerIdUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    AttachmentRepository attachmentRepository = targetScope.getInstance(AttachmentRepository.class);
    // The proxy, tracking repository and attachment repository are requested by interface, so the
    // injected implementations depend on the scope's bindings.
    SingleAttachmentSynchronisationProxy singleAttachmentSynchronisationProxy = targetScope.getInstance(SingleAttachmentSynchronisationProxy.class);
    EventTrackingRepository eventTrackingRepository = targetScope.getInstance(EventTrackingRepository.class);
    // The type resolver comes from the base util package rather than from this feature's packages.
    SCAttachmentTypeResolver attachmentTypeResolver = targetScope.getInstance(SCAttachmentTypeResolver.class);
    // The seven arguments follow the constructor's order, and every argument has a distinct type,
    // so a misordered call fails to compile.
    return new SCSendFileAndSaveServerIdUseCase(threadExecutor, postExecutionThread, rxFactory, attachmentRepository, singleAttachmentSynchronisationProxy, eventTrackingRepository, attachmentTypeResolver);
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
