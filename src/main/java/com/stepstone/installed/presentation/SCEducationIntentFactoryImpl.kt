/*
 * Builds the intents for the education list screen and for the screen that builds or edits one
 * education entry. The build intent always carries the qualification list and carries the entry
 * only when one is given.
 */
package com.stepstone.installed.presentation

import android.content.Context
import android.content.Intent
import com.stepstone.base.core.common.extension.toArrayList
import com.stepstone.base.domain.model.SCEducationItemModel
import com.stepstone.base.domain.model.SCQualificationsDictionaryModel
import com.stepstone.feature.profile.presentation.education.view.SCBuildEducationActivity
import com.stepstone.feature.profile.presentation.education.view.SCEducationActivity
import navigation.EducationIntentFactory
import toothpick.InjectConstructor

@InjectConstructor
class SCEducationIntentFactoryImpl : EducationIntentFactory {

    /**
     * A null education leaves "education_to_edit" absent, so the receiving activity gets no entry
     * under that key.
     */
    override fun createBuildEducationIntent(context: Context,
                                            educationQualifications: List<SCQualificationsDictionaryModel>,
                                            education: SCEducationItemModel?): Intent =

            Intent(context, SCBuildEducationActivity::class.java).apply {
                education?.also {
                    putExtra("education_to_edit", it)
                }
                // putParcelableArrayListExtra accepts only an ArrayList, hence toArrayList; an
                // empty list is still added as an empty extra.
                putParcelableArrayListExtra("education_qualifications",
                        educationQualifications.toArrayList())
            }

    override fun createEducationIntent(context: Context) = Intent(context, SCEducationActivity::class.java)
}
