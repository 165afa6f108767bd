/*
 * Provides SCAttachmentMapper, which needs no dependencies, as one instance kept in the root
 * scope.
 */
package com.stepstone.feature.apply.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAttachmentMapper__Factory implements Factory<SCAttachmentMapper> {
  @Override public SCAttachmentMapper createInstance(Scope scope) {
    return new SCAttachmentMapper();
  }


  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * The scope and singleton flags are both set and the target is the root scope. Toothpick
   * therefore creates the mapper once and hands the same object to every requester.
   */
  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
