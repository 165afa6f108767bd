package com.stepstone.base.domain.interactor

import app.model.SkillModel
import app.transform.CompletableExecutor

/**
 * Completable executor taking a list of SkillModel.
 */
interface GetListingsUseCaseContract : CompletableExecutor<List<SkillModel>>
