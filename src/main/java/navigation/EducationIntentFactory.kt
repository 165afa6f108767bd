/*
 * The build intent takes the list of qualifications and an optional education item; the plain
 * education intent needs only a context.
 */
package navigation

import android.content.Context
import android.content.Intent
import com.stepstone.base.domain.model.SCEducationItemModel
import com.stepstone.base.domain.model.SCQualificationsDictionaryModel

/**
 * Builds the intents of the education screens.
 */
interface EducationIntentFactory {

    fun createBuildEducationIntent(
        context: Context,
        educationQualifications: List<SCQualificationsDictionaryModel>,
        education: SCEducationItemModel?
    ): Intent

    fun createEducationIntent(context: Context): Intent
}
