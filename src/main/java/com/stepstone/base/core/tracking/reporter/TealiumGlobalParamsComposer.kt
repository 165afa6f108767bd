/*
 * Fills a tracking map with global parameters by calling TealiumGlobalParamsAppender's setters on
 * it. It also keeps the latest deeplink set through SCTealiumReporter.trackDeeplink. Because it is
 * a singleton, that deeplink is added to every map composed afterwards until setDeeplink replaces
 * it.
 */
package com.stepstone.base.core.tracking.reporter

import android.net.Uri
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class TealiumGlobalParamsComposer(
    private val paramsAppender: TealiumGlobalParamsAppender
) {

    /**
     * Stays null until setDeeplink is called, and in that case null is what appendDeeplink
     * receives.
     */
    private var deeplinkUri: Uri? = null

    private fun appendStaticParams(map: MutableMap<String, String>) {
        paramsAppender.appendBrand(map)
        paramsAppender.appendDeeplink(map, deeplinkUri)
    }

    private fun appendDynamicParams(map: MutableMap<String, String>) {
        map.apply {
            paramsAppender.appendAbTestPrefix(this)
            paramsAppender.appendLocationEnabled(this)
            paramsAppender.appendLoginState(this)
            paramsAppender.appendPushStatus(this)
            paramsAppender.appendLanguage(this)
            paramsAppender.appendCountry(this)
            paramsAppender.appendUserId(this)
            paramsAppender.appendHashId(this)
            paramsAppender.appendSessionId(this)
            paramsAppender.appendUserHash(this)
            paramsAppender.appendEmailHash(this)
        }
    }

    /**
     * Mutates trackData in place and returns nothing. Static params are added first, then the
     * dynamic ones, all on the same map.
     */
    fun composeParams(trackData: MutableMap<String, String>) {
        appendStaticParams(trackData)
        appendDynamicParams(trackData)
    }

    fun setDeeplink(uri: Uri?) {
        deeplinkUri = uri
    }
}
