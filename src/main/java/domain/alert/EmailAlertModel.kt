/*
 * Flat email alert data built by toEmailAlertModel; radius defaults to -1 and sinceDate to 0 when
 * they are not given.
 */
package domain.alert

import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.domain.model.AlertSource

data class EmailAlertModel(
    val email: String,
    val source: AlertSource,
    val where: String,
    val radius: Int = -1,
    val sinceDate: Long = 0L,
    val filterItems: List<FilterItem>,
    val what: AlertWhat

)
