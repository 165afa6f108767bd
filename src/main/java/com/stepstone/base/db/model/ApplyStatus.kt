/*
 * OrmLite row of the apply_status table holding a listing's server id, apply date and state as
 * strings. The database generates id, and listingServerId is declared non-null in the column
 * despite the nullable Kotlin type.
 */
package com.stepstone.base.db.model

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import java.io.Serializable

@DatabaseTable(tableName = "apply_status")
data class ApplyStatus @JvmOverloads constructor(

        @DatabaseField(columnName = "listing_server_id", canBeNull = false)
        val listingServerId: String? = null,

        @DatabaseField(columnName = "date_applied")
        val dateApplied: String? = null,

        @DatabaseField(columnName = "state")
        val state: String? = null,

        @DatabaseField(columnName = "id", generatedId = true)
        var id: Int? = 0

) : Serializable {
    /**
     * The printed name stays SCApplyStatus rather than the class name.
     */
    override fun toString(): String {
        return "SCApplyStatus(listingServerId=$listingServerId, dateApplied=$dateApplied, state=$state, id=$id)"
    }
}
