/*
 * Creates questionnaire activity objects for Toothpick with the no-argument constructor, then
 * fills their injected fields through the paired member injector, using the scope that was passed
 * in.
 */
package com.stepstone.feature.profile.presentation.questionnaire.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class QuestionnaireActivity__Factory implements Factory<QuestionnaireActivity> {

  public QuestionnaireActivity__Factory() {
    // One member injector is built per factory and reused for every activity this factory creates.
    memberInjector = new QuestionnaireActivity__MemberInjector();
  }

  private MemberInjector<QuestionnaireActivity> memberInjector;

  @Override
  public QuestionnaireActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    QuestionnaireActivity instance = new QuestionnaireActivity();
    // Fields are set only after construction, so the activity's constructor cannot rely on any
    // injected value.
    memberInjector.inject(instance, targetScope);
    return instance;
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

}
