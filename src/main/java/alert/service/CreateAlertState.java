/*
 * Entry state for creating a job alert, started either from a JobAlertApi request or from an alert
 * key. execute moves straight to CheckAlertExistsState through changeState. This object carries
 * the request, the key and the alert, and the alert stays null until setAlert is called.
 */
package alert.service;

import com.stepstone.base.api.JobAlertApi;
import com.stepstone.base.core.alertsmanagement.service.SCAlertService;
import com.stepstone.base.core.alertsmanagement.service.state.create.AlertCreationState;
import com.stepstone.base.core.alertsmanagement.service.state.create.CheckAlertExistsState;
import com.stepstone.base.db.model.JobAlert;

public class CreateAlertState extends AbstractAlertState<AlertCreationState> {

    private JobAlertApi request;
    private JobAlert alert;
    private String alertKey;

    /**
     * Request-based start: alertKey stays null, and hasRequest is true whenever the given request
     * is non-null.
     */
    public CreateAlertState(final SCAlertService alertService,
                            final JobAlertApi request) {
        super(alertService);
        setRequest(request);
    }

    /**
     * Key-based start: request stays null, so hasRequest returns false unless setRequest is called
     * later.
     */
    public CreateAlertState(final SCAlertService alertService, final String alertKey) {
        super(alertService);
        this.alertKey = alertKey;
    }

    @Override
    public void execute() {
        changeState(new CheckAlertExistsState());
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

    public boolean hasRequest() {
        return request != null;
    }

    public void setAlert(JobAlert alert) {
        this.alert = alert;
    }

    public void setRequest(JobAlertApi request) {
        this.request = request;
    }
}
