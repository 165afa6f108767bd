/*
 * Holds a logged-in flag together with an email string.
 */
package app.auth.email

data class EmailConfiguration(
    val isUserLoggedIn: Boolean,
    val email: String,
)
