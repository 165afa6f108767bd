/*
 * Names the two work preference fields: job title and job location.
 */
package app.obvenex

enum class WorkPreferenceField {
    JOB_TITLE, JOB_LOCATION
}
