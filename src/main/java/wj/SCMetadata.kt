/*
 * Metadata pair of jobsite and language strings.
 */
package wj

data class SCMetadata(
    val jobsite: String,
    val language: String
)
