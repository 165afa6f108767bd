/*
 * Sets the single androidObjectsFactory field of SCSyncErrorState from a Toothpick scope, which
 * the state uses to build its broadcast intent.
 */
package com.stepstone.base.service.favourite.state.sync;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSyncErrorState__MemberInjector implements MemberInjector<SCSyncErrorState> {

    @Override
    public void inject(SCSyncErrorState target, Scope scope) {
        target.androidObjectsFactory = scope.getInstance(SCAndroidObjectsFactory.class);
    }
}
