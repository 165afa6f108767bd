/*
 * Assembles the options presenter from ten collaborators: the options provider, the login-event
 * and log-out use cases, the credential, country and alert repositories, the URL builder, the
 * resources repository, the auth header provider and the web links browser delegate. All are
 * resolved from the requesting scope, and with no singleton flag each injection gets its own
 * presenter.
 */
package com.stepstone.feature.settings.presentation.options.presenter;

import com.stepstone.base.core.common.data.SCResourcesRepository;
import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase;
import com.stepstone.base.domain.interactor.SCLogOutUseCase;
import com.stepstone.base.util.SCAuthHeaderProvider;
import com.stepstone.base.util.SCUrlBuilder;
import com.stepstone.feature.settings.presentation.options.presenter.provider.SCOptionsProvider;

import rk.AlertRepository;
import rk.CountryRepository;

import app.login.auth.CredentialProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class SCOptionsPresenter__Factory implements Factory<SCOptionsPresenter> {
  @Override
  @SuppressWarnings("unchecked")
  public SCOptionsPresenter createInstance(Scope scope) {
    Scope scope0 = getTargetScope(scope);
    // The options provider arrives through its factory as a root-scope singleton, so every
    // presenter shares one provider. WebLinksBrowserDelegate needs no import because it is in this
    // package, and whatever implementation the scope binds to it is what gets passed in. Argument
    // order must match the constructor.
    return new SCOptionsPresenter(scope0.getInstance(SCOptionsProvider.class), scope0.getInstance(SCListenForLoginEventUseCase.class), scope0.getInstance(SCLogOutUseCase.class), scope0.getInstance(CredentialProvider.class), scope0.getInstance(CountryRepository.class), scope0.getInstance(AlertRepository.class), scope0.getInstance(SCUrlBuilder.class), scope0.getInstance(SCResourcesRepository.class), scope0.getInstance(SCAuthHeaderProvider.class), scope0.getInstance(WebLinksBrowserDelegate.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
