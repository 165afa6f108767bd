/*
 * Enum with exactly one constant, CID, and no behavior.
 */
package app.events.dao

enum class IdKind {
    CID
}
