/*
 * Assembles ApplyNativePresenterImpl from seventeen collaborators, each fetched from the
 * requesting scope, and returns a new presenter on every call. The lookups run one after another
 * in constructor order, and some of them build further objects through factories in this package:
 * ApplyStatusChanger and ApplyNativeConfiguration are new each time, while JobApplicationSender
 * and ApplyAttachmentsProvider are kept once per root scope. If any lookup throws, no presenter is
 * created, though singletons resolved earlier stay cached in their scopes.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.presenter;

import com.stepstone.feature.apply.presentation.bottomsheet.ApplyAttachmentsProvider;
import com.stepstone.feature.apply.presentation.bottomsheet.configuration.ApplyNativeConfiguration;

import toothpick.Factory;
import toothpick.Scope;

public final class ApplyNativePresenterImpl__Factory implements Factory<ApplyNativePresenterImpl> {
  @Override
  public ApplyNativePresenterImpl createInstance(Scope scope) {
    // The requesting scope is used unchanged, so the presenter sees the caller's bindings,
    // including those installed only in that scope.
    Scope targetScope = getTargetScope(scope);
    ApplyStatusChanger param1 = (ApplyStatusChanger) targetScope.getInstance(ApplyStatusChanger.class);
    // JobApplicationSender's factory targets the root scope, so this presenter shares one sender
    // with every other user in the same root, while the ApplyStatusChanger on the line above is
    // new for this presenter.
    JobApplicationSender param2 = (JobApplicationSender) targetScope.getInstance(JobApplicationSender.class);
    app.flow.ListingCallbacks param3 = (app.flow.ListingCallbacks) targetScope.getInstance(app.flow.ListingCallbacks.class);
    com.stepstone.base.util.analytics.SCFileFormatStringProvider param4 = (com.stepstone.base.util.analytics.SCFileFormatStringProvider) targetScope.getInstance(com.stepstone.base.util.analytics.SCFileFormatStringProvider.class);
    // The attachments provider also comes from the root scope, so all native presenters under one
    // root work with the same provider instance.
    ApplyAttachmentsProvider param5 = (ApplyAttachmentsProvider) targetScope.getInstance(ApplyAttachmentsProvider.class);
    com.stepstone.base.domain.interactor.GetOffersUseCaseContract param6 = (com.stepstone.base.domain.interactor.GetOffersUseCaseContract) targetScope.getInstance(com.stepstone.base.domain.interactor.GetOffersUseCaseContract.class);
    ApplyNativeConfiguration param7 = (ApplyNativeConfiguration) targetScope.getInstance(ApplyNativeConfiguration.class);
    com.stepstone.base.core.common.data.SCResourcesRepository param8 = (com.stepstone.base.core.common.data.SCResourcesRepository) targetScope.getInstance(com.stepstone.base.core.common.data.SCResourcesRepository.class);
    com.stepstone.feature.apply.domain.interactor.SCValidateFileUseCase param9 = (com.stepstone.feature.apply.domain.interactor.SCValidateFileUseCase) targetScope.getInstance(com.stepstone.feature.apply.domain.interactor.SCValidateFileUseCase.class);
    app.flow.ApplyTracker param10 = (app.flow.ApplyTracker) targetScope.getInstance(app.flow.ApplyTracker.class);
    com.stepstone.feature.apply.domain.interactor.SCSendFileUseCase param11 = (com.stepstone.feature.apply.domain.interactor.SCSendFileUseCase) targetScope.getInstance(com.stepstone.feature.apply.domain.interactor.SCSendFileUseCase.class);
    com.stepstone.base.domain.interactor.GetOffersWithParamsUseCaseContract param12 = (com.stepstone.base.domain.interactor.GetOffersWithParamsUseCaseContract) targetScope.getInstance(com.stepstone.base.domain.interactor.GetOffersWithParamsUseCaseContract.class);
    com.stepstone.base.domain.interactor.SCGetUserInfoSyncUseCase param13 = (com.stepstone.base.domain.interactor.SCGetUserInfoSyncUseCase) targetScope.getInstance(com.stepstone.base.domain.interactor.SCGetUserInfoSyncUseCase.class);
    com.stepstone.base.domain.interactor.SCGetUpdatedProfileUseCase param14 = (com.stepstone.base.domain.interactor.SCGetUpdatedProfileUseCase) targetScope.getInstance(com.stepstone.base.domain.interactor.SCGetUpdatedProfileUseCase.class);
    com.stepstone.questionnaire.domain.interactor.GetScreeningQuestionsUseCase param15 = (com.stepstone.questionnaire.domain.interactor.GetScreeningQuestionsUseCase) targetScope.getInstance(com.stepstone.questionnaire.domain.interactor.GetScreeningQuestionsUseCase.class);
    com.stepstone.questionnaire.presentation.mapper.ScreeningQuestionsFieldMapper param16 = (com.stepstone.questionnaire.presentation.mapper.ScreeningQuestionsFieldMapper) targetScope.getInstance(com.stepstone.questionnaire.presentation.mapper.ScreeningQuestionsFieldMapper.class);
    // FeatureFlags is resolved twice for each presenter, once inside the ApplyNativeConfiguration
    // factory and again here as the last argument; both lookups start from the same scope.
    app.contracts.FeatureFlags param17 = (app.contracts.FeatureFlags) targetScope.getInstance(app.contracts.FeatureFlags.class);
    // The seventeen arguments are positional, so adding or reordering a constructor parameter
    // needs the same change here and in the lookups above.
    ApplyNativePresenterImpl target = new ApplyNativePresenterImpl(param1, param2, param3, param4, param5, param6, param7, param8, param9, param10, param11, param12, param13, param14, param15, param16, param17);
    return target;
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
