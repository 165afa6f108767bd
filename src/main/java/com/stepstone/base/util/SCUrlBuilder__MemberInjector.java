/*
 * Fills SCUrlBuilder's injectable fields on an already built instance, each by looking up its type
 * in the given scope and assigning it directly. SCUrlBuilder__Factory passes the root scope, so
 * each of these types has to be resolvable from there.
 */
package com.stepstone.base.util;

import com.stepstone.base.core.common.os.SCBase64EncoderDecoder;
import com.stepstone.base.core.tracking.wrapper.AdobeAnalyticsApiWrapper;

import repository.AppPreferences;
import repository.ConfigRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCUrlBuilder__MemberInjector implements MemberInjector<SCUrlBuilder> {
  @Override
  public void inject(SCUrlBuilder target, Scope scope) {
    target.preferencesRepository = scope.getInstance(AppPreferences.class);
    target.configRepository = scope.getInstance(ConfigRepository.class);
    target.localeUtil = scope.getInstance(SCLocaleUtil.class);
    target.userProvider = scope.getInstance(SCUserProvider.class);
    target.base64EncoderDecoder = scope.getInstance(SCBase64EncoderDecoder.class);
    target.adobeAnalyticsApiWrapper = scope.getInstance(AdobeAnalyticsApiWrapper.class);
  }
}
