/*
 * Toothpick module that makes the work experience tracking interface resolve to its repository
 * implementation wherever it is injected.
 */
package com.stepstone.feature.workexperience.di

import com.stepstone.feature.workexperience.data.repository.WorkExperiencePageViewTrackingRepositoryImpl
import tracking.WorkExperiencePageViewTracking
import toothpick.config.Module

class WorkExperienceFeatureModule : Module() {
    init {
        bind(WorkExperiencePageViewTracking::class.java)
            .to(WorkExperiencePageViewTrackingRepositoryImpl::class.java)
    }
}
