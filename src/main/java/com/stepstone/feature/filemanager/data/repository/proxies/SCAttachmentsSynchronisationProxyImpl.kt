/*
 * Reconciles two attachment lists and returns the refreshed result. synchroniseAll loads both
 * lists in parallel and pairs the entries by serverId. Each pair goes to the
 * SingleAttachmentSynchronisationProxy, and all pairs run concurrently. Once every pair completes,
 * it reads localRepository again and returns the user attachment models from that read.
 */
package com.stepstone.feature.filemanager.data.repository.proxies

import app.upload.repository.AttachmentRepository
import app.upload.repository.LocalAttachmentRepository
import app.model.SCFileInfoPresentationModel
import app.model.SCUserAttachmentModel
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single
import repository.AttachmentsSynchronisationProxy
import repository.SingleAttachmentSynchronisationProxy
import toothpick.InjectConstructor

@InjectConstructor
internal class SCAttachmentsSynchronisationProxyImpl(
    private val localRepository: AttachmentRepository,
    private val remoteRepository: LocalAttachmentRepository,
    private val singleAttachmentSynchronisationProxy: SingleAttachmentSynchronisationProxy
) : AttachmentsSynchronisationProxy {

    /**
     * One unit of work for the single-attachment proxy; either side is null when that side has no
     * counterpart.
     */
    data class SynchronisationPair(
        val localAttachment: SCFileInfoPresentationModel?,
        val remoteAttachment: SCUserAttachmentModel?
    )

    /**
     * Keeps local order first, then appends unmatched remote items in their original order.
     * Example: local serverIds [a, b] and remote [b, c] give (a, null), (b, b), (null, c).
     */
    private fun matchAttachments(
        localAttachments: List<SCFileInfoPresentationModel>,
        remoteAttachments: List<SCUserAttachmentModel>
    ): List<SynchronisationPair> {

        val result = mutableListOf<SynchronisationPair>()
        /**
         * A working copy that is consumed as matches are found, so what remains afterwards is
         * exactly the unmatched remote items.
         */
        val remoteAttachmentsList = remoteAttachments.toMutableList()

        // First take attached file as reference to match predecessor
        for (localAttachment in localAttachments) {
            val match =
                remoteAttachmentsList.firstOrNull { it.serverId == localAttachment.userAttachmentModel.serverId }
            if (match != null) {
                // Removing the match stops a second local with the same serverId from pairing with
                // it again; that local gets the next remote with that id, or null.
                remoteAttachmentsList.remove(match)
            }
            result += SynchronisationPair(localAttachment, match)
        }

        // Find attachments that doesn't have predecessor
        for (remoteAttachment in remoteAttachmentsList) {
            result += SynchronisationPair(null, remoteAttachment)
        }


        return result.toList()
    }

    private fun matchAttachmentLists(
        localAttachments: List<SCFileInfoPresentationModel>,
        remoteAttachments: List<SCUserAttachmentModel>
    ): List<SynchronisationPair> {

        return matchAttachments(localAttachments, remoteAttachments)

    }

    private fun synchronisePair(pair: SynchronisationPair): Completable {
        // Wrapping the pair in Single.just defers the synchroniseSingle call until subscription,
        // rather than calling it while building the array.
        return Single.just(pair).flatMapCompletable(::synchroniseSingle)
    }

    private fun synchronisePairs(pairs: List<SynchronisationPair>): CompletableSource {
        // mergeArray subscribes to all pairs at once, so there is no ordering between them; an
        // empty list completes immediately.
        return Completable.mergeArray(*pairs.map(::synchronisePair).toTypedArray())
    }

    private fun extractRemoteAttachments(fileInfoPresentationModel: List<SCFileInfoPresentationModel>): List<SCUserAttachmentModel> {
        return fileInfoPresentationModel.map { fileInfoPresentationModel -> fileInfoPresentationModel.userAttachmentModel }
    }

    override fun synchroniseAll(): Single<List<SCUserAttachmentModel>> {
        return Single
            .zip(
                localRepository.getAttachments(),
                remoteRepository.getLocalAttachments(),
                ::matchAttachmentLists
            )
            .flatMapCompletable(::synchronisePairs)
            .andThen(localRepository.getAttachments())
            .map(::extractRemoteAttachments)
    }

    private fun synchroniseSingle(pair: SynchronisationPair): CompletableSource {
        return singleAttachmentSynchronisationProxy.synchronise(
            pair.localAttachment,
            pair.remoteAttachment
        )
    }
}
