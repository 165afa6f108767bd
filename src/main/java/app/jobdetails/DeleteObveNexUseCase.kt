/*
 * Binds the CompletableExecutor contract to Int and adds no members.
 */
package app.jobdetails

import app.transform.CompletableExecutor

interface DeleteObveNexUseCase : CompletableExecutor<Int>
