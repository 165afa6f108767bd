/*
 * Holds an integer view type with optional content, null by default.
 */
package app.ui

data class AdapterItem<T>(
    val viewType: Int,
    val content: T? = null
){
    companion object

}
