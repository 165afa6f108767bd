package com.stepstone.base.domain.interactor

import app.model.SCFileInfoPresentationModel
import app.transform.CompletableExecutor
import io.reactivex.disposables.Disposable

/**
 * Completable executor over SCFileInfoPresentationModel lists that also implements Disposable.
 */
interface GetOffersUseCaseContract : CompletableExecutor<List<SCFileInfoPresentationModel>>, Disposable
