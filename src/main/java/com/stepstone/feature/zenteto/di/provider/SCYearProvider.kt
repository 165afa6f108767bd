package com.stepstone.feature.zenteto.di.provider

import com.stepstone.base.core.common.extension.getYear
import com.stepstone.base.util.SCTimeUtil
import javax.inject.Provider
import toothpick.InjectConstructor
import zenteto.ZenteToTracking

/**
 * Provides ZenteToTracking holding the year from a calendar created by SCTimeUtil.
 */
@InjectConstructor
class SCYearProvider constructor(private val timeUtil: SCTimeUtil) : Provider<ZenteToTracking> {
    /**
     * The year is read on each get(), not once at injection setup.
     */
    override fun get() = ZenteToTracking(year = timeUtil.createCalendar().getYear())
}
