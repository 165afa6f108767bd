package com.stepstone.base.domain.interactor

import app.model.SCFileInfoPresentationModel
import app.transform.CompletableExecutor
import rm.c_2

/**
 * Completable executor over SCFileInfoPresentationModel lists that also implements c_2.
 */
interface GetOffersUseCaseContract : CompletableExecutor<List<SCFileInfoPresentationModel>>, c_2
