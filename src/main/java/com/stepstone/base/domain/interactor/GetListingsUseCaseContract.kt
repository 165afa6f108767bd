package com.stepstone.base.domain.interactor

import app.model.SCSkillModel
import app.transform.CompletableExecutor

/**
 * Completable executor taking a list of SCSkillModel.
 */
interface GetListingsUseCaseContract : CompletableExecutor<List<SCSkillModel>>
