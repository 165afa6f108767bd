/*
 * Data access for job alerts stored through ORMLite, adding sync-status rules to the inherited
 * DAO. Most queries filter on alert_status. DELETING and DELETION_FAILED rows count as gone, and
 * visible lists also drop rows with no frequency. Saves go through saveAlert inside a transaction
 * helper: it clears the alert's stored search filters, hands the criteria back, then writes the
 * row through the inherited createOrUpdate. setSynced and setPauseFailed only touch rows that are
 * already PAUSING and paused, the values that markPausing and pauseAndResetJobs write.
 */
package app.db.dao;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.stepstone.base.db.DaoTransactionCallable;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.JobAlert;
import com.stepstone.base.db.model.SearchFilter;
import com.stepstone.base.db.model.SyncState;

import java.sql.SQLException;
import java.util.Collection;
import java.util.List;

public class AlertDao extends BaseDao<JobAlert, String> {

    public AlertDao(SCDatabaseHelper databaseHelper) throws SQLException {
        super(databaseHelper, JobAlert.class);
    }

    /**
     * Counts alerts that are not being deleted, have a frequency and have is_active true;
     * countVisible uses the same filter without the is_active test.
     */
    public long countActive() throws SQLException {
        QueryBuilder<JobAlert, String> qb = this.queryBuilder();
        qb.where().notIn("alert_status", SyncState.DELETING, SyncState.DELETION_FAILED).and()
                .isNotNull("frequency").and().eq("is_active", Boolean.TRUE);
        return qb.countOf();
    }

    public long countVisible() throws SQLException {
        return notDeletedQuery().countOf();
    }

    public int setPauseFailed() throws SQLException {
        return updatePausingStatus(SyncState.PAUSE_FAILED);
    }

    public int setSynced() throws SQLException {
        return updatePausingStatus(SyncState.SYNCED);
    }

    /**
     * Moves alerts out of PAUSING only where paused is already true; rows that are PAUSING but not
     * paused stay as they are. Returns the number of rows changed.
     */
    private int updatePausingStatus(SyncState status) throws SQLException {
        UpdateBuilder<JobAlert, String> builder = this.updateBuilder();
        builder.updateColumnValue("alert_status", status);
        builder.where().eq("alert_status", SyncState.PAUSING).and().eq("paused", Boolean.TRUE);
        return builder.update();
    }

    /**
     * Runs inside the caller's transaction. The criteria collections are read before the stored
     * filters for this alert id are deleted, then passed back through the replace methods before
     * the row is written.
     */
    private Dao.CreateOrUpdateStatus saveAlert(JobAlert alert) throws SQLException {
        alert.getWhat().setAlertId(alert.getAlertId());
        Collection<SearchFilter> searchCriteria = alert.getLocationCriteria();
        Collection<SearchFilter> nonLocationCriteria = alert.getNonLocationItems();
        getDatabaseHelper().getSearchFilterDao().deleteByAlertId(alert.getAlertId());
        alert.replaceLocationCriteria(searchCriteria);
        alert.replaceNonLocationCriteria(nonLocationCriteria);
        // Calls the inherited createOrUpdate, not the override below, because the override calls
        // saveAlert and would recurse without end.
        return super.createOrUpdate(alert);
    }

    /**
     * Shared base for visible alerts: it excludes the DELETING and DELETION_FAILED statuses and
     * rows with a null frequency.
     */
    private QueryBuilder<JobAlert, String> notDeletedQuery() throws SQLException {
        QueryBuilder<JobAlert, String> qb = this.queryBuilder();
        qb.where().notIn("alert_status", SyncState.DELETING, SyncState.DELETION_FAILED).and()
                .isNotNull("frequency");
        return qb;
    }

    public void saveAlerts(final List<JobAlert> alerts) throws SQLException {
        // All alerts are saved in one executeInTransaction call, and a SQLException from any alert
        // propagates out of saveAlerts.
        new DaoTransactionCallable<Void>(this) {
            @Override
            protected Void execute() throws SQLException {
                for (JobAlert jobAlert : alerts) {
                    saveAlert(jobAlert);
                }

                return null;
            }
        }.executeInTransaction();
    }

    @Override
    public Dao.CreateOrUpdateStatus createOrUpdate(final JobAlert alert) throws SQLException {
        return new DaoTransactionCallable<Dao.CreateOrUpdateStatus>(this) {
            @Override
            protected Dao.CreateOrUpdateStatus execute() throws SQLException {
                return saveAlert(alert);
            }
        }.executeInTransaction();
    }

    @Override
    protected void attachSearch(SearchFilter searchFilter, JobAlert search) {
        searchFilter.setAlert(search);
    }

