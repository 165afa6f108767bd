/*
 * Finds the position at which two lists first differ, using the length of their common prefix.
 */
package com.stepstone.feature.alerts.domain.interactor

import app.transform.Transformer
import com.stepstone.base.core.common.extension.commonPrefixLength
import toothpick.InjectConstructor

@InjectConstructor
class FindIndexOfFirstDifferenceUseCase<T> : Transformer<Int, Pair<List<T>, List<T>>> {

    /**
     * Example: [a, b, c] and [a, b, x] give 2; a null pair gives 0, the same result as lists that
     * differ at the first element.
     */
    override fun transform(params: Pair<List<T>, List<T>>?): Int = params?.run { first.commonPrefixLength(second) } ?: 0
}
