/*
 * Lists the four management-level answer choices as singletons, each passing its level code to
 * AnswerId.
 */
package app.survey

import app.answer.AnswerId

sealed class ManagementLevel(role: String) : AnswerId(role) {
    object ManagementLevelNone : ManagementLevel("MGMT_LVL_NONE")
    object ManagementLevelLow : ManagementLevel("MGMT_LVL_LOW")
    object ManagementLevelMid : ManagementLevel("MGMT_LVL_MID")
    object ManagementLevelHigh : ManagementLevel("MGMT_LVL_HIGH")
}
