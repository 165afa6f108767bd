/*
 * Fills the dependency fields of an SCEmbeddableWebView from a Toothpick scope, with one
 * getInstance lookup per field. The fields are set after the view is constructed rather than
 * through its constructor, so inject has to run before the view uses any of them.
 */
package com.stepstone.base.core.singlelisting.presentation.view.widget.webview;

import com.stepstone.base.core.singlelisting.utils.SCHtmlExtractorUtil;
import com.stepstone.base.core.ui.utils.webview.webclient.redirection.SCLinkBehaviourManager;
import com.stepstone.base.util.SCIntentUtil;
import com.stepstone.base.util.SCUriUtil;

import repository.ConfigRepository;

import app.contracts.FeatureFlags;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCEmbeddableWebView__MemberInjector implements MemberInjector<SCEmbeddableWebView> {
  @Override public void inject(SCEmbeddableWebView target, Scope scope) {
    // Lookups run in this order, so if one binding fails to resolve, the fields after it stay
    // unset.
    target.intentUtil = scope.getInstance(SCIntentUtil.class);
    target.featureResolver = scope.getInstance(FeatureFlags.class);
    target.htmlExtractorUtil = scope.getInstance(SCHtmlExtractorUtil.class);
    target.configRepository = scope.getInstance(ConfigRepository.class);
    target.uriUtil = scope.getInstance(SCUriUtil.class);
    target.linkBehaviourManager = scope.getInstance(SCLinkBehaviourManager.class);
  }
}
