/*
 * Turns a Google Play Services Credential into an SCSmartLockCredentialModel, passing its id,
 * password and name positionally in that order.
 */
package com.stepstone.feature.login.domain.mapper

import com.google.android.gms.auth.api.credentials.Credential
import login.model.SCSmartLockCredentialModel
import javax.inject.Singleton

@Singleton
class SCSmartLockCredentialPresentationMapper {

    fun map(credential: Credential) = SCSmartLockCredentialModel(
        credential.id,
        credential.password,
        credential.getName()
    )
}
