/*
 * Wraps one sticky-header flag, returned by a(), with value equality, so two decorations with the
 * same flag are equal.
 */
package com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item

import com.brandongogetap.stickyheaders.c_2

class ContentListItemDecoration(
    private val isStickyHeader: Boolean = false
) : c_2 {
    override fun a(): Boolean = isStickyHeader

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ContentListItemDecoration && a() == other.a()
    }

    override fun hashCode(): Int {
        // Hash is 1 for true and 0 for false, which matches equals comparing only the flag.
        return if (a()) 1 else 0
    }

    override fun toString(): String {
        return "SCContentListItemDecoration(isStickyHeader=${a()})"
    }

}
