/*
 * Fills the three injected fields of the change-country dialog state by looking each one up in the
 * given scope under its declared type.
 */
package com.stepstone.base.screen.search.fragment.state;

import app.contracts.DeepLinkParser;

import com.stepstone.base.screen.search.component.SCShowChangeCountryDialogFactory;
import com.stepstone.base.util.SCLocaleUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCShowChangeCountryFromDeepLinkDialogState__MemberInjector implements MemberInjector<SCShowChangeCountryFromDeepLinkDialogState> {

    /**
     * Each value is cast to the field's type and assigned exactly as the scope returns it, with no
     * null check, so a missing binding surfaces wherever the scope reports it.
     */
    @Override public void inject(SCShowChangeCountryFromDeepLinkDialogState target, Scope scope) {
        target.showChangeCountryDialogFactory = (com.stepstone.base.screen.search.component.SCShowChangeCountryDialogFactory) scope.getInstance(com.stepstone.base.screen.search.component.SCShowChangeCountryDialogFactory.class);
        target.deepLinkingUtil = (DeepLinkParser) scope.getInstance(DeepLinkParser.class);
        target.localeUtil = (com.stepstone.base.util.SCLocaleUtil) scope.getInstance(com.stepstone.base.util.SCLocaleUtil.class);
    }
}
