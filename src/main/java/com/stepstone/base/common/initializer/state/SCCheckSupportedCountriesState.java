/*
 * A startup state that chooses the country step based on how many countries localeUtil reports.
 * With exactly one country, that country is selected directly; with any other count, the flow
 * moves on to the current-location check.
 */
package com.stepstone.base.common.initializer.state;

import com.stepstone.base.common.initializer.SCApplicationInitializerExecutor;
import com.stepstone.base.util.SCLocaleUtil;

import app.model.locale.Country;
import app.scope2.ScopeManager;

import java.util.List;

import javax.inject.Inject;

public class SCCheckSupportedCountriesState extends SCApplicationInitializerState {

    @Inject
    SCLocaleUtil localeUtil;

    @Override
    public void attach(SCApplicationInitializerExecutor context) {
        super.attach(context);
        // Injection fills localeUtil, which is read just below.
        ScopeManager.injectApplication(this);

        List<Country> countries = localeUtil.getCountries();

        // Only a size of exactly 1 takes this path. For example, a list holding one country with
        // code C leads to SCSetSelectedCountryState(C), while an empty list or a list of three
        // countries falls through to the location check. get(0) is therefore never reached on an
        // empty list.
        if(countries.size()==1) {
            Country country = countries.get(0);
            stateContext.transitionTo(new SCSetSelectedCountryState(country.getCode()));
            return;
        }

        stateContext.transitionTo(new SCCheckCurrentLocationState());
    }

}
