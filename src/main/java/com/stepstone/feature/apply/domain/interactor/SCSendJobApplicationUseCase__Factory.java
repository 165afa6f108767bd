/*
 * Assembles SCSendJobApplicationUseCase for Toothpick from twelve dependencies fetched from the
 * requesting scope. They fall into groups: the executor pair and SCRxFactory; the
 * ListingSubmitter; attachment handling (AttachmentRepository, SCAttachmentMapper,
 * SingleAttachmentSynchronisationProxy); response mapping (SCJobApplicationSuccessResponseMapper,
 * ApplicationResponseMapper); authentication-failure handling
 * (AuthenticationFailureSourceAppenderSingle, SCAuthenticationFailureInterceptor); and
 * ListingCallbacks. getTargetScope returns the scope as given and every flag is false, so each
 * injection creates a new use case.
 */
package com.stepstone.feature.apply.domain.interactor;

import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle;
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor;
import com.stepstone.base.util.rx.SCRxFactory;
import com.stepstone.feature.apply.data.mapper.SCAttachmentMapper;
import com.stepstone.feature.apply.domain.mapper.SCJobApplicationSuccessResponseMapper;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import app.flow.ApplicationResponseMapper;
import app.flow.ListingCallbacks;
import app.flow.ListingSubmitter;

import repository.AttachmentRepository;
import repository.SingleAttachmentSynchronisationProxy;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSendJobApplicationUseCase__Factory implements Factory<SCSendJobApplicationUseCase> {
  @Override
  public SCSendJobApplicationUseCase createInstance(Scope scope) {
    // All twelve lookups go through the same target scope, so every binding must be reachable from
    // the scope the use case is requested in, either directly or through a parent.
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    ListingSubmitter listingSubmitter = targetScope.getInstance(ListingSubmitter.class);
    AttachmentRepository attachmentRepository = targetScope.getInstance(AttachmentRepository.class);
    SCAttachmentMapper attachmentMapper = targetScope.getInstance(SCAttachmentMapper.class);
    SCJobApplicationSuccessResponseMapper jobApplicationSuccessResponseMapper = targetScope.getInstance(SCJobApplicationSuccessResponseMapper.class);
    AuthenticationFailureSourceAppenderSingle authenticationFailureSourceAppenderSingle = targetScope.getInstance(AuthenticationFailureSourceAppenderSingle.class);
    SCAuthenticationFailureInterceptor authenticationFailureInterceptor = targetScope.getInstance(SCAuthenticationFailureInterceptor.class);
    ApplicationResponseMapper applicationResponseMapper = targetScope.getInstance(ApplicationResponseMapper.class);
    ListingCallbacks listingCallbacks = targetScope.getInstance(ListingCallbacks.class);
    // The SingleAttachmentSynchronisationProxy is stored as singleAttachmentSynchronizer and goes
    // in as the final constructor argument.
    SingleAttachmentSynchronisationProxy singleAttachmentSynchronizer = targetScope.getInstance(SingleAttachmentSynchronisationProxy.class);
    // Arguments follow the constructor's declared order. Several of them are mappers, so when the
    // signature changes, check each position against its type.
    return new SCSendJobApplicationUseCase(threadExecutor, postExecutionThread, rxFactory, listingSubmitter, attachmentRepository, attachmentMapper, jobApplicationSuccessResponseMapper, authenticationFailureSourceAppenderSingle, authenticationFailureInterceptor, applicationResponseMapper, listingCallbacks, singleAttachmentSynchronizer);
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
