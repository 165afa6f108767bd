/*
 * Builds FetchListingUseCase for Toothpick by resolving twelve collaborators from the requesting
 * scope: the thread executor and post-execution thread, SCRxFactory, the local listing, search and
 * apply-status repositories, app preferences, two mappers, the expiring-offer scheduler and two
 * authentication-failure types. Each collaborator is fetched once and passed positionally to the
 * constructor. All flag methods return false, so every request constructs a new use case.
 */
package com.stepstone.base.core.singlelisting.domain.interactor;

import com.stepstone.base.data.mapper.ListingMapper;
import com.stepstone.base.domain.model.mapper.SCListingModelMapper;
import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle;
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor;
import com.stepstone.base.util.rx.SCRxFactory;
import com.stepstone.base.util.scheduler.expiringoffer.SCExpiringOfferTaskScheduler;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import repository.ApplyStatusRepository;
import repository.AppPreferences;
import repository.ListingLocalRepository;
import repository.SearchRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchListingUseCase__Factory implements Factory<FetchListingUseCase> {
  @Override
  public FetchListingUseCase createInstance(Scope scope) {
    // The lookups run one after another in the order below, and if any of them throws, the
    // constructor is never called and no partial use case is produced.
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory sCRxFactory = targetScope.getInstance(SCRxFactory.class);
    ListingLocalRepository listingLocalRepository = targetScope.getInstance(ListingLocalRepository.class);
    SearchRepository searchRepository = targetScope.getInstance(SearchRepository.class);
    ApplyStatusRepository applyStatusRepository = targetScope.getInstance(ApplyStatusRepository.class);
    AppPreferences appPreferences = targetScope.getInstance(AppPreferences.class);
    ListingMapper listingMapper = targetScope.getInstance(ListingMapper.class);
    SCListingModelMapper sCListingModelMapper = targetScope.getInstance(SCListingModelMapper.class);
    SCExpiringOfferTaskScheduler sCExpiringOfferTaskScheduler = targetScope.getInstance(SCExpiringOfferTaskScheduler.class);
    AuthenticationFailureSourceAppenderSingle authenticationFailureSourceAppenderSingle = targetScope.getInstance(AuthenticationFailureSourceAppenderSingle.class);
    SCAuthenticationFailureInterceptor sCAuthenticationFailureInterceptor = targetScope.getInstance(SCAuthenticationFailureInterceptor.class);
    // The argument list mirrors the constructor's parameter order, so adding a dependency means
    // adding a lookup above and a matching argument at the same position here.
    return new FetchListingUseCase(threadExecutor, postExecutionThread, sCRxFactory, listingLocalRepository, searchRepository, applyStatusRepository, appPreferences, listingMapper, sCListingModelMapper, sCExpiringOfferTaskScheduler, authenticationFailureSourceAppenderSingle, sCAuthenticationFailureInterceptor);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolving from the caller's scope lets a screen-level scope supply its own bindings for
    // these collaborators, while types it does not bind are looked up through its parents.
    return scope;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
