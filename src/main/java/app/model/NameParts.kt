/*
 * Holds a first and last name as a serializable pair.
 */
package app.model

import java.io.Serializable

class NameParts(val firstName: String, val lastName: String) : Serializable
