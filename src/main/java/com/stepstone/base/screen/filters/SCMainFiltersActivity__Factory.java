/*
 * Builds filters activity objects for Toothpick: createInstance calls the no-argument constructor,
 * then fills the injected fields through the member injector using the scope it was given. The
 * scope is passed through unchanged, and each annotation query answers false, so the activity is
 * treated as unscoped and not a singleton. Each createInstance call yields a new object.
 */
package com.stepstone.base.screen.filters;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMainFiltersActivity__Factory implements Factory<SCMainFiltersActivity> {
    private MemberInjector<SCMainFiltersActivity> memberInjector =
            new SCMainFiltersActivity__MemberInjector();

    @Override
    public SCMainFiltersActivity createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        SCMainFiltersActivity instance = new SCMainFiltersActivity();
        memberInjector.inject(instance, targetScope);
        return instance;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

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
