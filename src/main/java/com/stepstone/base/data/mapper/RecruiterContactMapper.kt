/*
 * Builds a ContactPerson only when the API contact can be reached by email or phone.
 */
package com.stepstone.base.data.mapper

import app.model.ContactPerson
import com.stepstone.base.api.ContactPersonApi
import javax.inject.Singleton

@Singleton
class RecruiterContactMapper {

    fun toRecruiterContact(recruiterContactApi: ContactPersonApi?): ContactPerson? =
        if (recruiterContactApi?.email == null && recruiterContactApi?.phoneNumber == null) {
            null
        } else {
            recruiterContactApi?.let {
                ContactPerson(
                    firstName = it.firstName,
                    lastName = it.lastName,
                    jobTitle = it.jobTitle,
                    email = it.email,
                    phoneNumber = it.phoneNumber,
                    photoUrl = it.photoUrl
                )
            }
        }
}
