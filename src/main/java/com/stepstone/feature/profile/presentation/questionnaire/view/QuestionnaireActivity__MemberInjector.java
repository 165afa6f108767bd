/*
 * Fills a questionnaire activity's navigator, form proxy and presenter fields from a Toothpick
 * scope, after first running the base activity's own injection.
 */
package com.stepstone.feature.profile.presentation.questionnaire.view;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.activity.SCActivity__MemberInjector;
import com.stepstone.feature.profile.presentation.questionnaire.navigator.QuestionnaireNavigator;
import com.stepstone.questionnaire.presentation.form.QuestionnaireFormProxy;

import toothpick.MemberInjector;
import toothpick.Scope;

import app.questionnaire.ui.QuestionnairePresenterContract;

public final class QuestionnaireActivity__MemberInjector implements MemberInjector<QuestionnaireActivity> {

  private MemberInjector<SCActivity> superMemberInjector = new SCActivity__MemberInjector();

  @Override
  public void inject(QuestionnaireActivity target, Scope scope) {
    // Base-class fields are injected first, so SCActivity's dependencies are in place before the
    // subclass fields below are assigned.
    superMemberInjector.inject(target, scope);
    target.questionnaireNavigator = scope.getInstance(QuestionnaireNavigator.class);
    target.questionnaireFormProxy = scope.getInstance(QuestionnaireFormProxy.class);
    // The field is typed by the contract interface, so the scope must bind
    // QuestionnairePresenterContract to a concrete class.
    target.presenter = scope.getInstance(QuestionnairePresenterContract.class);
  }

}
