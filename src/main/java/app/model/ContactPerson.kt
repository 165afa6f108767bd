/*
 * Serializable holder for a contact's optional name, job title, email, phone and photo link; the
 * photo link is private.
 */
package app.model

import java.io.Serializable

class ContactPerson(
    val firstName: String? = null,
    val lastName: String? = null,
    val jobTitle: String? = null,
    val email: String? = null,
    val phoneNumber: String? = null,
    private val photoUrl: String? = null
) : Serializable
