/*
 * Entry state for unpausing the alerts of one country: it holds the country code, and execute
 * passes control to SCUnpauseAlertsForCountryInDatabaseState through changeState.
 */
package alert.service;

import com.stepstone.base.core.alertsmanagement.service.SCAlertService;
import com.stepstone.base.core.alertsmanagement.service.state.unpause.AlertUnpauseState;
import com.stepstone.base.core.alertsmanagement.service.state.unpause.SCUnpauseAlertsForCountryInDatabaseState;

public class UnpauseCountryAlertsState extends AbstractAlertState<AlertUnpauseState> {

    /**
     * Set once in the constructor and never checked, so a null code is kept as given.
     */
    private final String countryCode;

    public UnpauseCountryAlertsState(final SCAlertService alertService,
                                     final String countryCode) {
        super(alertService);
        this.countryCode = countryCode;
    }


    @Override
    public void execute() {
        changeState(new SCUnpauseAlertsForCountryInDatabaseState());
    }

    public String getCountryCode() {
        return countryCode;
    }

}
