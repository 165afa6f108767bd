package com.stepstone.questionnaire.presentation.form;

import com.stepstone.questionnaire.presentation.views.factory.QuestionnaireFieldViewFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Toothpick member injector for QuestionnaireFormFragment (the tree held none): fills its one
 * @Inject field; its subclasses have no injector of their own, so Toothpick uses this one for them.
 */
public final class QuestionnaireFormFragment__MemberInjector implements MemberInjector<QuestionnaireFormFragment> {

  @Override
  public void inject(QuestionnaireFormFragment target, Scope scope) {
    target.questionnaireFieldViewFactory = scope.getInstance(QuestionnaireFieldViewFactory.class);
  }
}
