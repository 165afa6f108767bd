/*
 * Assigns the six dependencies of SCRequestExecutor by scope lookup: SCVolleyUtil, the request and
 * retry policy factories, the config repository, the auth header provider and the OAuth migration
 * handler. The target's fields must be visible from this package for these direct assignments to
 * compile.
 */
package com.stepstone.base.network.manager;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRequestExecutor__MemberInjector implements
    MemberInjector<com.stepstone.base.network.manager.SCRequestExecutor> {

  @Override public void inject(com.stepstone.base.network.manager.SCRequestExecutor target,
      Scope scope) {
    target.volleyUtil = scope.getInstance(com.stepstone.base.util.volley.SCVolleyUtil.class);
    target.requestFactory = scope.getInstance(com.stepstone.base.network.factory.SCRequestFactory.class);
    target.retryPolicyFactory = scope.getInstance(com.stepstone.base.util.factory.SCRetryPolicyFactory.class);
    target.configRepository = scope.getInstance(repository.ConfigRepository.class);
    target.authHeaderProvider = scope.getInstance(com.stepstone.base.util.SCAuthHeaderProvider.class);
    target.basicOAuthMigrationHandler = scope.getInstance(com.stepstone.base.network.manager.oauth.SCBasicOAuthMigrationHandler.class);
  }
}
