/*
 * Supplies ApplyStatusMapper to Toothpick through its no-argument constructor. The root target
 * scope, together with the scope and singleton flags, makes Toothpick build it once and reuse it.
 */
package com.stepstone.base.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class ApplyStatusMapper__Factory implements Factory<ApplyStatusMapper> {

	@Override
	public ApplyStatusMapper createInstance(Scope scope) {
		// Needs no dependencies, so the scope argument is ignored.
		return new ApplyStatusMapper();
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
