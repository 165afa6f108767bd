/*
 * Converts between the Play Services Credential and the app's SCSmartLockCredentialModel in both
 * directions, copying the id as login, plus the password and the name, field for field.
 */
package com.stepstone.base.core.assistedlogin.data.mapper

import com.google.android.gms.auth.api.credentials.Credential
import javax.inject.Singleton
import login.model.SCSmartLockCredentialModel

@Singleton
class SCSmartLockCredentialMapper {

    fun toCredentialModel(credential: Credential): SCSmartLockCredentialModel =
        SCSmartLockCredentialModel(
            login = credential.id,
            password = credential.password,
            name = credential.name
        )

    fun toCredential(credential: SCSmartLockCredentialModel): Credential =
        Credential.Builder(credential.login).apply {
            // The name is set only when it is non-null, so a model without a name builds a
            // Credential with no name set.
            credential.name?.let {
                this.setName(it)
            }
        }.setPassword(credential.password).build()
}
