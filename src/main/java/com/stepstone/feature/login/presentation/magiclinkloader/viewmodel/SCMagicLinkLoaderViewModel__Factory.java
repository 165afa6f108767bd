/*
 * Builds a SCMagicLinkLoaderViewModel for the Toothpick injector by taking its eight collaborators
 * from the scope given to createInstance and passing them to the constructor. getTargetScope
 * returns that scope unchanged, so every lookup goes against the caller's scope. The five
 * annotation flags all return false, so the injector treats the view model as unscoped and does
 * not cache it; each request builds a fresh one.
 */
package com.stepstone.feature.login.presentation.magiclinkloader.viewmodel;

import com.stepstone.base.domain.interactor.SCUpdateUserProfileUseCase;
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider;
import com.stepstone.feature.login.domain.interactor.SCActivateUserUseCase;
import com.stepstone.feature.login.domain.interactor.SCLogUserInWithMagicLinkUseCase;

import repository.ListingDetailsView;
import repository.ProfileEventTrackingRepository;
import repository.RegisterLoginSourceRepository;
import repository.UserRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCMagicLinkLoaderViewModel__Factory implements Factory<SCMagicLinkLoaderViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public SCMagicLinkLoaderViewModel createInstance(Scope scope) {
    // All lookups go through getTargetScope, so changing where dependencies come from only means
    // changing that one method.
    Scope targetScope = getTargetScope(scope);
    SCLogUserInWithMagicLinkUseCase sCLogUserInWithMagicLinkUseCase = targetScope.getInstance(com.stepstone.feature.login.domain.interactor.SCLogUserInWithMagicLinkUseCase.class);
    SCActivateUserUseCase sCActivateUserUseCase = targetScope.getInstance(com.stepstone.feature.login.domain.interactor.SCActivateUserUseCase.class);
    // The local name does not match the requested type ListingDetailsView; whatever the scope
    // binds to that type becomes the constructor's third argument.
    ListingDetailsView sCMainRepository = targetScope.getInstance(repository.ListingDetailsView.class);
    SCPersonalizedTextProvider sCPersonalizedTextProvider = targetScope.getInstance(com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider.class);
    SCUpdateUserProfileUseCase sCUpdateUserProfileUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCUpdateUserProfileUseCase.class);
    UserRepository sCUserRepository = targetScope.getInstance(repository.UserRepository.class);
    ProfileEventTrackingRepository sCEventTrackedRepository = targetScope.getInstance(repository.ProfileEventTrackingRepository.class);
    RegisterLoginSourceRepository registerLoginSourceRepository = targetScope.getInstance(repository.RegisterLoginSourceRepository.class);
    // The arguments are positional, so their order must follow the view model constructor's
    // parameter list exactly.
    return new SCMagicLinkLoaderViewModel(sCLogUserInWithMagicLinkUseCase, sCActivateUserUseCase, sCMainRepository, sCPersonalizedTextProvider, sCUpdateUserProfileUseCase, sCUserRepository, sCEventTrackedRepository, registerLoginSourceRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With this and the four flags below all false, Toothpick keeps no shared instance, and every
   * createInstance call returns a new view model.
   */
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
