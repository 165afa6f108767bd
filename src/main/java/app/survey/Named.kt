/*
 * Shared contract for survey items that expose a display name string.
 */
package app.survey

interface Named {

    val name: String
}
