/*
 * Assigns the four @Inject fields of SCRescheduleExpiringOfferAfterUpdateTask from a Toothpick
 * scope. It writes them directly, which works only because the fields are not private.
 */
package com.stepstone.base.util.scheduler.expiringoffer;

import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;
import com.stepstone.base.util.rx.SchedulersTransformer;

import repository.AppPreferences;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRescheduleExpiringOfferAfterUpdateTask__MemberInjector
    implements MemberInjector<SCRescheduleExpiringOfferAfterUpdateTask> {
  @Override
  public void inject(SCRescheduleExpiringOfferAfterUpdateTask target, Scope scope) {
    // Each field is looked up by its declared type, so adding or retyping an @Inject field needs a
    // matching line here.
    target.favouriteDatabaseTaskFactory = scope.getInstance(SCFavouriteDatabaseTaskFactory.class);
    target.updateExpiringOffersSchedulersAction = scope.getInstance(SCUpdateExpiringOffersSchedulersAction.class);
    target.preferencesRepository = scope.getInstance(AppPreferences.class);
    target.schedulersTransformer = scope.getInstance(SchedulersTransformer.class);
  }
}
