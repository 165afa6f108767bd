/*
 * Reads the stored country and picks the code of the matching UI language. It writes both into the
 * shared SCCriteriaStateData, then moves the component straight to the next state held there.
 */
package com.stepstone.base.screen.search.component.criteria.state;

import com.stepstone.base.screen.search.component.criteria.SCCriteriaComponent;
import com.stepstone.base.util.SCLocaleUtil;

import javax.inject.Inject;

import data.SCCriteriaStateData;

import repository.AppPreferences;

public class SCGetUiLanguageState extends SCBaseCriteriaState {

    private SCCriteriaStateData criteriaData;

    @Inject
    AppPreferences preferencesRepository;

    @Inject
    SCLocaleUtil localeUtil;

    public SCGetUiLanguageState(SCCriteriaStateData criteriaData) {
        this.criteriaData = criteriaData;
    }

    @Override
    public void onEnter(SCCriteriaComponent currentSearch) {
        super.onEnter(currentSearch);
        // The value named phone is the stored country. Later states pass it with the language code
        // as the database lookup key.
        String phone = preferencesRepository.getCountry();
        String uiLanguage = localeUtil.getMatchingLanguage(phone).getCode();
        criteriaData.setPhone(phone);
        criteriaData.setUiLanguage(uiLanguage);
        // The switch happens inside onEnter, so this state does no other work.
        this.stateContext.setState(criteriaData.getNextState());
    }

}
