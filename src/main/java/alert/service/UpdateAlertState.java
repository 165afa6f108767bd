/*
 * Entry state for updating an alert: it holds the alert key and the JobAlertApi request with the
 * new data, and execute moves to SCReadAlertFromDatabaseState through changeState. The alert stays
 * null until setAlert is called.
 */
package alert.service;

import com.stepstone.base.api.JobAlertApi;
import com.stepstone.base.core.alertsmanagement.service.SCAlertService;
import com.stepstone.base.core.alertsmanagement.service.state.update.AlertUpdateState;
import com.stepstone.base.core.alertsmanagement.service.state.update.SCReadAlertFromDatabaseState;
import com.stepstone.base.db.model.JobAlert;

public class UpdateAlertState extends AbstractAlertState<AlertUpdateState> {

    private JobAlert alert;

    private final String alertKey;
    private JobAlertApi request;

    /**
     * Both key and request are stored as given, with no null checks; unlike CreateAlertState, this
     * state has no setter to replace the request afterwards.
     */
    public UpdateAlertState(final SCAlertService alertService,
                            final String alertKey,
                            final JobAlertApi request) {
        super(alertService);
        this.alertKey = alertKey;
        this.request = request;
    }

    @Override
    public void execute() {
        changeState(new SCReadAlertFromDatabaseState());
    }


    public JobAlert getAlert() {
        return alert;
    }

    public JobAlertApi getRequest() {
        return request;
    }

    public String getAlertKey() {
        return alertKey;
    }

    public void setAlert(JobAlert alert) {
        this.alert = alert;
    }

}
