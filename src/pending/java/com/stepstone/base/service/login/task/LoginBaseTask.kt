package com.stepstone.base.service.login.task

import app.contracts.RefreshTokenResult
import reactive.v_2

abstract class LoginBaseTask protected constructor() {
    /**
     * Subclasses build the pipeline that yields a RefreshTokenResult.
     */
    abstract fun createSingle(): v_2<RefreshTokenResult>
}
