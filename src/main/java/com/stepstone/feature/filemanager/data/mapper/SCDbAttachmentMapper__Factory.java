/*
 * Creates the database attachment mapper for Toothpick from its no-argument constructor. Its
 * target is the root scope, with the singleton and scope flags set, so one mapper is made there
 * and shared by every scope beneath it for the life of the root.
 */
package com.stepstone.feature.filemanager.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCDbAttachmentMapper__Factory implements Factory<SCDbAttachmentMapper>
{
  @Override @SuppressWarnings("unchecked")
  public SCDbAttachmentMapper createInstance(Scope scope)
  {
    return new SCDbAttachmentMapper();
  }

  @Override
  public Scope getTargetScope(Scope currentScope)
  {
    return currentScope.getRootScope();
  }

  @Override
  public boolean hasSingletonAnnotation()
  {
    return true;
  }

  @Override
  public boolean hasScopeAnnotation()
  {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation()
  {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation()
  {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation()
  {
    return false;
  }
}
