/*
 * Each step is a Completable: it only completes or fails, carrying no result.
 */
package domain

import io.reactivex.Completable

/**
 * Brings the skills on the device and on the server in line.
 */
interface SessionRefresher {
    fun uploadOutOfSyncSkills(): Completable
    fun deleteMarkedSkills(): Completable
    fun synchronizeSkills(): Completable
}
