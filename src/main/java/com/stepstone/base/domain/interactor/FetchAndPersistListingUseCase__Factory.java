/*
 * Tells Toothpick how to build FetchAndPersistListingUseCase from seven dependencies: the thread
 * executor, post-execution thread and SCRxFactory, then the search repository, app preferences,
 * local listing repository and listing mapper. All are resolved from the requesting scope in
 * constructor order, and each request yields a new instance.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.data.mapper.ListingMapper;
import com.stepstone.base.util.rx.SCRxFactory;

import repository.AppPreferences;
import repository.ListingLocalRepository;
import repository.SearchRepository;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class FetchAndPersistListingUseCase__Factory implements Factory<FetchAndPersistListingUseCase> {
  @Override
  public FetchAndPersistListingUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxErrorHandlingFactory = targetScope.getInstance(SCRxFactory.class);
    SearchRepository searchRepository = targetScope.getInstance(SearchRepository.class);
    AppPreferences appPreferences = targetScope.getInstance(AppPreferences.class);
    // Looked up by the ListingLocalRepository class and passed in as the persistence repository
    // argument.
    ListingLocalRepository persistenceListingRepository = targetScope.getInstance(ListingLocalRepository.class);
    // This is the same ListingMapper type that SCListingFactory needs, resolved here from the
    // caller's scope rather than the root.
    ListingMapper listingMapper = targetScope.getInstance(ListingMapper.class);
    // The order is threading and Rx first, then search repository, preferences, local repository
    // and mapper; swapping two same-typed slots would not compile, but the order must still match
    // the constructor.
    return new FetchAndPersistListingUseCase(threadExecutor, postExecutionThread, rxErrorHandlingFactory, searchRepository, appPreferences, persistenceListingRepository, listingMapper);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Using the caller's scope lets a child scope override any of the seven bindings.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // False means Toothpick keeps no shared instance for this use case.
    return false;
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