    /**
     * Returns sum of new jobs of alerts that are not being deleted
     */
    public int countNewJobs() throws SQLException {
        // Raw SQL sum over new_jobs. The excluded status names come from enum constants and are
        // formatted in as quoted literals, and the result is narrowed to int.
        return (int) queryRawValue(String.format("select sum(%s) from %s where %s not in ('%s', '%s')",
                "new_jobs", "alerts", "alert_status", SyncState.DELETING.name(), SyncState.DELETION_FAILED.name()));
    }

    public boolean isAlertEditable(String alertId) throws SQLException {
        QueryBuilder<JobAlert, String> builder = this.queryBuilder();
        // in with a single value acts as equality, and queryForFirst gives null for an unknown id,
        // which yields false.
        builder.where().in("alert_id", alertId);
        JobAlert result = builder.queryForFirst();
        // An alert is editable only in one of these six statuses, so DELETING, PAUSING or
        // CREATION_FAILED, for example, give false.
        return result != null && (result.getStatus() == SyncState.CREATING || result.getStatus() == SyncState.SYNCED
                || result.getStatus() == SyncState.UPDATING || result.getStatus() == SyncState.DELETION_FAILED
                || result.getStatus() == SyncState.UPDATE_FAILED || result.getStatus() == SyncState.PAUSE_FAILED);
    }

    public int markPausing() throws SQLException {
        UpdateBuilder<JobAlert, String> builder = this.updateBuilder();
        builder.updateColumnValue("alert_status", SyncState.PAUSING);
        // Only SYNCED and PAUSE_FAILED rows enter PAUSING, so alerts that are CREATING, UPDATING
        // or DELETING keep their status.
        builder.where().in("alert_status", SyncState.SYNCED, SyncState.PAUSE_FAILED);
        return builder.update();
    }

    public int pauseAndResetJobs() throws SQLException {
        // No where clause is set, so every alert row is marked paused and has its new_jobs count
        // set to zero.
        UpdateBuilder<JobAlert, String> builder = this.updateBuilder();
        builder.updateColumnValue("paused", Boolean.TRUE);
        builder.updateColumnValue("new_jobs", 0);
        return builder.update();
    }

    public List<JobAlert> findByCountry(String countryCode) throws SQLException {
        QueryBuilder<JobAlert, String> builder = this.queryBuilder();
        builder.where().in("country_code", countryCode);
        return builder.query();
    }

    public List<JobAlert> findInProgress() throws SQLException {
        QueryBuilder<JobAlert, String> builder = this.queryBuilder();
        builder.where().in("alert_status", SyncState.CREATING, SyncState.UPDATING, SyncState.DELETING, SyncState.PAUSING);
        return builder.query();
    }

    public List<JobAlert> findFailed() throws SQLException {
        QueryBuilder<JobAlert, String> builder = this.queryBuilder();
        builder.where().in("alert_status", SyncState.CREATION_FAILED, SyncState.UPDATE_FAILED, SyncState.DELETION_FAILED,
                SyncState.PAUSE_FAILED);
        return builder.query();
    }

    public List<JobAlert> findAllOrderedByCreation() throws SQLException {
        // orderBy with false sorts in descending order, so the newest creation_date comes first.
        return notDeletedQuery().orderBy("creation_date", false).query();
    }

    public JobAlert findActiveById(String alertId) throws SQLException {
        QueryBuilder<JobAlert, String> builder = this.queryBuilder();
        // All four conditions must hold, so a paused, inactive or deleting alert gives null.
        builder.where().eq("alert_id", alertId).and().eq("is_active", Boolean.TRUE).and()
                .eq("paused", Boolean.FALSE).and()
                .notIn("alert_status", SyncState.DELETING, SyncState.DELETION_FAILED);
        return builder.queryForFirst();
    }

    public int updateLastInteraction(String alertId, long interactionDate) throws SQLException {
        UpdateBuilder<JobAlert, String> builder = this.updateBuilder();
        // Records the interaction time and clears the new_jobs count together. Returns 0 if no row
        // has this id.
        builder.updateColumnValue("last_interaction_date", interactionDate);
        builder.updateColumnValue("new_jobs", 0);
        builder.where().eq("alert_id", alertId);
        return builder.update();
    }

    public int unpauseByCountry(String countryCode) throws SQLException {
        UpdateBuilder<JobAlert, String> builder = this.updateBuilder();
        builder.updateColumnValue("paused", Boolean.FALSE);
        // SelectArg binds the country code as a query parameter instead of writing it into the
        // SQL.
        builder.where().eq("country_code", new SelectArg(countryCode));
        return builder.update();
    }
}
