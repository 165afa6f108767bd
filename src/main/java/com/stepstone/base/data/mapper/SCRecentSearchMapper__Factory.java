/*
 * Makes SCRecentSearchMapper available to Toothpick via its no-argument constructor, bound to the
 * root scope as a singleton so one instance is shared across all scopes.
 */
package com.stepstone.base.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRecentSearchMapper__Factory implements Factory<SCRecentSearchMapper> {

	@Override
	public SCRecentSearchMapper createInstance(Scope scope) {
		return new SCRecentSearchMapper();
	}

	@Override
	public Scope getTargetScope(Scope scope) {
		// The root scope lets child scopes see the same cached instance.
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
