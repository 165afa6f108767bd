package com.stepstone.base.util.analytics.wrapper

import toothpick.InjectConstructor
import vp.a_2

/**
 * Instance wrapper around a static check, so callers can receive it by injection.
 */
@InjectConstructor
class SCInetAddressUtilsHC4Wrapper {

    fun isValidAddress(sAddr: String): Boolean {
        return a_2.a(sAddr)
    }

}
