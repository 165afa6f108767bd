/*
 * Creates SCAttachmentTypeResolver with its no-argument constructor and looks up nothing.
 * getTargetScope hands back the requesting scope unchanged and every annotation flag is false, so
 * Toothpick treats the type as unscoped and builds a fresh instance on each request.
 */
package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAttachmentTypeResolver__Factory implements Factory<com.stepstone.base.util.SCAttachmentTypeResolver> {
  @Override
  public com.stepstone.base.util.SCAttachmentTypeResolver createInstance(Scope scope) {
    return new com.stepstone.base.util.SCAttachmentTypeResolver();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
