/*
 * Builds a ComposeEmptySearchWithExtensionsInteractor for Toothpick with its no-argument
 * constructor, so creating it reads nothing from the scope and cannot fail on a missing binding.
 */
package com.stepstone.feature.resultlist.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for the injection of {@link ComposeEmptySearchWithExtensionsInteractor}.
 */
public final class ComposeEmptySearchWithExtensionsInteractor__Factory implements Factory<ComposeEmptySearchWithExtensionsInteractor> {
    /**
     * Each call returns a new object, and the scope argument goes unused because the constructor
     * takes no dependencies.
     */
    @Override
    public ComposeEmptySearchWithExtensionsInteractor createInstance(Scope scope) {
        return new ComposeEmptySearchWithExtensionsInteractor();
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    /**
     * All five flags report false, so the interactor is marked neither as scoped nor as a
     * singleton.
     */
    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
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

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }
}
