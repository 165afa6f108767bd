/*
 * Creates the FacebookAnalyticsReporter from the root scope's Facebook wrapper and events
 * deduplication mechanism. createInstance redirects to the root scope through getTargetScope,
 * fetches both dependencies and calls the constructor with them in that order. The scope and
 * singleton flags return true, marking the result as a single instance held in the root scope.
 */
package com.stepstone.base.core.tracking.reporter;

import com.stepstone.base.core.tracking.EventsDeduplicationMechanism;
import com.stepstone.base.core.tracking.wrapper.FacebookAnalyticsApiWrapper;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "WeakerAccess"})
public final class FacebookAnalyticsReporter__Factory implements Factory<FacebookAnalyticsReporter> {

    @Override
    public FacebookAnalyticsReporter createInstance(Scope scope) {
        scope = getTargetScope(scope);
        FacebookAnalyticsApiWrapper lFacebookAnalyticsApiWrapper = scope.getInstance(FacebookAnalyticsApiWrapper.class);
        // Requested from the same root scope as in the Adjust and Firebase reporter factories,
        // which ask for the same type.
        EventsDeduplicationMechanism lEventsDeduplicationMechanism = scope.getInstance(EventsDeduplicationMechanism.class);
        FacebookAnalyticsReporter facebookAnalyticsReporter =
                new FacebookAnalyticsReporter(
                        lFacebookAnalyticsApiWrapper,
                        lEventsDeduplicationMechanism
                );
        return facebookAnalyticsReporter;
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
        // True together with hasScopeAnnotation, so Toothpick keeps the created reporter in the
        // target scope instead of building a new one on each request.
        return true;
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }
}
