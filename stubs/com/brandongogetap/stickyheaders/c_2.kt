// Stand-in for the stickyheaders library (com.brandongogetap:stickyheaders), which no registry serves:
// the item interface the app's list items implement, under the name the code uses.
package com.brandongogetap.stickyheaders

interface c_2 {
    /** Whether this item is a sticky header. */
    fun a(): Boolean
}
