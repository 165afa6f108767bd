/*
 * Creates the SCSkillDaoProvider for Toothpick and passes it the SCRoomDatabase found in the root
 * scope. The singleton, provides-singleton and scope flags are all true, so a single provider
 * lives in the root scope and the value it provides is cached there too.
 */
package com.stepstone.base.db.di;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSkillDaoProvider__Factory implements Factory<com.stepstone.base.db.di.SCSkillDaoProvider> {

    @SuppressWarnings("unchecked")
    @Override
    public com.stepstone.base.db.di.SCSkillDaoProvider createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        // The database is looked up in the root scope returned by getTargetScope, not in the scope
        // that asked for the provider.
        com.stepstone.base.db.SCRoomDatabase param1 = (com.stepstone.base.db.SCRoomDatabase) targetScope.getInstance(com.stepstone.base.db.SCRoomDatabase.class);
        return new com.stepstone.base.db.di.SCSkillDaoProvider(param1);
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
        return scope.getRootScope();
    }
}
