/*
 * Fills the injectable fields of an existing ContentItemAdapter from a Toothpick scope, one lookup
 * per dependency type. The dependencies are the date label provider, the view, URI and Volley
 * helpers, the list items wrapper, the listing mapper and the app preferences. Each type must be
 * resolvable from the given scope or its ancestors.
 */
package com.stepstone.base.core.offerlist.presentation.adapter;

import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.SCContentListItemsWrapper;
import com.stepstone.base.data.mapper.ListingMapper;
import com.stepstone.base.util.ListingDateLabelProvider;
import com.stepstone.base.util.SCUriUtil;
import com.stepstone.base.util.SCViewUtil;
import com.stepstone.base.util.volley.SCVolleyUtil;

import repository.AppPreferences;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ContentItemAdapter__MemberInjector implements MemberInjector<com.stepstone.base.core.offerlist.presentation.adapter.ContentItemAdapter> {
  @Override
  @SuppressWarnings("Duplicates")
  public void inject(final com.stepstone.base.core.offerlist.presentation.adapter.ContentItemAdapter target, final Scope scope) {
    // The target's fields are assigned directly, so they must stay visible to this package and
    // must not be final. If a lookup fails, the fields assigned before it keep their new values.
    target.listingDateLabelProvider = scope.getInstance(ListingDateLabelProvider.class);
    target.viewUtil = scope.getInstance(SCViewUtil.class);
    target.uriUtil = scope.getInstance(SCUriUtil.class);
    target.volleyUtil = scope.getInstance(SCVolleyUtil.class);
    // The wrapper's factory sets no scope or singleton flags, so each injected adapter gets its
    // own wrapper unless a binding supplies a shared one.
    target.contentListItemsWrapper = scope.getInstance(SCContentListItemsWrapper.class);
    target.listingMapper = scope.getInstance(ListingMapper.class);
    target.preferencesRepository = scope.getInstance(AppPreferences.class);
  }
}
