/*
 * Application-level module that keeps the base core-provider bindings and adds Cn implementations
 * for the Adjust event values provider and the trusted domains provider.
 */
package com.stepstone.base;

import android.app.Application;

import com.stepstone.base.domain.provider.CnTrustedDomainsProvider;
import com.stepstone.base.domain.provider.SCTrustedDomainsProvider;
import com.stepstone.base.util.analytics.CnAdjustEventValuesProvider;
import com.stepstone.base.util.analytics.AdjustEventValuesProvider;

public class SCBaseFlavoredApplicationModule extends SCBaseApplicationModule {

    @Override
    protected void bindCoreProviders() {
        // The superclass bindings run first, so every core binding is kept and the two lines below
        // only add to it.
        super.bindCoreProviders();
        bind(AdjustEventValuesProvider.class).to(CnAdjustEventValuesProvider.class);
        bind(SCTrustedDomainsProvider.class).to(CnTrustedDomainsProvider.class);
    }

    public SCBaseFlavoredApplicationModule(Application app) {
        super(app);
    }
}
