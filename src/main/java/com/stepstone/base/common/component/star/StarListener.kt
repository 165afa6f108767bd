/*
 * Callback that receives the string id given to onStarSelected.
 */
package com.stepstone.base.common.component.star

interface StarListener {
    fun onStarSelected(id: String)
}
