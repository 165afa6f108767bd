package com.stepstone.base.domain.interactor

import app.model.SCFileInfoPresentationModel
import app.transform.SingleExecutor
import io.reactivex.disposables.Disposable

/**
 * Single executor returning SCFileInfoPresentationModel lists that also implements Disposable.
 */
interface GetOffersWithParamsUseCaseContract : SingleExecutor<List<SCFileInfoPresentationModel>, Unit>, Disposable
