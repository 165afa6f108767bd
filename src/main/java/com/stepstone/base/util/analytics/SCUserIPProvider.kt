/*
 * Finds the device's own IP address by scanning network interfaces for the first non-loopback
 * address and returning it as text. IPv4 addresses are returned unchanged, and other addresses
 * have any zone suffix removed. The result is null when no address qualifies or a SocketException
 * is thrown.
 */
package com.stepstone.base.util.analytics

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import com.stepstone.base.util.analytics.wrapper.SCInetAddressUtilsHC4Wrapper
import java.net.SocketException
import java.util.Collections
import toothpick.InjectConstructor

@InjectConstructor
class SCUserIPProvider (
    private val androidObjectsFactory: SCAndroidObjectsFactory,
    private val inetAddressUtilsHC4Wrapper: SCInetAddressUtilsHC4Wrapper
) {

    fun getLocalIpAddress(): String? {
        try {
            val networkInterfaces = androidObjectsFactory.getNetworkInterfaces()
            for (networkInterface in Collections.list(networkInterfaces)) {
                for (address in Collections.list(networkInterface.inetAddresses)) {
                    // The first non-loopback address ends the search whatever its family, so an
                    // IPv6 address found before an IPv4 one becomes the result.
                    if (!address.isLoopbackAddress) {
                        val hostAddress = address.hostAddress
                        val isIPv4 = inetAddressUtilsHC4Wrapper.isIPv4Address(hostAddress)
                        if (isIPv4) return hostAddress
                        return if (!isIPv4) {
                            // Drops the IPv6 zone suffix, e.g. "%wlan0"
                            with(hostAddress) { indexOf('%') }.let { index ->
                                if (index < 0) hostAddress else hostAddress.substring(0, index)
                            }
                        } else {
                            null
                        }
                    }
                }
            }
        } catch (e: SocketException) {
            // The exception is only printed, and control falls through to the null return.
            e.printStackTrace()
        }
        return null
    }

}
