/*
 * Builds SCUserAttachmentMapper around an SCIdGenerator from Toothpick's root scope and registers
 * the mapper as a root-scoped singleton, so the generator is looked up only once.
 */
package com.stepstone.base.data.mapper;

import com.stepstone.base.core.common.SCIdGenerator;

import toothpick.Factory;
import toothpick.Scope;

public final class SCUserAttachmentMapper__Factory
    implements Factory<SCUserAttachmentMapper> {
  @Override public SCUserAttachmentMapper createInstance(Scope scope) {
    Scope _scope = getTargetScope(scope);
    // The lookup goes through getTargetScope, so the dependency comes from the root even when the
    // request starts in a child scope.
    SCIdGenerator _sCIdGenerator = (SCIdGenerator)_scope.getInstance(SCIdGenerator.class);
    SCUserAttachmentMapper sCUserAttachmentMapper = new SCUserAttachmentMapper(_sCIdGenerator);
    // SCUserMapper's factory in turn injects this mapper.
    return sCUserAttachmentMapper;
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
