/*
 * Toothpick module that wires the file manager. It binds two attachment synchronisation proxy
 * interfaces and two offers use-case contracts to file manager classes. The init block calls both
 * private helpers, so all four bindings exist as soon as the module is built.
 */
package com.stepstone.installed.di

import com.stepstone.base.domain.interactor.GetOffersUseCaseContract
import com.stepstone.base.domain.interactor.GetOffersWithParamsUseCaseContract
import com.stepstone.feature.filemanager.data.repository.proxies.SCAttachmentsSynchronisationProxyImpl
import com.stepstone.feature.filemanager.data.repository.proxies.SCSingleAttachmentSynchronisationProxyImpl
import com.stepstone.feature.filemanager.domain.interactor.SCGetSelectedAttachmentFilesUseCase
import com.stepstone.feature.filemanager.domain.interactor.SCStoreAttachmentFilesUseCase
import repository.AttachmentsSynchronisationProxy
import repository.SingleAttachmentSynchronisationProxy
import toothpick.config.Module

class SCFileManagerInterfaceModule : Module() {

    init {
        bindSyncProxies()
        bindUseCases()
    }

    private fun bindSyncProxies() {
        bind(AttachmentsSynchronisationProxy::class.java).to(SCAttachmentsSynchronisationProxyImpl::class.java)
        bind(SingleAttachmentSynchronisationProxy::class.java).to(SCSingleAttachmentSynchronisationProxyImpl::class.java)
    }

    /**
     * The params contract goes to the selected-files getter and the plain contract to the store
     * use case; swapping these lines changes which class each injection point gets.
     */
    private fun bindUseCases() {
        bind(GetOffersWithParamsUseCaseContract::class.java).to(SCGetSelectedAttachmentFilesUseCase::class.java)
        bind(GetOffersUseCaseContract::class.java).to(SCStoreAttachmentFilesUseCase::class.java)
    }

}
