/*
 * Builds SCRequestFetchFavouritesState instances for Toothpick. createInstance calls the
 * no-argument constructor, then injects the five fields through the matching member injector in
 * the scope it was given. Every annotation query returns false, so each request yields a fresh
 * instance that is not cached.
 */
package com.stepstone.base.service.favourite.state.sync;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRequestFetchFavouritesState__Factory implements Factory<SCRequestFetchFavouritesState> {

    private MemberInjector<SCRequestFetchFavouritesState> memberInjector = new SCRequestFetchFavouritesState__MemberInjector();

    @Override
    public SCRequestFetchFavouritesState createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        SCRequestFetchFavouritesState scRequestFetchFavouritesState = new SCRequestFetchFavouritesState();
        this.memberInjector.inject(scRequestFetchFavouritesState, targetScope);
        return scRequestFetchFavouritesState;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // Returning the caller's scope unchanged means the dependencies resolve in the scope the
        // request came from.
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
