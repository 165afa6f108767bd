/*
 * Builds a new CvBuildWorkExperienceViewModel per request, passing five dependencies resolved in
 * the requesting scope. These are the work experience model and date mappers, the month and year
 * provider, the resources repository and the suggestions store. With every flag false, Toothpick
 * caches nothing, so two injections get two view models.
 */
package com.stepstone.feature.login.cvverification.presentation.viewmodel;

import com.stepstone.base.core.common.data.SCResourcesRepository;
import com.stepstone.feature.workexperience.presentation.model.WorkExperienceDateMapper;
import com.stepstone.feature.workexperience.presentation.model.WorkExperienceModelMapper;
import com.stepstone.feature.workexperience.utils.SCMonthAndYearProvider;

import suggestions.SuggestionsStore;

import toothpick.Factory;
import toothpick.Scope;

public final class CvBuildWorkExperienceViewModel__Factory implements Factory<com.stepstone.feature.login.cvverification.presentation.viewmodel.CvBuildWorkExperienceViewModel> {
  public CvBuildWorkExperienceViewModel createInstance(Scope scope) {
    // Resolving the target scope once keeps all five lookups in the same scope.
    Scope parentScope = getTargetScope(scope);
    // The two mapper types come first and the suggestions store last, matching the constructor's
    // parameter order.
    com.stepstone.feature.login.cvverification.presentation.viewmodel.CvBuildWorkExperienceViewModel target = new com.stepstone.feature.login.cvverification.presentation.viewmodel.CvBuildWorkExperienceViewModel(parentScope.getInstance(WorkExperienceModelMapper.class), parentScope.getInstance(WorkExperienceDateMapper.class), parentScope.getInstance(SCMonthAndYearProvider.class), parentScope.getInstance(SCResourcesRepository.class), parentScope.getInstance(SuggestionsStore.class));
    return target;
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

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}
