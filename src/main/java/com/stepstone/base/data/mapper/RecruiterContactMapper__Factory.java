/*
 * Exposes RecruiterContactMapper to Toothpick through its no-argument constructor and binds it to
 * the root scope as a singleton, so all injection points receive one shared instance.
 */
package com.stepstone.base.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class RecruiterContactMapper__Factory implements Factory<RecruiterContactMapper> {

	@Override
	public RecruiterContactMapper createInstance(Scope scope) {
		// The scope is unused because the constructor takes nothing.
		return new RecruiterContactMapper();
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
