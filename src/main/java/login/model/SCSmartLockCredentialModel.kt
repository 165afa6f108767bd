/*
 * Holds one stored credential: login is required, while password and name may be null.
 */
package login.model

data class SCSmartLockCredentialModel(
    val login: String,
    val password: String?,
    val name: String?
)
