/*
 * Copies a parsed CV's email, first and last name, education, work experience, skills and
 * languages into a new SCUserRegisterModel; toUserRegisterModel is the public entry to the private
 * extension that builds it.
 */
package com.stepstone.feature.profile.presentation.section.viewmodel

import com.stepstone.base.domain.model.CvParsingModel
import com.stepstone.base.domain.model.ExtraProfileData
import com.stepstone.base.domain.model.SCUserRegisterModel

private fun CvParsingModel.buildUserRegisterModel() = SCUserRegisterModel(
    email = email,
    firstName = firstName,
    lastName = lastName,
    extraProfileData = ExtraProfileData(
        education = education,
        workExperience = workExperience,
        skills = skills,
        languages = languages
    )
)

fun toUserRegisterModel(cvParsingModel: CvParsingModel) =
    cvParsingModel.buildUserRegisterModel()
