/*
 * Generated member injector that resolves the locale helper and the deep link parser from the
 * given scope into the deep link check state.
 */
package com.stepstone.base.screen.search.fragment.state;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Member injector for class: com.stepstone.base.screen.search.fragment.state.SCCheckDeepLinkState
 *
 */
@SuppressWarnings("unchecked")
public final class SCCheckDeepLinkState__MemberInjector implements MemberInjector<SCCheckDeepLinkState> {
  @Override
  public void inject(SCCheckDeepLinkState target, Scope scope) {
    target.localeUtil = scope.getInstance(com.stepstone.base.util.SCLocaleUtil.class);
    target.deepLinkingService = scope.getInstance(app.contracts.DeepLinkParser.class);
  }
}
