/*
 * Creates the saved jobs repository from seven root-scope dependencies: app preferences, the
 * database helper, a favourites binder factory, the applied jobs repository, an expiring-offer
 * task scheduler, a listing mapper and a listing model mapper. They are passed in constructor
 * parameter order, and the repository is kept as the root scope's single instance.
 */
package com.stepstone.base.data.repository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for SCSavedJobsRepositoryImpl (the tree held none): resolves the constructor's arguments in order from the root scope, so the one instance is shared.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SCSavedJobsRepositoryImpl__Factory implements Factory<SCSavedJobsRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCSavedJobsRepositoryImpl createInstance(Scope scope) {
    // Adding or reordering a constructor parameter changes which lookups are needed and their
    // order. Each lookup may build its own dependency first, so one call here can construct
    // several objects.
    Scope targetScope = getTargetScope(scope);
      repository.AppPreferences builtInstance0 = (repository.AppPreferences) targetScope.getInstance(repository.AppPreferences.class);
      com.stepstone.base.db.SCDatabaseHelper builtInstance1 = (com.stepstone.base.db.SCDatabaseHelper) targetScope.getInstance(com.stepstone.base.db.SCDatabaseHelper.class);
      com.stepstone.base.service.favourite.SCFavouritesBinderFactory builtInstance2 = (com.stepstone.base.service.favourite.SCFavouritesBinderFactory) targetScope.getInstance(com.stepstone.base.service.favourite.SCFavouritesBinderFactory.class);
      // The applied jobs repository is looked up like any other binding. If it in turn needs this
      // saved jobs repository, that cycle would appear here.
      repository.AppliedJobsRepository builtInstance3 = (repository.AppliedJobsRepository) targetScope.getInstance(repository.AppliedJobsRepository.class);
      com.stepstone.base.util.scheduler.expiringoffer.SCExpiringOfferTaskScheduler builtInstance4 = (com.stepstone.base.util.scheduler.expiringoffer.SCExpiringOfferTaskScheduler) targetScope.getInstance(com.stepstone.base.util.scheduler.expiringoffer.SCExpiringOfferTaskScheduler.class);
      com.stepstone.base.data.mapper.ListingMapper builtInstance5 = (com.stepstone.base.data.mapper.ListingMapper) targetScope.getInstance(com.stepstone.base.data.mapper.ListingMapper.class);
      com.stepstone.base.domain.model.mapper.SCListingModelMapper builtInstance6 = (com.stepstone.base.domain.model.mapper.SCListingModelMapper) targetScope.getInstance(com.stepstone.base.domain.model.mapper.SCListingModelMapper.class);
    return new SCSavedJobsRepositoryImpl(builtInstance0,builtInstance1,builtInstance2,builtInstance3,builtInstance4,builtInstance5,builtInstance6);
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
    // Being a kept root-scope singleton, every user of saved jobs shares one instance and its
    // scheduler.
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
