/*
 * Contract for a single executor that emits a Boolean from Unit params.
 */
package com.stepstone.base.domain.interactor

import app.transform.SingleExecutor

interface ShouldShowAppRatingPromptUseCaseContract : SingleExecutor<Boolean, Unit>
