/*
 * Tells Toothpick how to build SCHtmlExtractorUtil, which has no dependencies, and that its single
 * instance belongs to the root scope.
 */
package com.stepstone.base.core.singlelisting.utils;

import toothpick.Factory;
import toothpick.Scope;

public final class SCHtmlExtractorUtil__Factory implements Factory<SCHtmlExtractorUtil> {
  @Override public SCHtmlExtractorUtil createInstance(Scope scope) {
    return new SCHtmlExtractorUtil();
  }

  @Override public Scope getTargetScope(Scope scope) {
    // The root target, together with the singleton flag below, means one instance is kept for the
    // whole scope tree, whichever child scope asks first.
    return scope.getRootScope();
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }
}
