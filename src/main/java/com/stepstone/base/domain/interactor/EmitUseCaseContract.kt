/*
 * Contract for a completable executor whose input parameter is Unit.
 */
package com.stepstone.base.domain.interactor

import app.transform.CompletableExecutor

interface EmitUseCaseContract : CompletableExecutor<Unit>
