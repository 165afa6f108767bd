/*
 * Builds the questionnaire navigator for Toothpick, resolving its activity, fragment helper and
 * form factory from the enclosing ScreenScope rather than from the scope that made the request.
 */
package com.stepstone.feature.profile.presentation.questionnaire.navigator;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.util.fragment.SCFragmentUtil;
import com.stepstone.questionnaire.presentation.form.QuestionnaireFormFactory;

import app.scope2.ScreenScope;

import toothpick.Factory;
import toothpick.Scope;

public final class QuestionnaireNavigator__Factory implements Factory<QuestionnaireNavigator> {

  @Override
  public QuestionnaireNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new QuestionnaireNavigator(targetScope.getInstance(SCActivity.class), targetScope.getInstance(SCFragmentUtil.class), targetScope.getInstance(QuestionnaireFormFactory.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Lookups go to the nearest ancestor scope bound to ScreenScope, so a request from a narrower
    // child scope still gets the screen's activity and shares the screen's navigator.
    return scope.getParentScope(ScreenScope.class);
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasSingletonAnnotation() {
    // Together with the scope flag, this makes Toothpick keep one navigator per ScreenScope and
    // hand back that same object on later lookups.
    return true;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
