package permissions

import androidx.annotation.StringRes

/**
 * A runtime permission to ask for: the request code comes back with the result, the rationale
 * text is shown when the user has to be told why. The host (Activity or Fragment) is what the
 * system is asked about a rationale; without one no rationale is offered.
 */
data class PermissionModel(
    val permission: String,
    val requestCode: Int,
    @StringRes val rationaleStringResourceId: Int = 0,
    val host: Any? = null
)
