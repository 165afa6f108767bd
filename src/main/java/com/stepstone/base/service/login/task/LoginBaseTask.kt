/*
 * Base for login tasks that expose their work as a Single of RefreshTokenResult.
 */
package com.stepstone.base.service.login.task

import app.contracts.RefreshTokenResult
import io.reactivex.Single

abstract class LoginBaseTask protected constructor() {
    abstract fun createSingle(): Single<RefreshTokenResult>
}
