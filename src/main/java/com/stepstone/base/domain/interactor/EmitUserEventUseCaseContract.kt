/*
 * Contract for a completable executor that takes Unit as its parameter.
 */
package com.stepstone.base.domain.interactor

import app.transform.CompletableExecutor

interface EmitUserEventUseCaseContract : CompletableExecutor<Unit>
