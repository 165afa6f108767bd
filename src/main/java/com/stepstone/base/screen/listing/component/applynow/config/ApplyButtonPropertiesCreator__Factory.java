/*
 * Supplies ApplyButtonPropertiesCreator to Toothpick, resolving its single DateFormatter
 * dependency from the scope that requests it.
 */
package com.stepstone.base.screen.listing.component.applynow.config;

import com.stepstone.base.util.DateFormatter;

import toothpick.Factory;
import toothpick.Scope;

public final class ApplyButtonPropertiesCreator__Factory implements Factory<ApplyButtonPropertiesCreator> {
    @Override
    public ApplyButtonPropertiesCreator createInstance(Scope scope) {
        Scope scope2 = getTargetScope(scope);
        return new ApplyButtonPropertiesCreator(
                scope2.getInstance(DateFormatter.class));
    }

    /**
     * With every flag false, the scope neither caches nor releases the creator. getTargetScope
     * returns the caller's scope unchanged, so each injection builds a fresh creator with whatever
     * DateFormatter that scope chain provides.
     */
    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasSingletonAnnotation() {
        return false;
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
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }
}
