/*
 * Stores a search keyword as an ORMLite row in the search_keyword table. Each row has a required
 * description, an optional type and keyword id, and a link to either a saved search (searchId) or
 * an alert (alertId). The secondary constructors fill in one link or the other.
 */
package com.stepstone.base.db.model

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

import java.io.Serializable

@DatabaseTable(tableName = "search_keyword")
data class SearchKeyword(@DatabaseField(canBeNull = false, columnName = "description")
                         val description: String = "",
                         @DatabaseField(columnName = "type")
                         val type: String? = null,
                         @DatabaseField(columnName = "keyword_id")
                         val keywordId: String? = null,
                         @DatabaseField(columnName = "search_id")
                         var searchId: Int? = null,
                         @DatabaseField(columnName = "alert_id")
                         var alertId: String? = null) : Serializable {
    /**
     * The database generates this value on insert. It is declared outside the primary constructor,
     * so equals, hashCode and copy ignore it.
     */
    @DatabaseField(generatedId = true, columnName = "id")
    var id: Int? = null

    constructor(description: String) : this(description, null, null, null, null)

    constructor(description: String, type: String?, value: String?) :
            this(description = description, type = type, keywordId = value)

    /**
     * The value argument is stored as keywordId. The type of the fourth argument chooses the
     * overload: an Int sets searchId, and a String (below) sets alertId.
     */
    constructor(description: String, type: String?, value: String?, searchId: Int) :
            this(description = description, type = type, keywordId = value, searchId = searchId)

    constructor(description: String, type: String?, value: String?, alertId: String) :
            this(description = description, type = type, keywordId = value, alertId = alertId)

    /**
     * The generated id is left out of this text.
     */
    override fun toString(): String {
        return "SCSearchKeyword(description=$description, type=$type, keywordId=$keywordId, searchId=$searchId, alertId=$alertId)"
    }
}
