/*
 * Supplies the Authorization header name and a "Bearer <token>" value rebuilt from the session
 * token on every call. A null or empty token yields an empty string.
 */
package com.stepstone.base.util

import toothpick.InjectConstructor

@InjectConstructor
class SCAuthHeaderProvider(private val sessionUtil: SCSessionUtil) {

    val headerName = "Authorization"

    private fun buildAuthValue() =
            sessionUtil.getAccessToken()
                    .let {
                        when {
                            !it.isNullOrEmpty() -> "Bearer $it"
                            else -> ""
                        }
                    }

    fun getAuthHeaderValue() = buildAuthValue()

}
