/*
 * Wraps a string as CvSkillData with a fresh random UUID skill id.
 */
package app.session

import cvdata.CvSkillData
import java.util.UUID

fun String.createSession() = buildSession()

private fun String.buildSession(): CvSkillData = CvSkillData(
    name = this,
    skillId = UUID.randomUUID().toString()
)
