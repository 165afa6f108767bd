/*
 * Builds a GetSalaryDetailsHumanReadableFormUseCase from a single SCResourcesRepository resolved
 * in the nearest ScreenScope ancestor. It reports true for the scope and singleton flags, so
 * Toothpick can keep the built instance in that scope.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class GetSalaryDetailsHumanReadableFormUseCase__Factory
    implements Factory<GetSalaryDetailsHumanReadableFormUseCase> {
  @Override
  public GetSalaryDetailsHumanReadableFormUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.core.common.data.SCResourcesRepository resourcesRepository = targetScope.getInstance(com.stepstone.base.core.common.data.SCResourcesRepository.class);
    return new GetSalaryDetailsHumanReadableFormUseCase(resourcesRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Walking up to the ScreenScope parent means the repository comes from that scope's bindings,
    // not from any narrower child scope the request started in.
    return scope.getParentScope(app.scope2.ScreenScope.class);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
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
}
