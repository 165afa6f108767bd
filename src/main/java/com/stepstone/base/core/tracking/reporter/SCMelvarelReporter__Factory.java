/*
 * createInstance moves to the root scope first and then resolves the three constructor
 * dependencies there, in the order the constructor takes them. getTargetScope returns the root
 * scope, and both the scope and singleton flags are true. So requests from any child scope end up
 * with the same reporter held in the root scope.
 */
package com.stepstone.base.core.tracking.reporter;

import android.app.Application;

import com.stepstone.base.core.tracking.wrapper.SCMelvarelApiWrapper;

import toothpick.Factory;
import toothpick.Scope;

import app.listings.ListingData;

/**
 * Toothpick factory for SCMelvarelReporter, built once in the root scope from the application,
 * listing data and the Melvarel wrapper.
 */
@SuppressWarnings({"unchecked", "WeakerAccess"})
public final class SCMelvarelReporter__Factory implements Factory<SCMelvarelReporter> {

    @Override
    public SCMelvarelReporter createInstance(Scope scope) {
        scope = getTargetScope(scope);
        Application application = scope.getInstance(Application.class);
        ListingData lListingData = scope.getInstance(ListingData.class);
        SCMelvarelApiWrapper lSCMelvarelApiWrapper = scope.getInstance(SCMelvarelApiWrapper.class);
        SCMelvarelReporter sCMelvarelReporter =
                new SCMelvarelReporter(
                        application,
                        lListingData,
                        lSCMelvarelApiWrapper
                );
        return sCMelvarelReporter;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // Pinning to the root ties the reporter's lifetime to the root scope rather than to the
        // requesting scope, so closing a child scope does not drop it.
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
    public boolean hasSingletonAnnotation() {
        return true;
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }
}
