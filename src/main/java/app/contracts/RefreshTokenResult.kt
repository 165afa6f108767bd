/*
 * Closed set of refresh outcomes: success with an optional token response, or an error holding a
 * nullable FileSaveException.
 */
package app.contracts

import app.network.requests2.OAuthTokenResponse
import storage.exception.FileSaveException

sealed class RefreshTokenResult {
    data class RefreshTokenSuccessEvent(val data: OAuthTokenResponse? = null) : RefreshTokenResult()
    data class Error(val error: FileSaveException?) : RefreshTokenResult()
}
