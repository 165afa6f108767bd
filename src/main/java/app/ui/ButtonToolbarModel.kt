/*
 * Bundles a toolbar label string, an integer button label and a click callback.
 */
package app.ui

data class ButtonToolbarModel(
    val labelToolbar: String,
    val labelButton: Int,
    val onClick: () -> Unit
)
