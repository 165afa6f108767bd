/*
 * Creates SCAlertMapper for Toothpick by handing it the SCAutoSuggestMapper from the root scope.
 * Both are root-scoped singletons, so they are built once and shared.
 */
package com.stepstone.base.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAlertMapper__Factory implements Factory<SCAlertMapper> {

	@Override
	public SCAlertMapper createInstance(Scope scope) {
		// Looking up from the target scope keeps the singleton's dependency in the root scope, and
		// SCSearchCriteriaMapper receives the same SCAutoSuggestMapper instance this way.
		Scope _scope = getTargetScope(scope);
		SCAutoSuggestMapper _sCAutoSuggestMapper = (SCAutoSuggestMapper)_scope.getInstance(SCAutoSuggestMapper.class);
		SCAlertMapper sCAlertMapper = new SCAlertMapper(_sCAutoSuggestMapper);
		return sCAlertMapper;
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
