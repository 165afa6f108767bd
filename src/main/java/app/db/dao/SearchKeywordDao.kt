/*
 * Gives SearchKeyword rows the same alert-id bulk delete as SearchFilterDao, built with ORMLite's
 * DeleteBuilder.
 */
package app.db.dao

import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.SearchKeyword

class SearchKeywordDao(databaseHelper: SCDatabaseHelper) :
    BaseOrmDao<SearchKeyword, Int>(databaseHelper.connectionSource, SearchKeyword::class.java) {

    /**
     * Removes every SearchKeyword row with this alert_id and returns the number of rows deleted.
     */
    fun deleteByAlertId(alertId: String): Int {
        // A new builder on each call, so no condition is left over from an earlier delete.
        val builder = deleteBuilder()
        builder.where().eq("alert_id", alertId)
        return builder.delete()
    }
}
