/*
 * Creates a fresh LanguagesViewHolder around a LanguagesItemBinding on each request. Every flag is
 * false and getTargetScope returns the caller's scope unchanged, so no instance is retained.
 */
package com.stepstone.feature.languagesui.adapter;

import toothpick.Factory;
import toothpick.Scope;

import app.languages.ui.LanguagesItemBinding;

@SuppressWarnings("ALL")
public final class LanguagesViewHolder__Factory implements Factory<com.stepstone.feature.languagesui.adapter.LanguagesViewHolder> {
  @Override public com.stepstone.feature.languagesui.adapter.LanguagesViewHolder createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The binding is read from the scope passed in, as is, so the requesting scope must be able to
    // provide a LanguagesItemBinding.
    LanguagesItemBinding languagesItemBinding = targetScope.getInstance(LanguagesItemBinding.class);
    return new com.stepstone.feature.languagesui.adapter.LanguagesViewHolder(languagesItemBinding);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
