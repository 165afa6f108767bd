/*
 * Creates SCSyncSuccessfulState for Toothpick by constructing the state with no arguments, then
 * having SCSyncSuccessfulState__MemberInjector fill androidObjectsFactory from the given scope.
 * Because every annotation query returns false, instances are never shared as singletons or bound
 * to a scope.
 */
package com.stepstone.base.service.favourite.state.sync;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSyncSuccessfulState__Factory implements Factory<SCSyncSuccessfulState> {

    private MemberInjector<SCSyncSuccessfulState> memberInjector = new SCSyncSuccessfulState__MemberInjector();

    @Override
    public SCSyncSuccessfulState createInstance(Scope scope) {
        // The target scope is the incoming scope unchanged, so injection resolves in the caller's
        // scope.
        Scope targetScope = getTargetScope(scope);
        SCSyncSuccessfulState scSyncSuccessfulState = new SCSyncSuccessfulState();
        this.memberInjector.inject(scSyncSuccessfulState, targetScope);
        return scSyncSuccessfulState;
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
