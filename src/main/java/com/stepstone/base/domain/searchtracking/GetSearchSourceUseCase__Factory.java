/*
 * Builds a GetSearchSourceUseCase for Toothpick. It resolves a SearchSourceRepository from the
 * caller's scope and wraps it. SetSearchSourceUseCase__Factory resolves the same repository type
 * in the same way, so the two use cases share its data only when that repository is bound as a
 * single instance in the scope.
 */
package com.stepstone.base.domain.searchtracking;

import toothpick.Factory;
import toothpick.Scope;

public final class GetSearchSourceUseCase__Factory implements Factory<GetSearchSourceUseCase> {
  @SuppressWarnings("unchecked")
  @Override public GetSearchSourceUseCase createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    // The lookup goes through the caller's scope, because getTargetScope returns it unchanged.
    com.stepstone.base.data.repository.SearchSourceRepository searchSourceRepository = targetScope.getInstance(com.stepstone.base.data.repository.SearchSourceRepository.class);
    return new GetSearchSourceUseCase(searchSourceRepository);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
