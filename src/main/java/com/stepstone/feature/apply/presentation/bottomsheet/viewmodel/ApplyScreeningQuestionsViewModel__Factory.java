/*
 * Supplies the ApplyScreeningQuestionsViewModel to Toothpick as one shared instance per root
 * scope. Unlike the other view model factories here, it reports the singleton and scope flags as
 * true and resolves against the root scope. Toothpick therefore builds the view model once and
 * hands that same object to every later request, whichever child scope it comes from.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.viewmodel;

import com.stepstone.feature.apply.domain.interactor.FilledQuestionnaireWithScreeningQuestionComposer;
import com.stepstone.feature.apply.presentation.bottomsheet.presenter.ApplyStatusChanger;
import com.stepstone.feature.apply.presentation.bottomsheet.presenter.JobApplicationSender;
import com.stepstone.questionnaire.domain.interactor.FilledQuestionnaireValidator;

import app.flow.ListingCallbacks;

import toothpick.Factory;
import toothpick.Scope;

public final class ApplyScreeningQuestionsViewModel__Factory implements Factory<ApplyScreeningQuestionsViewModel> {
  @Override
  public ApplyScreeningQuestionsViewModel createInstance(Scope scope) {
    // Because the target is the root scope, all five dependencies are resolved there rather than
    // in the requester's scope, so bindings that exist only in child scopes are not seen.
    Scope targetScope = getTargetScope(scope);
    JobApplicationSender scscaJobApplicationSender = targetScope.getInstance(JobApplicationSender.class);
    ApplyStatusChanger scscaApplyStatusChanger = targetScope.getInstance(ApplyStatusChanger.class);
    FilledQuestionnaireWithScreeningQuestionComposer scscaFilledQuestionnaireWithScreeningQuestionComposer = targetScope.getInstance(FilledQuestionnaireWithScreeningQuestionComposer.class);
    FilledQuestionnaireValidator scscaFilledQuestionnaireValidator = targetScope.getInstance(FilledQuestionnaireValidator.class);
    ListingCallbacks listingCallbacks = targetScope.getInstance(ListingCallbacks.class);
    return new ApplyScreeningQuestionsViewModel(scscaJobApplicationSender, scscaApplyStatusChanger, scscaFilledQuestionnaireWithScreeningQuestionComposer, scscaFilledQuestionnaireValidator, listingCallbacks);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // With this true and the scope flag true, Toothpick keeps the first instance it creates in the
    // target scope and returns it again instead of calling createInstance again.
    return true;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Moving up to the root scope is what gives the shared instance an application-wide lifetime
    // instead of a per-screen one.
    return scope.getRootScope();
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
  public boolean hasScopeAnnotation() {
    return true;
  }
}
