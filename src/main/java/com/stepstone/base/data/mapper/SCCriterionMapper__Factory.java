/*
 * Lets Toothpick create SCCriterionMapper with its no-argument constructor. The factory reports no
 * scope or singleton annotation, so each injection gets a new, unshared instance.
 */
package com.stepstone.base.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCriterionMapper__Factory implements Factory<SCCriterionMapper> {

	@Override
	public SCCriterionMapper createInstance(Scope scope) {
		return new SCCriterionMapper();
	}

	@Override
	public Scope getTargetScope(Scope scope) {
		// The scope is returned unchanged because an unscoped object needs no binding to the root.
		return scope;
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
		return false;
	}

	@Override
	public boolean hasSingletonAnnotation() {
		return false;
	}

}
