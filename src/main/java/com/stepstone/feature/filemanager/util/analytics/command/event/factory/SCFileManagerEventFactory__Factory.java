/*
 * Creates SCFileManagerEventFactory for Toothpick with the Application as its only dependency. The
 * target is the root scope and the singleton flag is set, so one event factory serves the whole
 * tree of scopes.
 */
package com.stepstone.feature.filemanager.util.analytics.command.event.factory;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFileManagerEventFactory__Factory implements Factory<SCFileManagerEventFactory> {

    @Override
    public SCFileManagerEventFactory createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        // Because the target scope is the root, Application must be bound there; bindings in child
        // scopes are never consulted for this lookup.
        Application application = targetScope.getInstance(Application.class);
        return new SCFileManagerEventFactory(application);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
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
