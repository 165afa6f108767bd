/*
 * Builds an EventsDeduplicationMechanism around the SCTrackingSessionManager resolved from the
 * requesting scope. No scope or singleton flag is set, so Toothpick creates a new mechanism for
 * each injection.
 */
package com.stepstone.base.core.tracking;

import toothpick.Factory;
import toothpick.Scope;

public final class EventsDeduplicationMechanism__Factory implements Factory<EventsDeduplicationMechanism> {
  @Override public EventsDeduplicationMechanism createInstance(Scope scope) {
    SCTrackingSessionManager sCTrackingSessionManager = getTargetScope(scope).getInstance(SCTrackingSessionManager.class);
    return new EventsDeduplicationMechanism(sCTrackingSessionManager);
  }

  @Override public Scope getTargetScope(Scope scope) {
    // Returning the scope unchanged keeps resolution in the caller's scope. The session manager
    // still comes back as the root-scoped singleton that its own factory declares.
    return scope;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}
