/*
 * Exposes the top-level API-level getters as instance methods on an injectable singleton.
 */
package com.stepstone.base.core.common.os

import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCDeviceApiLevelUtil {
    fun isAtLeastNougat() = isAtLeastNougatApi

    fun isAtLeastOreo() = isAtLeastOreoApi

    fun isAtLeastPie() = isAtLeastPieApi

    fun isAtLeastQ() = isAtLeastQApi
}
