/*
 * Builds UserEventReader instances for Toothpick by taking an SCRoomDatabase from the requesting
 * scope and passing it to the constructor. Every annotation flag is false and the target scope is
 * the caller's own scope, so each request yields a fresh, unscoped reader.
 */
package com.stepstone.base.db.dao.userevent;

import toothpick.Factory;
import toothpick.Scope;

public final class UserEventReader__Factory implements Factory<com.stepstone.base.db.dao.userevent.UserEventReader> {

    @SuppressWarnings("unchecked")
    @Override
    public com.stepstone.base.db.dao.userevent.UserEventReader createInstance(Scope scope) {
        // getTargetScope returns the requesting scope unchanged, so the database lookup starts in
        // whichever scope asked for the reader.
        Scope targetScope = getTargetScope(scope);
        com.stepstone.base.db.SCRoomDatabase param1 = (com.stepstone.base.db.SCRoomDatabase) targetScope.getInstance(com.stepstone.base.db.SCRoomDatabase.class);
        return new com.stepstone.base.db.dao.userevent.UserEventReader(param1);
    }

    @Override
    public boolean hasSingletonAnnotation() {
        return false;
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
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }
}
