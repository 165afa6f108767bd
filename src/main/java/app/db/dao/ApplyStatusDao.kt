/*
 * Stores ApplyStatus rows through ORMLite and matches them to listings by listing_server_id.
 * createOrUpdate first finds the row already stored for the same listing. It refuses to move that
 * row from FINISHED back to PENDING, and it copies the row's id onto the incoming object before
 * the base save. Each delete path goes through delete, which first unlinks any listings that point
 * at the row.
 */
package app.db.dao

import com.j256.ormlite.dao.Dao
import com.j256.ormlite.stmt.SelectArg
import com.j256.ormlite.stmt.UpdateBuilder
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.runInTransaction
import com.stepstone.base.db.model.ApplyStatus
import com.stepstone.base.db.model.Listing

class ApplyStatusDao(private val databaseHelper: SCDatabaseHelper) : BaseOrmDao<ApplyStatus, Int>(databaseHelper.connectionSource, ApplyStatus::class.java) {

    /**
     * Synchronized, so the lookup and the save of one call cannot interleave with another call on
     * this DAO instance.
     */
    @Synchronized override fun createOrUpdate(data: ApplyStatus): Dao.CreateOrUpdateStatus {
        val existing = queryBuilder().run {
            where().eq("listing_server_id", SelectArg(data.listingServerId))
            queryForFirst()
        }

        // Example: a stored FINISHED row and an incoming PENDING one give a status of not created,
        // not updated and zero lines changed, and nothing is written; any other pair of states
        // goes on.
        if (data.state == "PENDING" && existing?.state == "FINISHED") return Dao.CreateOrUpdateStatus(false, false, 0)

        preserveApplyStatusId(data, existing)

        return super.createOrUpdate(data)
    }

    /**
     * Listings are updated before the row is removed, so no listing is left holding the removed
     * id.
     */
    override fun delete(data: ApplyStatus): Int {
        // Clear the apply status reference on listings that point to this apply status
        val listingUpdateBuilder: UpdateBuilder<Listing, String> = databaseHelper.listingDao2.updateBuilder()
        listingUpdateBuilder.updateColumnValue("apply_status_id", null)
        listingUpdateBuilder.where().eq("apply_status_id", data.id)
        listingUpdateBuilder.update()

        return super.delete(data)
    }

    fun deleteByListingServerId(listingServerId: String): Int {
        // Each match goes through delete, so its listings are unlinked too; the result sums the
        // per-row counts and is 0 when nothing matches.
        return queryBuilder().where().eq("listing_server_id", listingServerId).query().map { delete(it) }.sum()
    }

    fun clearAll() {
        // Every delete runs inside the one runInTransaction block.
        runInTransaction {
            queryForAll()?.forEach { applyStatus ->
                delete(applyStatus)
            }
        }
    }

    fun findById(applyStatusId: Int): ApplyStatus = queryForId(applyStatusId)

    /**
     * If several rows share the listing server id, only the first row the query returns is given.
     */
    fun findByListingServerId(listingServerId: String): ApplyStatus = queryBuilder().where().eq("listing_server_id", listingServerId).queryForFirst()

    private fun preserveApplyStatusId(data: ApplyStatus, existingApplyStatus: ApplyStatus?) {
        existingApplyStatus?.let { data.id = it.id }
    }
}
