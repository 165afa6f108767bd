/*
 * Toothpick injector that assigns SCEmptyListViewComponent's layoutConfigurationUtil field from
 * the given scope, so that field must be reachable from this package.
 */
package com.stepstone.base.common.component;

import com.stepstone.base.util.SCLayoutConfigurationUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCEmptyListViewComponent__MemberInjector
        implements MemberInjector<SCEmptyListViewComponent> {

    @Override
    public void inject(SCEmptyListViewComponent target, Scope scope) {
        target.layoutConfigurationUtil = scope.getInstance(SCLayoutConfigurationUtil.class);
    }
}
