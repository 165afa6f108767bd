/*
 * Sets the three injected fields of an SCApplicationIntentsJavascriptInterface from the given
 * Toothpick scope, each by a getInstance lookup keyed on a class.
 */
package com.stepstone.base.core.singlelisting.presentation.view.widget.webview.javascript;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.stepstone.base.core.tracking.SCTrackingSessionManager;

import repository.LoginView;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCApplicationIntentsJavascriptInterface__MemberInjector implements MemberInjector<SCApplicationIntentsJavascriptInterface> {
  @Override public void inject(SCApplicationIntentsJavascriptInterface target, Scope scope) {
    target.trackingSessionManager = scope.getInstance(SCTrackingSessionManager.class);
    target.objectMapper = scope.getInstance(ObjectMapper.class);
    // The key class decides which instance arrives, not the field name: this field gets whatever
    // the scope binds to LoginView.
    target.nonFatalEventTrackingRepository = scope.getInstance(LoginView.class);
  }
}
