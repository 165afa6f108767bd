/*
 * Models applying for a listing through a web page, in two variants that turn the listing's URLs
 * into the final apply URL with an SCUrlBuilder taken from application scope. The base getApplyUrl
 * returns listing.applyUrl. Internal may swap in listing.url and adds tracking built from the
 * recommendations, while External only passes applyUrl through buildSimpleUrl. Each variant has
 * its own type code and a Parcelable CREATOR that rebuilds it from a parcelled SCApplyData.
 */
package com.stepstone.base.common.entrypoint

import android.os.Parcel
import android.os.Parcelable
import app.scope2.ScopeManager
import com.stepstone.base.util.SCUrlBuilder

sealed class SCWebApplyTypeDetails(applyData: SCApplyData) : SCApplyTypeDetails(applyData) {

    open fun getApplyUrl(shouldOverrideApplyUrl: Boolean): String {
        // Ignores the flag and throws NullPointerException if the listing has no apply URL.
        return applyData.listing.applyUrl!!
    }

    class Internal(applyData: SCApplyData) : SCWebApplyTypeDetails(applyData) {

        private val available: Boolean = true

        override val typeCode = 7

        override val isEnabled get() = available

        override fun getApplyUrl(shouldOverrideApplyUrl: Boolean): String {
            // With the flag true, the listing's own url replaces applyUrl. With it false, the base
            // method returns listing.applyUrl.
            val applyUrl = if (shouldOverrideApplyUrl) {
                applyData.listing.url!!
            } else {
                super.getApplyUrl(shouldOverrideApplyUrl)
            }
            val urlBuilder = ScopeManager.getApplicationInstance(SCUrlBuilder::class.java)
            // Tracking is added after the URL is chosen, so either source gets the same
            // recommendations applied.
            return urlBuilder.buildUrlWithTracking(applyUrl, applyData.recommendations)
        }

        constructor(parcel: Parcel) : this(parcel.readParcelable<SCApplyData>(SCApplyData::class.java.classLoader)!!)

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Internal> = object : Parcelable.Creator<Internal> {
                override fun createFromParcel(source: Parcel): Internal = Internal(source)

                override fun newArray(size: Int): Array<Internal?> = arrayOfNulls(size)
            }

        }

    }

    class External(applyData: SCApplyData) : SCWebApplyTypeDetails(applyData) {

        private var available: Boolean = false

        override val typeCode = 6

        /**
         * available is never set to true here, so External always reports itself disabled.
         */
        override val isEnabled get() = available

        override fun getApplyUrl(shouldOverrideApplyUrl: Boolean): String {
            val urlBuilder = ScopeManager.getApplicationInstance(SCUrlBuilder::class.java)
            // The flag reaches only the base method, which ignores it. External therefore builds
            // from listing.applyUrl whether or not an override is requested.
            return urlBuilder.buildSimpleUrl(super.getApplyUrl(shouldOverrideApplyUrl))
        }

        constructor(parcel: Parcel) : this(parcel.readParcelable<SCApplyData>(SCApplyData::class.java.classLoader)!!)

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<External> = object : Parcelable.Creator<External> {
                override fun createFromParcel(source: Parcel): External = External(source)

                override fun newArray(size: Int): Array<External?> = arrayOfNulls(size)
            }

        }

    }

}
