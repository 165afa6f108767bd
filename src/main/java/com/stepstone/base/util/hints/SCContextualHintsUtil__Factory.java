/*
 * Toothpick factory that builds SCContextualHintsUtil from four dependencies: the preferences
 * repository, the tap-target view wrapper, the event tracking repository and the Android objects
 * factory. createInstance resolves them from the root scope returned by getTargetScope and passes
 * them to the constructor in the same order. The singleton and scope flags keep a single hints
 * util at the root.
 */
package com.stepstone.base.util.hints;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.util.hints.wrapper.SCTapTargetViewApiWrapper;

import repository.AppPreferences;
import repository.EventTrackingRepository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCContextualHintsUtil__Factory implements Factory<SCContextualHintsUtil> {
  @Override
  @SuppressWarnings("unchecked")
  public SCContextualHintsUtil createInstance(Scope scope) {
    Scope toothpickScope = getTargetScope(scope);
    AppPreferences preferencesRepository = toothpickScope.getInstance(AppPreferences.class);
    // SCTapTargetViewApiWrapper__Factory also binds the wrapper as a root singleton, so this
    // lookup returns the same wrapper that other injections receive.
    SCTapTargetViewApiWrapper tapTargetViewApiWrapper = toothpickScope.getInstance(SCTapTargetViewApiWrapper.class);
    EventTrackingRepository eventTrackingRepository = toothpickScope.getInstance(EventTrackingRepository.class);
    SCAndroidObjectsFactory androidObjectsFactory = toothpickScope.getInstance(SCAndroidObjectsFactory.class);
    return new SCContextualHintsUtil(preferencesRepository,tapTargetViewApiWrapper,eventTrackingRepository,androidObjectsFactory);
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
