/*
 * Creates SCBase64EncoderDecoder for Toothpick with no dependencies and, unlike its neighbours,
 * reports no singleton or scope annotation, so each injection gets a fresh instance.
 */
package com.stepstone.base.core.common.os;

import toothpick.Factory;
import toothpick.Scope;

/**
 * This class represents a Toothpick factory for {@link SCBase64EncoderDecoder}.
 */
public final class SCBase64EncoderDecoder__Factory implements Factory<SCBase64EncoderDecoder> {
  @Override
  public SCBase64EncoderDecoder createInstance(Scope scope) {
    return new SCBase64EncoderDecoder();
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
  public boolean hasReleasableAnnotation() {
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

  /**
   * Returns the requesting scope unchanged rather than the root, consistent with
   * hasScopeAnnotation being false: the unscoped class stays with whichever scope asked.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
