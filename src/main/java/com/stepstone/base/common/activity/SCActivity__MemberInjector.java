/*
 * Meets the member injector contract with an empty body, so injecting an SCActivity through it
 * changes no field.
 */
package com.stepstone.base.common.activity;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * SCActivity has no injected fields of its own; subclass injectors call this one first.
 */
public final class SCActivity__MemberInjector implements MemberInjector<SCActivity> {
  @Override
  public void inject(SCActivity target, Scope scope) {
  }
}
