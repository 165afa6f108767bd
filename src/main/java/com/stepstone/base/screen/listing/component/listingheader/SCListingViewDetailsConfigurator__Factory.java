/*
 * Creates SCListingViewDetailsConfigurator from four helpers and, unlike the other factories here,
 * marks it as scoped and singleton. getTargetScope climbs to the scope bound to ScreenScope, so
 * dependencies resolve there and one shared instance serves every component injected beneath that
 * screen.
 */
package com.stepstone.base.screen.listing.component.listingheader;

import com.stepstone.base.util.ListingDateLabelProvider;
import com.stepstone.base.util.SCJobApplicationStateDataProvider;
import com.stepstone.base.util.SCUriUtil;
import com.stepstone.base.util.volley.SCVolleyUtil;

import app.scope2.ScreenScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCListingViewDetailsConfigurator__Factory implements Factory<SCListingViewDetailsConfigurator> {
    @Override
    public SCListingViewDetailsConfigurator createInstance(Scope scope) {
        Scope scope2 = getTargetScope(scope);
        // The helpers also come from the screen scope, not the requester's child scope, so
        // bindings that live only in a narrower scope are not seen here.
        return new SCListingViewDetailsConfigurator(
                scope2.getInstance(SCJobApplicationStateDataProvider.class),
                scope2.getInstance(SCUriUtil.class),
                scope2.getInstance(SCVolleyUtil.class),
                scope2.getInstance(ListingDateLabelProvider.class));
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasSingletonAnnotation() {
        return true;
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
        // Injection therefore needs a ScreenScope in the chain above the caller. The singleton is
        // then kept in that screen scope for as long as it lives.
        return scope.getParentScope(ScreenScope.class);
    }

    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }
}
