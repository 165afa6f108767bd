/*
 * Toothpick module that links each skills-feature interface to its concrete class. The bindings
 * are registered in init, when the module is constructed. A scope that installs this module can
 * then inject the implementations wherever the interfaces are requested.
 */
package com.stepstone.feature.skills.di

import com.stepstone.feature.skills.data.repository.SCRelatedSkillsRepositoryImpl
import com.stepstone.feature.skills.data.repository.SCSkillsLocalRepositoryImpl
import com.stepstone.feature.skills.data.repository.SCSkillsRemoteRepositoryImpl
import com.stepstone.feature.skills.data.repository.SCSkillsSynchronisationRepositoryImpl
import com.stepstone.feature.skills.data.service.SCSkillsEventTrackingRepositoryImpl
import com.stepstone.feature.skills.data.service.SCSkillsPageViewTrackingRepositoryImpl
import domain.ProfileSkillsMatcher
import domain.SessionRefresher
import tracking.SkillsEventTrackingRepository
import domain.SkillsLocalRepository
import tracking.SkillsPageViewTrackingRepository
import domain.SkillsRemoteDataSource
import toothpick.config.Module

class SCSkillsFeatureModule : Module() {

    /**
     * Registration happens in the constructor, so the bindings exist as soon as the module object
     * is passed to a scope.
     */
    init {
        bindRepositories()
    }

    private fun bindRepositories() {
        bind(SkillsEventTrackingRepository::class.java).to(SCSkillsEventTrackingRepositoryImpl::class.java)
        bind(SkillsPageViewTrackingRepository::class.java).to(SCSkillsPageViewTrackingRepositoryImpl::class.java)
        bind(SkillsRemoteDataSource::class.java).to(SCSkillsRemoteRepositoryImpl::class.java)
        bind(SkillsLocalRepository::class.java).to(SCSkillsLocalRepositoryImpl::class.java)
        // SessionRefresher is served by the synchronisation repository, not by a class with a
        // matching name.
        bind(SessionRefresher::class.java).to(SCSkillsSynchronisationRepositoryImpl::class.java)
        // SCMatchRelatedSkillsWithProfileUseCase receives this binding as its
        // relatedSkillsRepository.
        bind(ProfileSkillsMatcher::class.java).to(SCRelatedSkillsRepositoryImpl::class.java)
    }
}
