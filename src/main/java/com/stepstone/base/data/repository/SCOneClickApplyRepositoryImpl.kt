/*
 * Answers every lookup with USE_APPLY_FORM at once, without reading the URL, doing any I/O or ever
 * failing.
 */
package com.stepstone.base.data.repository

import io.reactivex.Single
import javax.inject.Singleton
import app.model.ApplyResult as SCOneClickApplyResult
import repository.OneClickApplyRepository

@Singleton
class SCOneClickApplyRepositoryImpl : OneClickApplyRepository {

    override fun getOneClickApplyInfo(oneClickApplyUrl: String): Single<SCOneClickApplyResult> {
        return Single.just(SCOneClickApplyResult.USE_APPLY_FORM)
    }
}
