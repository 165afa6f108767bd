package com.stepstone.feature.filemanager.di

import com.stepstone.feature.filemanager.data.repository.SCFileManagerRemoteRepositoryImpl
import com.stepstone.feature.filemanager.data.repository.SCFileManagerRepositoryImpl
import com.stepstone.feature.filemanager.data.services.SCFileManagerEventTrackingRepositoryImpl
import com.stepstone.feature.filemanager.data.services.SCFileManagerPageViewTrackingRepositoryImpl
import filemanager.FileManagerEventTrackingRepository
import filemanager.FileManagerPageViewTrackingRepository
import filemanager.FileManagerRemoteRepository
import filemanager.FileManagerRepository
import toothpick.config.Module
import toothpick.ktp.binding.bind

/**
 * Toothpick module that binds the file manager repository interfaces to their implementations for
 * this feature.
 */
class SCFileManagerFeatureModule : Module() {

    init {
        bindRepositories()
    }

    /**
     * Each binding maps an interface to a concrete class, so whoever injects the interface
     * receives the implementation named here.
     */
    private fun bindRepositories() {
        bind<FileManagerRepository>().toClass<SCFileManagerRepositoryImpl>()

        bind<FileManagerRemoteRepository>()
            .toClass<SCFileManagerRemoteRepositoryImpl>()

        bind<FileManagerPageViewTrackingRepository>()
            .toClass<SCFileManagerPageViewTrackingRepositoryImpl>()

        bind<FileManagerEventTrackingRepository>()
            .toClass<SCFileManagerEventTrackingRepositoryImpl>()
    }
}
