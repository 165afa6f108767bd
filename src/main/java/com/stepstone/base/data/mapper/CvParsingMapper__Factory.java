/*
 * Lets Toothpick construct CvParsingMapper with no dependencies and keep a single instance in the
 * root scope, shared by every scope that asks for it.
 */
package com.stepstone.base.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class CvParsingMapper__Factory implements Factory<CvParsingMapper> {

	@Override
	public CvParsingMapper createInstance(Scope scope) {
		return new CvParsingMapper();
	}

	@Override
	public Scope getTargetScope(Scope scope) {
		// Returning the root, not the given scope, lets child scopes share the one cached
		// instance.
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
