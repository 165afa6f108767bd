package com.stepstone.base.domain.interactor

import app.model.SCFileInfoPresentationModel
import app.transform.SingleExecutor
import rm.c_2

/**
 * Single executor returning SCFileInfoPresentationModel lists that also implements c_2.
 */
interface GetOffersWithParamsUseCaseContract : SingleExecutor<List<SCFileInfoPresentationModel>, Unit>, c_2
