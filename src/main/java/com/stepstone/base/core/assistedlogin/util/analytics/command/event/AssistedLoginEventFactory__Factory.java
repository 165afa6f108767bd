/*
 * Builds an AssistedLoginEventFactory for Toothpick by pulling its four constructor arguments from
 * the requesting scope and passing them in constructor order. Every annotation flag is false and
 * the target scope is the caller's own, so each call to createInstance yields a new, unscoped
 * instance.
 */
package com.stepstone.base.core.assistedlogin.util.analytics.command.event;

import android.app.Application;

import com.stepstone.base.util.analytics.AdjustEventValuesProvider;
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper;

import repository.RegisterLoginSourceRepository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class AssistedLoginEventFactory__Factory implements Factory<AssistedLoginEventFactory> {

  @Override
  public AssistedLoginEventFactory createInstance(Scope scope) {
    // getTargetScope returns the given scope unchanged, so the dependencies below are resolved
    // from the scope that asked for this factory, not from the root.
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    SCSerializedEventsHelper scSerializedEventsHelper = targetScope.getInstance(SCSerializedEventsHelper.class);
    AdjustEventValuesProvider adjustEventValuesProvider = targetScope.getInstance(AdjustEventValuesProvider.class);
    RegisterLoginSourceRepository registerLoginSourceRepository = targetScope.getInstance(RegisterLoginSourceRepository.class);
    // Argument order must match the constructor: application, serialized events helper, Adjust
    // values provider, then the login source repository.
    return new AssistedLoginEventFactory(application, scSerializedEventsHelper, adjustEventValuesProvider, registerLoginSourceRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
