/*
 * Starts the creation of a brand-new alert. It maps the context's request to a database entity and
 * stamps it with the stored country and language and a time-based local id. It then hands the
 * entity to SCCreateAlertInDatabaseState.
 */
package com.stepstone.base.core.alertsmanagement.service.state.create;

import alert.service.CreateAlertState;

import app.scope2.ScopeManager;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.data.mapper.SCAlertMapper;
import com.stepstone.base.db.model.JobAlert;

import javax.inject.Inject;

import repository.AppPreferences;

public class SCCreateNewAlertState extends AlertCreationState {

    @Inject
    AppPreferences preferencesRepository;
    @Inject
    SCDateProvider dateProvider;
    @Inject
    SCAlertMapper alertMapper;

    @Override
    public void onEnter(CreateAlertState ctx) {
        super.onEnter(ctx);
        ScopeManager.injectApplication(this);

        JobAlert jobAlert = alertMapper.toDbAlert(stateContext.getRequest());
        jobAlert.setCountryCode(preferencesRepository.getCountry());
        jobAlert.setLanguageCode(preferencesRepository.getLanguage());

        Long currentTimeMillis = dateProvider.getCurrentTimeMillis();//used as local UID and sinceDate
        // A single timestamp feeds the id, the creation date and the since date, so all three
        // match; for example, 12345 gives the id "LOCAL12345". A null Long from the provider would
        // throw here at toString.
        jobAlert.setAlertId("LOCAL" + currentTimeMillis.toString());
        jobAlert.setCreationDate(currentTimeMillis);
        jobAlert.setSinceDate(currentTimeMillis);

        ((CreateAlertState) stateContext).changeState(new SCCreateAlertInDatabaseState(jobAlert));
    }
}
