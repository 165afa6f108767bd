/*
 * Creates SCSyncErrorState for Toothpick by calling its no-argument constructor, then setting
 * androidObjectsFactory through SCSyncErrorState__MemberInjector in the scope passed in. All five
 * annotation checks return false, so nothing is cached and each call gives a new instance.
 */
package com.stepstone.base.service.favourite.state.sync;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSyncErrorState__Factory implements Factory<SCSyncErrorState> {

    /**
     * One injector is held and reused for every instance this factory creates.
     */
    private MemberInjector<SCSyncErrorState> memberInjector = new SCSyncErrorState__MemberInjector();

    @Override
    public SCSyncErrorState createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        SCSyncErrorState scSyncErrorState = new SCSyncErrorState();
        this.memberInjector.inject(scSyncErrorState, targetScope);
        return scSyncErrorState;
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
