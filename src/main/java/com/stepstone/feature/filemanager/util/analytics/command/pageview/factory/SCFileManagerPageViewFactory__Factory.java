/*
 * Creates SCFileManagerPageViewFactory for Toothpick from the Application, anchored in the root
 * scope and flagged as singleton, so every screen shares a single page-view factory.
 */
package com.stepstone.feature.filemanager.util.analytics.command.pageview.factory;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFileManagerPageViewFactory__Factory implements Factory<SCFileManagerPageViewFactory> {

    @Override
    public SCFileManagerPageViewFactory createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        Application application = targetScope.getInstance(Application.class);
        return new SCFileManagerPageViewFactory(application);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // Anchoring at the root means a request from any child scope reaches the same instance,
        // and the Application lookup above uses only root-scope bindings.
        return scope.getRootScope();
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
        return true;
    }
}
