/*
 * Exposes the Play Services credentials client as RxJava Singles for saving and reading Smart Lock
 * credentials, plus a fire-and-forget delete. Saving, reading and deleting first check
 * configRepository.isSmartLockEnabled(). Save and read use Single.create, and the emitter is
 * completed from the Play Services task's completion listener. Every outcome, including failures,
 * is emitted through onSuccess as a result type, never through onError. The mapper converts the
 * app model to a Credential on the way in and back again when a credential is read.
 */
package com.stepstone.base.core.assistedlogin.data.repository

import android.app.Application
import app.login.auth.CredentialProvider
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.stepstone.base.core.assistedlogin.data.mapper.SCSmartLockCredentialMapper
import com.stepstone.base.util.googleplay.SCGoogleApiFactory
import login.model.SCSmartLockCredentialModel
import login.model.SmartLockRetrievalResult
import login.model.SmartLockSaveResult
import io.reactivex.Single
import io.reactivex.SingleEmitter
import com.google.android.gms.auth.api.credentials.CredentialRequestResponse
import com.google.android.gms.tasks.Task
import repository.ConfigRepository
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class SCSmartLockRepositoryImpl @Inject constructor(
    private val application: Application,
    private val googleApiFactory: SCGoogleApiFactory,
    private val mapper: SCSmartLockCredentialMapper,
    private val configRepository: ConfigRepository
) : CredentialProvider {

    /**
     * Created on first use and then shared by delete, request and logout; saving does not use it.
     */
    private val client by lazy {
        googleApiFactory.createClientForApplication(application)
    }

    /**
     * When Smart Lock is disabled this returns SaveSkipped at once without touching any client;
     * otherwise nothing runs until the Single is subscribed.
     */
    override fun saveCredentials(credentialModel: SCSmartLockCredentialModel): Single<SmartLockSaveResult> =
        if (configRepository.isSmartLockEnabled()) {
            Single.create { emitter -> saveCredentialInternal(credentialModel, emitter) }
        } else {
            Single.just(SmartLockSaveResult.SaveSkipped)
        }

    /**
     * No result is returned; the outcome of the delete is only written to the log. When Smart Lock
     * is disabled nothing happens.
     */
    override fun deleteCredentials(credential: SCSmartLockCredentialModel) {
        if (!configRepository.isSmartLockEnabled()) return

        val smartLockCredential = mapper.toCredential(credential)
        client.delete(smartLockCredential).addOnCompleteListener { task -> logDeleteResult(task) }
    }

    /**
     * When Smart Lock is disabled this reports NoCredentialsFound without contacting Play
     * Services.
     */
    override fun observeCredentials(): Single<SmartLockRetrievalResult> =
        if (configRepository.isSmartLockEnabled()) {
            Single.create { emitter -> requestCredentials(emitter) }
        } else {
            Single.just(SmartLockRetrievalResult.NoCredentialsFound)
        }

    /**
     * Unlike the other operations, this does not check the Smart Lock flag, and it creates the
     * lazy client if it does not exist yet.
     */
    override fun logout() {
        client.disableAutoSignIn()
    }

    private fun requestCredentials(emitter: SingleEmitter<SmartLockRetrievalResult>) {
        val credentialRequest = createCredentialRequest()

        client.request(credentialRequest)
            .addOnCompleteListener { task -> onCredentialsRequested(emitter, task) }
    }

    /**
     * Asks only for password-based credentials; no other account types are requested here.
     */
    private fun createCredentialRequest() = CredentialRequest.Builder()
        .setPasswordLoginSupported(true)
        .build()

    private fun onCredentialsRequested(
        emitter: SingleEmitter<SmartLockRetrievalResult>,
        task: Task<CredentialRequestResponse>
    ) {
        // A successful task that returns no credential is also sent to the error handler. Its
        // exception is then null, so it ends in the last branch as UnknownException(null).
        if (task.isSuccessful && hasCredential(task.result?.credential)) {
            handleSingleCredential(task, emitter)
        } else {
            handleRequestError(task, emitter)
        }
    }

    private fun hasCredential(credential: Credential?) = credential != null

    private fun handleRequestError(
        task: Task<CredentialRequestResponse>,
        emitter: SingleEmitter<SmartLockRetrievalResult>
    ) {
        val exception = task.exception
        // ResolvableApiException extends ApiException, so it must be matched first; otherwise it
        // would fall into the ApiException branch and never be reported as needing user action.
        when (exception) {
            is ResolvableApiException ->
                when {
                    isSignInRequired(exception) -> {
                        Timber.d("SmartLock: ResolvableApiException -> Sign in required")
                        emitter.onSuccess(SmartLockRetrievalResult.CredentialRetrievalCancelled)
                    }
                    else -> {
                        Timber.d("SmartLock: User needs to choose an account")
                        // The exception is passed on unchanged inside the result, so whoever
                        // receives the result has what it needs to start the resolution.
                        emitter.onSuccess(SmartLockRetrievalResult.CredentialsRequireUserAction(exception))
                    }
                }

            is ApiException -> when {
                isSignInRequired(exception) -> {
                    Timber.d("SmartLock: ApiException -> Sign in required")
                    emitter.onSuccess(SmartLockRetrievalResult.CredentialRetrievalCancelled)
                }
                else -> {
                    Timber.e(exception, "SmartLock: Unrecognized Smart Lock request exception")
                    emitter.onSuccess(SmartLockRetrievalResult.UnknownException(exception))
                }
            }

            else -> emitter.onSuccess(SmartLockRetrievalResult.UnknownException(exception))
        }
    }

    private fun handleSingleCredential(
        task: Task<CredentialRequestResponse>,
        emitter: SingleEmitter<SmartLockRetrievalResult>
    ) {
        // The !! holds because this method is only called after hasCredential has confirmed a
        // non-null credential.
        val credential = task.result?.credential!!

        Timber.d("SmartLock: Single credential found for user with ID: ${credential.id}")

        emitter.onSuccess(SmartLockRetrievalResult.CredentialAvailable(mapper.toCredentialModel(credential)))
    }

    /**
     * Both exception branches treat this status code as a cancelled retrieval rather than as an
     * error.
     */
    private fun isSignInRequired(ae: ApiException) =
        ae.statusCode == CommonStatusCodes.SIGN_IN_REQUIRED

    private fun saveCredentialInternal(
        credentialModel: SCSmartLockCredentialModel,
        emitter: SingleEmitter<SmartLockSaveResult>
    ) {
        val smartLockCredential = mapper.toCredential(credentialModel)

        // A fresh client is built from the factory for each save instead of reusing the lazy
        // client.
        googleApiFactory
            .createClientForApplication(application)
            .save(smartLockCredential)
            .addOnCompleteListener { task -> onCredentialSaved(credentialModel, emitter, task) }
    }

    private fun onCredentialSaved(
        credentialModel: SCSmartLockCredentialModel,
        emitter: SingleEmitter<SmartLockSaveResult>,
        task: Task<Void>
    ) {
        handleSaveResult(credentialModel, task, emitter)
    }

    private fun handleSaveResult(
        credentialModel: SCSmartLockCredentialModel,
        task: Task<Void>,
        emitter: SingleEmitter<SmartLockSaveResult>
    ) {
        if (task.isSuccessful) {
            Timber.d("Credentials saved")
            emitter.onSuccess(SmartLockSaveResult.Successful(credentialModel))
        } else {
            val exception = task.exception

            // A resolvable failure becomes SavingRequiresUserAction and carries the exception. Any
            // other failure, including one with a null exception, becomes UnknownException.
            if (exception is ResolvableApiException) {
                Timber.w(task.exception, "Trying to resolve ResolvableApiException")
                emitter.onSuccess(SmartLockSaveResult.SavingRequiresUserAction(exception))
            } else {
                Timber.w(task.exception, "Attempt to save credential failed")
                emitter.onSuccess(SmartLockSaveResult.UnknownException(exception))
            }
        }
    }

    /**
     * Accepts Task of any type, so it can log the result of any Play Services task.
     */
    private fun logDeleteResult(task: Task<*>) {
        if (task.isSuccessful) {
            Timber.d("SmartLock: credential deleted successfully")
        } else {
            Timber.e(task.exception, "SmartLock: Could not delete credential")
        }
    }

}
