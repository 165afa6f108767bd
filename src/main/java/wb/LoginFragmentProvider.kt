/*
 * Supplies an SCFragment on request through its single getFragment method.
 */
package wb

import com.stepstone.base.common.fragment.SCFragment

interface LoginFragmentProvider {
    fun getFragment(): SCFragment
}
