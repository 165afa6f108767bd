/*
 * Copies uuid, owner and userId of a user response into a domain UserAccountResponse.
 */
package app.survey2

import app.account.UserAccountResponse

fun SCUserResponseData.toDomain() = UserAccountResponse(
    userAccountUuid,
    owner,
    userId
)
