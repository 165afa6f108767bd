/*
 * Sets androidObjectsFactory on SCSyncSuccessfulState from a Toothpick scope, which the state
 * needs to create the synced-event broadcast intent.
 */
package com.stepstone.base.service.favourite.state.sync;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSyncSuccessfulState__MemberInjector implements MemberInjector<SCSyncSuccessfulState> {

    @Override
    public void inject(SCSyncSuccessfulState target, Scope scope) {
        target.androidObjectsFactory = scope.getInstance(SCAndroidObjectsFactory.class);
    }
}
