/*
 * Value object holding an alert's id and search kind, with equality and hash based on both fields;
 * the companion factory builds one from optional inputs.
 */
package app.model

import com.stepstone.base.db.SearchKind

class AlertCriteriaModel(
    val id: Any,
    val searchType: SearchKind
) {
    companion object AlertCriteriaFactory {
        //TODO: review this 'Any' parameter type
        fun create(id: Any?, searchType: SearchKind?): AlertCriteriaModel? {
            if (id == null || searchType == null) {
                return null
            }
            return AlertCriteriaModel(id, searchType)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is AlertCriteriaModel) {
            return false
        }

        if (id != other.id) {
            return false
        }

        if (searchType != other.searchType) {
            return false
        }

        return true
    }

    /**
     * Combines both fields with multiplier 31, so instances that equals treats as equal get equal
     * hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + searchType.hashCode()
        return result
    }

    override fun toString(): String {
        return "SCAlertCriteriaModel(id=$id, searchType=$searchType)"
    }
}
