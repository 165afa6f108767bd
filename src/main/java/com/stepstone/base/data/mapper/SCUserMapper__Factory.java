/*
 * Produces SCUserMapper with the SCUserAttachmentMapper from the root scope, forming a chain from
 * SCUserMapper through SCUserAttachmentMapper to SCIdGenerator. Both mappers are root-scoped
 * singletons.
 */
package com.stepstone.base.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCUserMapper__Factory implements Factory<SCUserMapper> {
  @Override public SCUserMapper createInstance(Scope scope) {
    // The instance and its dependency both resolve through the root scope, so the first request
    // builds the whole chain once and later requests reuse it.
    Scope _scope = getTargetScope(scope);
    SCUserAttachmentMapper _sCUserAttachmentMapper = (SCUserAttachmentMapper)_scope.getInstance(SCUserAttachmentMapper.class);
    SCUserMapper sCUserMapper = new SCUserMapper(_sCUserAttachmentMapper);
    return sCUserMapper;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }
}
