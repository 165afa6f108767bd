package com.stepstone.base.domain.interactor

import app.model.FileInfoModel
import app.transform.CompletableExecutor
import rm.c_2

/**
 * Completable executor over FileInfoModel lists that also implements c_2.
 */
interface GetOffersUseCaseContract : CompletableExecutor<List<FileInfoModel>>, c_2
