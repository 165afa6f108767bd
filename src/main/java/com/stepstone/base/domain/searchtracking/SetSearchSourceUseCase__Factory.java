/*
 * Builds a SetSearchSourceUseCase for Toothpick. It resolves a SearchSourceRepository from the
 * caller's scope and passes it to the constructor. Its pairing with GetSearchSourceUseCase works
 * only if both resolve the same repository instance, which depends on how that repository is
 * bound, not on this factory.
 */
package com.stepstone.base.domain.searchtracking;

import toothpick.Factory;
import toothpick.Scope;

public final class SetSearchSourceUseCase__Factory implements Factory<SetSearchSourceUseCase> {
  @SuppressWarnings("unchecked")
  @Override public SetSearchSourceUseCase createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    // An unresolvable SearchSourceRepository makes getInstance fail before the use case is built.
    com.stepstone.base.data.repository.SearchSourceRepository searchSourceRepository = targetScope.getInstance(com.stepstone.base.data.repository.SearchSourceRepository.class);
    return new SetSearchSourceUseCase(searchSourceRepository);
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
