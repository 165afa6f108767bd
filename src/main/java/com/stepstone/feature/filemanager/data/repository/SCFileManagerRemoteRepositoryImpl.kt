/*
 * Implements LocalAttachmentRepository over the network. Each method wraps a synchronous request
 * in a deferred Rx source, so nothing is sent until subscription, and the request runs on the
 * subscribing thread.
 */
package com.stepstone.feature.filemanager.data.repository

import app.model.SCUserAttachmentModel
import app.upload.repository.LocalAttachmentRepository
import com.stepstone.base.data.mapper.SCUserAttachmentMapper
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import io.reactivex.Completable
import io.reactivex.Single
import toothpick.InjectConstructor
import javax.inject.Singleton

@Singleton
@InjectConstructor
class SCFileManagerRemoteRepositoryImpl(
    private val requestFactory: SCRequestFactory,
    private val requestManager: SCNetworkRequestManager,
    private val userAttachmentMapper: SCUserAttachmentMapper
) : LocalAttachmentRepository {

    /**
     * Builds an empty request, takes the items of the response body and maps them through
     * SCUserAttachmentMapper; an exception thrown by the request reaches subscribers as an error.
     */
    override fun getLocalAttachments(): Single<List<SCUserAttachmentModel>> {
        return Single.fromCallable {
            val request = requestFactory.createEmptyRequest()
            val response = requestManager.executeSync(request)
            response.body
        }.map { it.items }
            .map { userAttachmentMapper.mapAttachmentApiList(it) }
    }

    /**
     * The response is discarded; completion only signals that executeSync returned without
     * throwing.
     */
    override fun deleteAttachment(serverId: String): Completable {
        return Completable.fromCallable {
            val request = requestFactory.createServerReferenceRequest(serverId)
            requestManager.executeSync(request)
        }
    }
}
