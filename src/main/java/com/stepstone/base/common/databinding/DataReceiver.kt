/*
 * Contract for RecyclerView adapters that take data pushed by the dispatchData extension.
 */
package com.stepstone.base.common.databinding

interface DataReceiver<T> {

    fun accept(data: T)
}
