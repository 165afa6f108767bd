/*
 * Maps four app.upload repository and listener interfaces to feature implementation classes in a
 * Toothpick module, so injection sites that ask for those interfaces get these classes. All
 * bindings are registered from the init block while the module is being constructed.
 */
package com.stepstone.feature.filemanager.di

import com.stepstone.feature.filemanager.data.repository.SCFileManagerRemoteRepositoryImpl
import com.stepstone.feature.filemanager.data.repository.SCFileManagerRepositoryImpl
import com.stepstone.feature.filemanager.data.services.SCFileManagerEventTrackingRepositoryImpl
import com.stepstone.feature.filemanager.data.services.SCFileManagerPageViewTrackingRepositoryImpl
import app.upload.repository.AttachmentRepository
import app.upload.repository.LocalAttachmentRepository
import app.upload.repository.UploadErrorListener
import app.upload.repository.UploadView
import toothpick.config.Module
import toothpick.ktp.binding.bind

class SCFileManagerFeatureModule : Module() {

    init {
        // Runs during construction, so the bindings already exist when the module is installed
        // into a scope.
        bindRepositories()
    }

    private fun bindRepositories() {
        bind<AttachmentRepository>().toClass<SCFileManagerRepositoryImpl>()

        bind<LocalAttachmentRepository>()
            .toClass<SCFileManagerRemoteRepositoryImpl>()

        bind<UploadErrorListener>()
            .toClass<SCFileManagerPageViewTrackingRepositoryImpl>()

        bind<UploadView>()
            .toClass<SCFileManagerEventTrackingRepositoryImpl>()
    }
}
