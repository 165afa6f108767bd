/*
 * Holds the toolbar text, an Int button label and the callback run on click.
 */
package app.toolbar

data class ButtonToolbarModel(
        val labelToolbar: String,
        val labelButton: Int,
        val onClick: () -> Unit)
