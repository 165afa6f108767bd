/*
 * Creates the SCAttachmentsDaoProvider for Toothpick and hands it the SCRoomDatabase. The factory
 * reports singleton, provides-singleton and scope annotations and pins itself to the root scope,
 * so Toothpick keeps one provider and caches what it provides for the whole app.
 */
package com.stepstone.base.db.di;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAttachmentsDaoProvider__Factory implements Factory<com.stepstone.base.db.di.SCAttachmentsDaoProvider> {

    @SuppressWarnings("unchecked")
    @Override
    public com.stepstone.base.db.di.SCAttachmentsDaoProvider createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        com.stepstone.base.db.SCRoomDatabase param1 = (com.stepstone.base.db.SCRoomDatabase) targetScope.getInstance(com.stepstone.base.db.SCRoomDatabase.class);
        return new com.stepstone.base.db.di.SCAttachmentsDaoProvider(param1);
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
        // Resolving in the root scope keeps the singleton's dependencies out of shorter-lived
        // child scopes, so the database it holds must be bound at the root.
        return scope.getRootScope();
    }
}
