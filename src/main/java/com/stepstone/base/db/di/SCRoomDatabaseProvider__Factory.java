/*
 * Creates the SCRoomDatabaseProvider for Toothpick from the Application and a
 * DatabaseLocationProvider, both looked up in the root scope. With the singleton,
 * provides-singleton and scope flags set, Toothpick keeps one provider and caches what it
 * provides, so every consumer shares the database it yields.
 */
package com.stepstone.base.db.di;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRoomDatabaseProvider__Factory implements Factory<com.stepstone.base.db.di.SCRoomDatabaseProvider> {

    @SuppressWarnings("unchecked")
    @Override
    public com.stepstone.base.db.di.SCRoomDatabaseProvider createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        android.app.Application param1 = (android.app.Application) targetScope.getInstance(android.app.Application.class);
        com.stepstone.base.db.DatabaseLocationProvider param2 = (com.stepstone.base.db.DatabaseLocationProvider) targetScope.getInstance(com.stepstone.base.db.DatabaseLocationProvider.class);
        return new com.stepstone.base.db.di.SCRoomDatabaseProvider(param1, param2);
    }

    @Override
    public boolean hasSingletonAnnotation() {
        return true;
    }

    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return true;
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
        return true;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // The Application and the DatabaseLocationProvider must be bound in the root scope,
        // because lookups start there and the root has no parent to fall back to.
        return scope.getRootScope();
    }
}
