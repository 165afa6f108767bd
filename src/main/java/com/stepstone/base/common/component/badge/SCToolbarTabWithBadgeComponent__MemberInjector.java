/*
 * Toothpick injector that sets SCToolbarTabWithBadgeComponent's badgeCounterProvider field from
 * the given scope's SCBadgeCounterProvider instance.
 */
package com.stepstone.base.common.component.badge;

import com.stepstone.base.util.badge.SCBadgeCounterProvider;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCToolbarTabWithBadgeComponent__MemberInjector
        implements MemberInjector<SCToolbarTabWithBadgeComponent> {

    @Override
    public void inject(SCToolbarTabWithBadgeComponent target, Scope scope) {
        target.badgeCounterProvider = scope.getInstance(SCBadgeCounterProvider.class);
    }
}
