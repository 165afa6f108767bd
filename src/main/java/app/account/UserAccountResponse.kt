/*
 * Carries a user account's uuid, optional owner and user id, and renders all three as text.
 */
package app.account

data class UserAccountResponse(
    val userAccountUuid: String,
    val owner: String?,
    val userId: String
) {
    override fun toString(): String {
        return "SCUserResponse(userAccountUuid=$userAccountUuid, owner=$owner, userId=$userId)"
    }
}
