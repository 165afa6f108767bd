/*
 * Creates SCSendFileUseCase for Toothpick by looking up six dependencies in the requesting scope:
 * the executor pair, the SCRxFactory, an AttachmentRepository, an EventTrackingRepository and an
 * SCAttachmentTypeResolver. The scope is used unchanged and no annotation flag is set, so
 * Toothpick builds a new instance each time the use case is injected.
 */
package com.stepstone.feature.apply.domain.interactor;

import com.stepstone.base.util.SCAttachmentTypeResolver;
import com.stepstone.base.util.rx.SCRxFactory;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import repository.AttachmentRepository;
import repository.EventTrackingRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSendFileUseCase__Factory implements Factory<SCSendFileUseCase> {
  @Override
  public SCSendFileUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    AttachmentRepository attachmentRepository = targetScope.getInstance(AttachmentRepository.class);
    EventTrackingRepository eventTrackingRepository = targetScope.getInstance(EventTrackingRepository.class);
    // The SCAttachmentTypeResolver lookup is held in fileNameResolver and passed as the
    // constructor's last argument.
    SCAttachmentTypeResolver fileNameResolver = targetScope.getInstance(SCAttachmentTypeResolver.class);
    // Argument order mirrors the constructor. Any parameter added to SCSendFileUseCase also needs
    // its own getInstance lookup above, placed in the same position.
    return new SCSendFileUseCase(threadExecutor, postExecutionThread, rxFactory, attachmentRepository, eventTrackingRepository, fileNameResolver);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
