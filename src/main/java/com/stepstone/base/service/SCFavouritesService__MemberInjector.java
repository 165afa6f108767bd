/*
 * Fills an SCFavouritesService: the SCService injector sets the members SCService declares, then
 * listingMapper is set from the same scope.
 */
package com.stepstone.base.service;

import com.stepstone.base.data.mapper.ListingMapper;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCFavouritesService__MemberInjector implements MemberInjector<SCFavouritesService> {
  private MemberInjector<SCService> superMemberInjector = new SCService__MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public void inject(SCFavouritesService target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.listingMapper = scope.getInstance(ListingMapper.class);
  }
}
