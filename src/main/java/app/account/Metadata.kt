/*
 * Holds jobsite and language strings, compared by value as a data class.
 */
package app.account

data class Metadata(val jobsite: String, val language: String)
