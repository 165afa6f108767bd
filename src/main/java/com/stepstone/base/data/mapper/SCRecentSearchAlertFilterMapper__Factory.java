/*
 * Builds SCRecentSearchAlertFilterMapper with no dependencies as an unscoped, non-singleton
 * binding, so Toothpick calls createInstance for each injection rather than caching the result.
 */
package com.stepstone.base.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRecentSearchAlertFilterMapper__Factory implements Factory<SCRecentSearchAlertFilterMapper> {

	@Override
	public SCRecentSearchAlertFilterMapper createInstance(Scope scope) {
		return new SCRecentSearchAlertFilterMapper();
	}

	@Override
	public Scope getTargetScope(Scope scope) {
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
		// With every flag false, no instance is cached in any scope, and injected copies share no
		// state through the container.
		return false;
	}

}
