/*
 * Builds SCAutoSuggestMapper with no dependencies and keeps one copy in Toothpick's root scope.
 * SCAlertMapper and SCSearchCriteriaMapper both obtain that same copy through their factories.
 */
package com.stepstone.base.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAutoSuggestMapper__Factory implements Factory<SCAutoSuggestMapper> {

	@Override
	public SCAutoSuggestMapper createInstance(Scope scope) {
		return new SCAutoSuggestMapper();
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
		// Combined with the root target scope, this makes later requests return the cached
		// instance.
		return true;
	}

}
