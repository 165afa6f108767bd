/*
 * Exposes the static IPv4 check from InetAddressUtilsHC4 as an instance method that Toothpick can
 * inject.
 */
package com.stepstone.base.util.analytics.wrapper

import toothpick.InjectConstructor
import org.apache.http.conn.util.InetAddressUtilsHC4

@InjectConstructor
class SCInetAddressUtilsHC4Wrapper {

    fun isIPv4Address(sAddr: String): Boolean {
        return InetAddressUtilsHC4.isIPv4Address(sAddr)
    }

}
