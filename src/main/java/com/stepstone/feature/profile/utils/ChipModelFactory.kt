/*
 * Builds a chip model for a given name, starting in the loading status and tagged with a fresh
 * temporary id from the injected generator.
 */
package com.stepstone.feature.profile.utils

import app.model.locale.ChipModel
import app.model.locale.ChipStatus
import com.stepstone.base.core.common.SCIdGenerator
import toothpick.InjectConstructor

@InjectConstructor
class ChipModelFactory(private val idGenerator: SCIdGenerator) {

    fun createChip(name: String): ChipModel {
        return ChipModel(
                name = name,
                status = ChipStatus.LOADING,
                tempId = idGenerator.generateId()
        )
    }
}
