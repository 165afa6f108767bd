/*
 * Enumerates application types, each paired with a fixed string value; OTHER carries an empty one.
 */
package app.model

enum class ApplyType(val applyTypeApiValue: String) {
    INTERNAL("Internal"),
    INTERNAL_OFFLINE("InternalOffline"),
    INTERNAL_BROWSER("InternalBrowser"),
    EXTERNAL("External"),
    DIRECT("Direct"),
    NATIVE("Native"),
    ATSI_PARTIAL("AtsiPartial"),
    ATSI("Atsi"),
    OTHER("")
}
