package com.stepstone.base.domain.interactor

import app.model.ObveNexUpdateModel
import app.transform.CompletableExecutor

/**
 * Completable executor taking a ObveNexUpdateModel.
 */
interface UpdateProfileUseCaseContract : CompletableExecutor<ObveNexUpdateModel>
