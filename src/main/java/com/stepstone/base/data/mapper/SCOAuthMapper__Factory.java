/*
 * Supplies SCOAuthMapper through its no-argument constructor and flags it as a root-scoped
 * singleton, so Toothpick creates it on first request and reuses it afterwards.
 */
package com.stepstone.base.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCOAuthMapper__Factory implements Factory<SCOAuthMapper> {

	@Override
	public SCOAuthMapper createInstance(Scope scope) {
		// Ignores the scope because there is nothing to inject.
		return new SCOAuthMapper();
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
