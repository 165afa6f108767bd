/*
 * Exposes an initialize entry point that takes a Context and whose body performs no work.
 */
package app.init

import android.content.Context

object AppInitializer {

    fun initialize(context: Context) {}
}
