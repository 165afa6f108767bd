/*
 * Callback interface that signals completion through a single onDone call.
 */
package app.screening.navigation

interface ScreeningCallback {
    fun onDone()
}
