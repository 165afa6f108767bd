/*
 * Provides OfferMapper to Toothpick, injecting a SalaryDetailsMapper. Unlike most factories here
 * it is unscoped and not a singleton, so each request builds a fresh OfferMapper.
 */
package com.stepstone.base.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class OfferMapper__Factory implements Factory<OfferMapper> {

	@Override
	public OfferMapper createInstance(Scope scope) {
		// The target scope is the caller's scope, so SalaryDetailsMapper is resolved from it, yet
		// that mapper's own factory still hands back its root singleton.
		Scope _scope = getTargetScope(scope);
		SalaryDetailsMapper _salaryDetailsMapper = (SalaryDetailsMapper)_scope.getInstance(SalaryDetailsMapper.class);
		OfferMapper offerMapper = new OfferMapper(_salaryDetailsMapper);
		return offerMapper;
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
		return false;
	}

}
