/*
 * Injects a QuestionnaireFormFragment by first running SCFragment's injector on it and then
 * setting its questionnaireFieldViewFactory from the given scope. Because
 * QuestionnaireFieldViewFactory is unscoped, each injected fragment receives its own factory.
 */
package com.stepstone.questionnaire.presentation.form;

import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.base.common.fragment.SCFragment__MemberInjector;
import com.stepstone.questionnaire.presentation.views.factory.QuestionnaireFieldViewFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Toothpick member injector for QuestionnaireFormFragment (the tree held none): fills its one
 * @Inject field after SCFragment's; its subclasses have no injector of their own, so Toothpick uses this one for them.
 */
public final class QuestionnaireFormFragment__MemberInjector implements MemberInjector<QuestionnaireFormFragment> {
  private MemberInjector<SCFragment> superMemberInjector = new SCFragment__MemberInjector();

  @Override
  public void inject(QuestionnaireFormFragment target, Scope scope) {
    // The superclass fields are filled first, so SCFragment's dependencies are in place before
    // this class's own field.
    superMemberInjector.inject(target, scope);
    // The field is assigned directly from outside the fragment's class, so it must stay
    // non-private.
    target.questionnaireFieldViewFactory = scope.getInstance(QuestionnaireFieldViewFactory.class);
  }
}
