/*
 * Builds UserEventWriter instances for Toothpick from two dependencies looked up in the requesting
 * scope: the SCRoomDatabase and an SCDateProvider. No singleton, releasable or scope flag is set,
 * and getTargetScope returns the caller's scope, so every injection constructs a new writer.
 */
package com.stepstone.base.db.dao.userevent;

import toothpick.Factory;
import toothpick.Scope;

public final class UserEventWriter__Factory implements Factory<com.stepstone.base.db.dao.userevent.UserEventWriter> {

    @SuppressWarnings("unchecked")
    @Override
    public com.stepstone.base.db.dao.userevent.UserEventWriter createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        com.stepstone.base.db.SCRoomDatabase param1 = (com.stepstone.base.db.SCRoomDatabase) targetScope.getInstance(com.stepstone.base.db.SCRoomDatabase.class);
        // The two dependencies are passed positionally, database first and date provider second,
        // which matches the constructor's parameter order.
        com.stepstone.base.core.common.os.SCDateProvider param2 = (com.stepstone.base.core.common.os.SCDateProvider) targetScope.getInstance(com.stepstone.base.core.common.os.SCDateProvider.class);
        return new com.stepstone.base.db.dao.userevent.UserEventWriter(param1, param2);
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
