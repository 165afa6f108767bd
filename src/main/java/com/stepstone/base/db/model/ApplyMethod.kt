/*
 * Enumerates the apply methods a listing can use.
 */
package com.stepstone.base.db.model

enum class ApplyMethod {
    INTERNAL, INTERNAL_OFFLINE, INTERNAL_BROWSER, EXTERNAL, DIRECT, NATIVE, ATSI_PARTIAL, ATSI, OTHER
}
