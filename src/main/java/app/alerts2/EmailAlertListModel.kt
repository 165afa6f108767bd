/*
 * Immutable data holder for an id and a name; equality compares both fields.
 */
package app.alerts2

data class EmailAlertListModel(val id: String,
                               val name: String)
