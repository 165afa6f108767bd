/*
 * Builds an ApplyButtonConfig for Toothpick by pulling its four collaborators from the scope that
 * asks for it. Every annotation query here answers false, so the object is neither tied to a scope
 * nor kept as a singleton, and each request gets a new one.
 */
package com.stepstone.base.screen.listing.component.applynow.config;

import android.app.Application;

import com.stepstone.base.util.experiment.listing.ListingInterestedExperiment;

import app.contracts.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

public final class ApplyButtonConfig__Factory implements Factory<ApplyButtonConfig> {
    @Override
    public ApplyButtonConfig createInstance(Scope scope) {
        Scope scope2 = getTargetScope(scope);
        // Argument order must match the ApplyButtonConfig constructor parameters. Each getInstance
        // resolves through scope2, which getTargetScope leaves equal to the caller's own scope.
        return new ApplyButtonConfig(
                scope2.getInstance(Application.class),
                scope2.getInstance(FeatureFlags.class),
                scope2.getInstance(ListingInterestedExperiment.class),
                scope2.getInstance(ApplyButtonPropertiesCreator.class));
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }
}
