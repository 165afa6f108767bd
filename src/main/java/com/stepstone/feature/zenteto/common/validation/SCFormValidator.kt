/*
 * Holds a list of view models for one form, checks them together and gathers their sources into
 * one MediatorLiveData. setValidatables must be called first, because the other methods read the
 * lateinit list.
 */
package com.stepstone.feature.zenteto.common.validation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.state.BaseViewModel
import app.state.ValidationState
import com.stepstone.base.core.common.extension.addSources
import toothpick.InjectConstructor

@InjectConstructor
open class SCFormValidator {

    private lateinit var validatables: List<BaseViewModel>
    private val errors = MediatorLiveData<Any>()

    private fun publishErrors(validatables: List<BaseViewModel>) {
        val sources = ArrayList<LiveData<out Any>>().apply {
            validatables.forEach { addAll(it.sources) }
        }
        errors.addSources(sources)
    }

    /**
     * Asks every validatable to update its state, while isValid only computes the state.
     */
    fun validateAll() {
        validatables.forEach { it.updateState() }
    }

    fun isValid(): Boolean {
        // A form with no validatables counts as valid, and Warning passes just as Valid does.
        return validatables.all {
            it.computeState() is ValidationState.Valid || it.computeState() is ValidationState.Warning
        }
    }

    fun setValidatables(validatables: List<BaseViewModel>) {
        this.validatables = validatables
        publishErrors(validatables)
    }
}
