/*
 * Serializable result of a successful application, with an optional id and redirect URL.
 */
package app.apply.model

import java.io.Serializable

data class SCJobApplicationSuccessfulModel(
    val id: String? = null,
    val redirectUrl: String? = null
) : Serializable
