/*
 * Lists where an application flow can start. Every source is supported by default, and only
 * EXCLUDED and UNSUPPORTED set isSupported to false.
 */
package app.model.locale

enum class ApplicationSource(val isSupported: Boolean = true) {
    FROM_SCHEMA,
    FROM_CLC_SHARED_LISTING,
    FROM_CLC_EXPIRING_LISTING,
    FROM_CLC_UNKNOWN,
    FROM_JOB_AGENT,
    FROM_INSTANT_JOB_MATCH,
    FROM_ONE_CLICK_APPLY,
    FROM_COMPLETE_APPLICATION_EMAIL,
    FROM_WEB_PAGE,
    FROM_IJM_HERE_BUTTON,
    FROM_APPLY_CONFIRMATION,
    EXCLUDED(isSupported = false),
    UNSUPPORTED(isSupported = false)
}
