/*
 * Records a name looked up at a file position inside a scope given by name and kind; Disabled
 * returns false from isEnabled and ignores every track call.
 */
package app.lookup

import kotlin.reflect.jvm.internal.impl.incremental.components.ScopeKind

interface LookupTracker {
    fun isEnabled(): Boolean

    fun track(
        filePath: String,
        position: Position,
        scopeFqName: String,
        scopeKind: ScopeKind,
        name: String
    )

    object Disabled : LookupTracker {
        override fun isEnabled(): Boolean = false

        override fun track(filePath: String, position: Position, scopeFqName: String, scopeKind: ScopeKind, name: String) {
        }
    }
}
