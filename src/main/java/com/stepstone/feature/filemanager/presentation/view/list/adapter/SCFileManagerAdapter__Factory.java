/*
 * Creates SCFileManagerAdapter for Toothpick; the adapter takes no constructor arguments, so
 * createInstance never consults a scope.
 */
package com.stepstone.feature.filemanager.presentation.view.list.adapter;

import app.scope2.ScreenScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFileManagerAdapter__Factory implements Factory<SCFileManagerAdapter> {

    @Override
    public SCFileManagerAdapter createInstance(Scope scope) {
        return new SCFileManagerAdapter();
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // The adapter is tied to the nearest ScreenScope, yet its singleton flag is false, so the
        // flags say scoped but not kept as one shared instance.
        return scope.getParentScope(ScreenScope.class);
    }

    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasSingletonAnnotation() {
        return false;
    }
}
