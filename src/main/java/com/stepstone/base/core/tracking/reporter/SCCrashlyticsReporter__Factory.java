/*
 * Produces the SCCrashlyticsReporter, whose only dependency is the Crashlytics wrapper looked up
 * in the root scope. createInstance moves to the root scope first, and the scope and singleton
 * flags tell Toothpick to keep the one created reporter there.
 */
package com.stepstone.base.core.tracking.reporter;

import com.stepstone.base.core.tracking.wrapper.SCCrashlyticsApiWrapper;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "WeakerAccess"})
public final class SCCrashlyticsReporter__Factory implements Factory<SCCrashlyticsReporter> {

    @Override
    public SCCrashlyticsReporter createInstance(Scope scope) {
        // Without this reassignment the wrapper would be looked up in whatever scope made the
        // request rather than in the root.
        scope = getTargetScope(scope);
        SCCrashlyticsApiWrapper sCCrashlyticsApiWrapper = scope.getInstance(SCCrashlyticsApiWrapper.class);
        SCCrashlyticsReporter sCCrashlyticsReporter =
                new SCCrashlyticsReporter(
                        sCCrashlyticsApiWrapper
                );
        return sCCrashlyticsReporter;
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
    public boolean hasSingletonAnnotation() {
        return true;
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }
}
