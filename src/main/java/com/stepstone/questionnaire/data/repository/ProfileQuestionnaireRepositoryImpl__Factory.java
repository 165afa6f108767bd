/*
 * Builds a ProfileQuestionnaireRepositoryImpl by fetching a network request manager, a request
 * factory and the field collection mapper from the scope it was asked in. Because it targets that
 * same scope and declares no singleton or scope flag, every injection gets a new repository. The
 * collection mapper it receives is the root-scoped single instance, so all these repositories
 * share one mapper.
 */
package com.stepstone.questionnaire.data.repository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for ProfileQuestionnaireRepositoryImpl (the tree held none): resolves the constructor's arguments in order.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProfileQuestionnaireRepositoryImpl__Factory implements Factory<ProfileQuestionnaireRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public ProfileQuestionnaireRepositoryImpl createInstance(Scope scope) {
      Scope targetScope = getTargetScope(scope);
      com.stepstone.base.network.manager.SCNetworkRequestManager builtInstance0 = (com.stepstone.base.network.manager.SCNetworkRequestManager) targetScope.getInstance(com.stepstone.base.network.manager.SCNetworkRequestManager.class);
      com.stepstone.base.network.factory.SCRequestFactory builtInstance1 = (com.stepstone.base.network.factory.SCRequestFactory) targetScope.getInstance(com.stepstone.base.network.factory.SCRequestFactory.class);
      com.stepstone.questionnaire.data.mapper.QuestionnaireFieldCollectionMapper builtInstance2 = (com.stepstone.questionnaire.data.mapper.QuestionnaireFieldCollectionMapper) targetScope.getInstance(com.stepstone.questionnaire.data.mapper.QuestionnaireFieldCollectionMapper.class);
      // Arguments follow this constructor's order, network manager then request factory;
      // ScreeningQuestionsRepositoryImpl takes the same two types in the reverse order, so keep
      // each call matched to its own constructor.
      return new ProfileQuestionnaireRepositoryImpl(builtInstance0,builtInstance1,builtInstance2);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
      // Returning the caller's scope means the three lookups above see that scope's bindings and
      // those of its parents.
      return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasScopeAnnotation() {
      return false;
  }
}
