/*
 * Contract for a disposable executor that returns a Boolean and takes no input.
 */
package com.stepstone.base.domain.interactor

import io.reactivex.disposables.Disposable
import app.transform.SingleExecutor

interface TrackingFlagUseCase : SingleExecutor<Boolean, Unit>, Disposable
