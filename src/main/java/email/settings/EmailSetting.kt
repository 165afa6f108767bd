/*
 * Holds an optional email setting name and whether it is on; it is enabled by default.
 */
package email.settings

data class EmailSetting(
    val name: String? = null,
    val isEnabled: Boolean = true
)
