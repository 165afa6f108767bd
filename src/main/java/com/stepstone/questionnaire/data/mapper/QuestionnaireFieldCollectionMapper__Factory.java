/*
 * Builds the QuestionnaireFieldCollectionMapper by looking up its one QuestionnaireFieldMapper in
 * the scope chosen by getTargetScope and passing it to the constructor. Because that scope is the
 * root and the singleton and scope flags both answer true, Toothpick caches the result there and
 * later requests reuse it.
 */
package com.stepstone.questionnaire.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for QuestionnaireFieldCollectionMapper (the tree held none): resolves the constructor's arguments in order from the root scope, so the one instance is shared.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class QuestionnaireFieldCollectionMapper__Factory implements Factory<QuestionnaireFieldCollectionMapper> {
  @Override
  @SuppressWarnings("unchecked")
  public QuestionnaireFieldCollectionMapper createInstance(Scope scope) {
      Scope targetScope = getTargetScope(scope);
      // The lookup runs against the root scope rather than the caller's, so the field mapper must
      // be reachable from the root; QuestionnaireFieldMapper's own factory also targets the root
      // scope.
      com.stepstone.questionnaire.data.mapper.QuestionnaireFieldMapper builtInstance0 = (com.stepstone.questionnaire.data.mapper.QuestionnaireFieldMapper) targetScope.getInstance(com.stepstone.questionnaire.data.mapper.QuestionnaireFieldMapper.class);
      return new QuestionnaireFieldCollectionMapper(builtInstance0);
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
