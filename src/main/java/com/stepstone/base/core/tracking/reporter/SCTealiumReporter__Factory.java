/*
 * Builds the SCTealiumReporter from the root-scope Tealium wrapper and
 * TealiumGlobalParamsComposer. Requesting the composer starts a chain: its factory asks for
 * TealiumGlobalParamsAppender, whose factory in turn asks for TealiumConfiguration. The first
 * reporter request can therefore create all of them. The reporter is flagged as a root-scope
 * singleton.
 */
package com.stepstone.base.core.tracking.reporter;

import com.stepstone.base.core.tracking.wrapper.SCTealiumApiWrapper;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "WeakerAccess"})
public final class SCTealiumReporter__Factory implements Factory<SCTealiumReporter> {

    @Override
    public SCTealiumReporter createInstance(Scope scope) {
        scope = getTargetScope(scope);
        SCTealiumApiWrapper sCTealiumApiWrapper = scope.getInstance(SCTealiumApiWrapper.class);
        // Obtained through the scope, so the reporter shares the composer singleton held in the
        // root scope.
        TealiumGlobalParamsComposer tealiumGlobalParamsComposer = scope.getInstance(TealiumGlobalParamsComposer.class);
        SCTealiumReporter sCTealiumReporter =
                new SCTealiumReporter(
                        sCTealiumApiWrapper,
                        tealiumGlobalParamsComposer
                );
        return sCTealiumReporter;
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
