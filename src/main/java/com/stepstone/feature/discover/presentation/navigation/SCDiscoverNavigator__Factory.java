/*
 * Builds the discover screen's navigator with Toothpick. createInstance resolves the activity, the
 * listing intent factory and the listing model mapper from the nearest ScreenScope ancestor and
 * passes them to the constructor. Both the scope and singleton flags are true, so one navigator is
 * kept in that screen scope and reused by later injections there.
 */
package com.stepstone.feature.discover.presentation.navigation;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.domain.model.mapper.SCListingModelMapper;

import app.scope2.ScreenScope;

import navigation.ListingScreenIntentFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCDiscoverNavigator__Factory implements Factory<SCDiscoverNavigator>
{
  @Override @SuppressWarnings("unchecked")
  public SCDiscoverNavigator createInstance(Scope scope)
  {
    // The dependencies are looked up in the screen scope rather than the calling scope, so the
    // navigator and what it receives share that screen scope's lifetime.
    Scope targetScope = getTargetScope(scope);
    SCActivity sCActivity = (SCActivity) targetScope.getInstance(SCActivity.class);
    ListingScreenIntentFactory listingScreenIntentFactory = (ListingScreenIntentFactory) targetScope.getInstance(ListingScreenIntentFactory.class);
    SCListingModelMapper sCListingModelMapper = (SCListingModelMapper) targetScope.getInstance(SCListingModelMapper.class);
    return new SCDiscoverNavigator(sCActivity,listingScreenIntentFactory,sCListingModelMapper);
  }

  @Override
  public Scope getTargetScope(Scope currentScope)
  {
    return currentScope.getParentScope(ScreenScope.class);
  }

  @Override
  public boolean hasSingletonAnnotation()
  {
    return true;
  }

  @Override
  public boolean hasScopeAnnotation()
  {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation()
  {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation()
  {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation()
  {
    return false;
  }
}
