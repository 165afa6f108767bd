/*
 * Inline function returning Unit, for places where nothing should happen.
 */
package com.stepstone.base.core.common.os

@Suppress("EmptyFunctionBlock", "NOTHING_TO_INLINE")
inline fun noOp(): Unit = Unit
