/*
 * Builds FavouriteMapper for Toothpick from its no-argument constructor and marks it as a
 * root-scoped singleton, so injection from any scope yields the same object.
 */
package com.stepstone.base.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class FavouriteMapper__Factory implements Factory<FavouriteMapper> {

	@Override
	public FavouriteMapper createInstance(Scope scope) {
		return new FavouriteMapper();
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
		// Together with hasScopeAnnotation, this makes Toothpick cache the first instance instead
		// of calling createInstance again.
		return true;
	}

}
