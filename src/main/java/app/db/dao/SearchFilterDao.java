/*
 * Adds two bulk deletes to BaseOrmDao. Each one builds a new ORMLite DeleteBuilder, adds a single
 * equality condition on a column and runs one DELETE ... WHERE statement. Each returns the number
 * of rows removed.
 */
package app.db.dao;

import com.j256.ormlite.stmt.DeleteBuilder;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.SearchFilter;

import java.sql.SQLException;

/**
 * Data access for search filters, with bulk deletes by alert id or search id.
 */
public class SearchFilterDao extends BaseOrmDao<SearchFilter, Integer> {

    public int deleteByAlertId(String alertId) throws SQLException {
        // Dao.deleteBuilder returns a new builder on each call, so a condition from one delete
        // never carries over into another.
        DeleteBuilder<SearchFilter, Integer> deleteBuilder = deleteBuilder();
        // The column name string must match the alert_id column of SearchFilter's table mapping.
        deleteBuilder.where().eq("alert_id", alertId);
        // Returns how many rows were deleted; zero means no filter had this alert id.
        return deleteBuilder.delete();
    }

    /**
     * Same steps as deleteByAlertId, but on search_id; it returns zero when no row matches.
     */
    public int deleteBySearchId(Integer searchId) throws SQLException {
        DeleteBuilder<SearchFilter, Integer> deleteBuilder = deleteBuilder();
        deleteBuilder.where().eq("search_id", searchId);
        return deleteBuilder.delete();
    }

    /**
     * Binds the DAO to SearchFilter rows through the helper's connection source. Creating an
     * ORMLite DAO can throw SQLException.
     */
    public SearchFilterDao(SCDatabaseHelper databaseHelper) throws SQLException {
        super(databaseHelper.getConnectionSource(), SearchFilter.class);
    }
}
