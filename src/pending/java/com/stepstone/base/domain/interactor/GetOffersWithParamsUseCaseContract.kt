package com.stepstone.base.domain.interactor

import app.model.FileInfoModel
import app.transform.SingleExecutor
import rm.c_2

/**
 * Single executor returning FileInfoModel lists that also implements c_2.
 */
interface GetOffersWithParamsUseCaseContract : SingleExecutor<List<FileInfoModel>, Unit>, c_2
