/*
 * Builds the ScreeningQuestionsRepositoryImpl from a request factory, a network request manager
 * and the ScreeningQuestionsMapper, all looked up in the root scope. Because the singleton and
 * scope flags answer true, Toothpick keeps this one repository in the root scope.
 */
package com.stepstone.questionnaire.data.repository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for ScreeningQuestionsRepositoryImpl (the tree held none): resolves the constructor's arguments in order from the root scope, so the one instance is shared.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ScreeningQuestionsRepositoryImpl__Factory implements Factory<ScreeningQuestionsRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public ScreeningQuestionsRepositoryImpl createInstance(Scope scope) {
      Scope targetScope = getTargetScope(scope);
      // Every lookup here goes through the root scope, so SCRequestFactory and
      // SCNetworkRequestManager must be bound at the root; bindings made only in a child scope are
      // not visible from it.
      com.stepstone.base.network.factory.SCRequestFactory builtInstance0 = (com.stepstone.base.network.factory.SCRequestFactory) targetScope.getInstance(com.stepstone.base.network.factory.SCRequestFactory.class);
      com.stepstone.base.network.manager.SCNetworkRequestManager builtInstance1 = (com.stepstone.base.network.manager.SCNetworkRequestManager) targetScope.getInstance(com.stepstone.base.network.manager.SCNetworkRequestManager.class);
      com.stepstone.questionnaire.data.mapper.ScreeningQuestionsMapper builtInstance2 = (com.stepstone.questionnaire.data.mapper.ScreeningQuestionsMapper) targetScope.getInstance(com.stepstone.questionnaire.data.mapper.ScreeningQuestionsMapper.class);
      // Request factory comes first and network manager second here, the reverse of
      // ProfileQuestionnaireRepositoryImpl's constructor.
      return new ScreeningQuestionsRepositoryImpl(builtInstance0,builtInstance1,builtInstance2);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
      return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
      return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
      return true;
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
