/*
 * Builds FirstVisitJobAlertViewModel by resolving seven collaborators from the caller's scope and
 * passing them to its constructor by position. They are an alert callback, a legal-text provider,
 * a search-criteria label formatter, the page-view and event tracking repositories, an alert model
 * factory and a push-enabled alert experiment. Nothing is cached, so each request creates a new
 * view model.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel;

import com.stepstone.base.presentation.alerts.AlertModelFactory;
import com.stepstone.base.util.SearchCriteriaLabelFormatter;
import com.stepstone.base.util.experiment.alerts.AlertPushEnabledExperiment;
import com.stepstone.base.util.text.SCClickableLegalTextProvider;

import domain.alert.AlertCallback;

import tracking.EventTrackingRepository;
import tracking.FirstVisitPageViewTrackingRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class FirstVisitJobAlertViewModel__Factory implements Factory<FirstVisitJobAlertViewModel> {
  @Override
  public FirstVisitJobAlertViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Lookups run in declaration order. A lookup that cannot be satisfied throws before the
    // constructor is reached, so no partly built view model is ever returned.
    AlertCallback alertCallback = targetScope.getInstance(AlertCallback.class);
    SCClickableLegalTextProvider scClickableLegalTextProvider = targetScope.getInstance(SCClickableLegalTextProvider.class);
    SearchCriteriaLabelFormatter searchCriteriaLabelFormatter = targetScope.getInstance(SearchCriteriaLabelFormatter.class);
    FirstVisitPageViewTrackingRepository firstVisitPageViewTrackingRepository = targetScope.getInstance(FirstVisitPageViewTrackingRepository.class);
    EventTrackingRepository eventTrackingRepository = targetScope.getInstance(EventTrackingRepository.class);
    AlertModelFactory alertModelFactory = targetScope.getInstance(AlertModelFactory.class);
    AlertPushEnabledExperiment alertPushEnabledExperiment = targetScope.getInstance(AlertPushEnabledExperiment.class);
    // Every argument comes from the scope that was passed in, so the view model sees whatever
    // bindings that scope or its ancestors provide.
    return new FirstVisitJobAlertViewModel(alertCallback, scClickableLegalTextProvider, searchCriteriaLabelFormatter, firstVisitPageViewTrackingRepository, eventTrackingRepository, alertModelFactory, alertPushEnabledExperiment);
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
  public boolean hasScopeAnnotation() {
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
}
