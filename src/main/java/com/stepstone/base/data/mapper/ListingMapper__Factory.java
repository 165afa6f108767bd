/*
 * Assembles ListingMapper for Toothpick from five collaborators fetched from the root scope and
 * marks it as a root-scoped singleton, so this assembly runs once.
 */
package com.stepstone.base.data.mapper;

import com.stepstone.base.db.model.factory.SCFavouriteFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class ListingMapper__Factory implements Factory<ListingMapper> {

	@Override
	public ListingMapper createInstance(Scope scope) {
		// Looking dependencies up in the target (root) scope rather than the caller's keeps the
		// singleton from picking up objects bound only in a child scope.
		Scope _scope = getTargetScope(scope);
		// The four mapper dependencies are themselves root-scoped singletons according to their
		// factories, so, for example, this SalaryDetailsMapper is the same one OfferMapper
		// receives.
		ApplyStatusMapper _applyStatusMapper = (ApplyStatusMapper)_scope.getInstance(ApplyStatusMapper.class);
		FavouriteMapper _favouriteMapper = (FavouriteMapper)_scope.getInstance(FavouriteMapper.class);
		SalaryDetailsMapper _salaryDetailsMapper = (SalaryDetailsMapper)_scope.getInstance(SalaryDetailsMapper.class);
		RecruiterContactMapper _recruiterContactMapper = (RecruiterContactMapper)_scope.getInstance(RecruiterContactMapper.class);
		SCFavouriteFactory _sCFavouriteFactory = (SCFavouriteFactory)_scope.getInstance(SCFavouriteFactory.class);
		ListingMapper listingMapper = new ListingMapper(_applyStatusMapper, _favouriteMapper, _salaryDetailsMapper, _recruiterContactMapper, _sCFavouriteFactory);
		return listingMapper;
	}

	@Override
	public Scope getTargetScope(Scope scope) {
		return scope.getRootScope();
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
		return true;
	}

	@Override
	public boolean hasSingletonAnnotation() {
		return true;
	}

}
