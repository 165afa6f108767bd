/*
 * Creates SCSearchResultsInSectionsHolderMapper around a ListingMapper. The holder mapper is
 * unscoped and not a singleton, so Toothpick builds a new one per injection.
 */
package com.stepstone.base.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSearchResultsInSectionsHolderMapper__Factory
    implements Factory<SCSearchResultsInSectionsHolderMapper> {
  @Override public SCSearchResultsInSectionsHolderMapper createInstance(Scope scope) {
    Scope _scope = getTargetScope(scope);
    // The ListingMapper is resolved from the caller's scope, but its factory binds it to the root
    // as a singleton, so every holder mapper wraps the same ListingMapper and its five
    // collaborators.
    ListingMapper _listingMapper = (ListingMapper)_scope.getInstance(ListingMapper.class);
    SCSearchResultsInSectionsHolderMapper sCSearchResultsInSectionsHolderMapper = new SCSearchResultsInSectionsHolderMapper(_listingMapper);
    return sCSearchResultsInSectionsHolderMapper;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}
