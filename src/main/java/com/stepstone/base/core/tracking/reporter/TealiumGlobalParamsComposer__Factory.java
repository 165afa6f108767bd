/*
 * Builds the TealiumGlobalParamsComposer around the TealiumGlobalParamsAppender taken from the
 * root scope. It sits between the appender and SCTealiumReporter in the dependency chain, and its
 * scope and singleton flags keep one composer in the root scope.
 */
package com.stepstone.base.core.tracking.reporter;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "WeakerAccess"})
public final class TealiumGlobalParamsComposer__Factory implements Factory<TealiumGlobalParamsComposer> {

    @Override
    public TealiumGlobalParamsComposer createInstance(Scope scope) {
        scope = getTargetScope(scope);
        // If no appender exists yet in the root scope, resolving it runs the appender's factory,
        // which in turn builds a TealiumConfiguration.
        TealiumGlobalParamsAppender tealiumGlobalParamsAppender = scope.getInstance(TealiumGlobalParamsAppender.class);
        TealiumGlobalParamsComposer tealiumGlobalParamsComposer =
                new TealiumGlobalParamsComposer(
                        tealiumGlobalParamsAppender
                );
        return tealiumGlobalParamsComposer;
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
