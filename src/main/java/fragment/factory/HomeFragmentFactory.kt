/*
 * Builds the home SCFragment without any caller input.
 */
package fragment.factory

import com.stepstone.base.common.fragment.SCFragment

interface HomeFragmentFactory {
    fun createFragment(): SCFragment
}
