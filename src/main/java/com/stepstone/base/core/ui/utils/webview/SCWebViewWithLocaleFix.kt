/*
 * Undoes locale changes caused by constructing a WebView. The constructor's default argument reads
 * the context's locales before WebView's constructor runs. init then compares that list with the
 * locales now held by the context and by the application context. On Nougat or newer, if either
 * differs, it logs all three lists and writes the captured list back into both configurations.
 */
package com.stepstone.base.core.ui.utils.webview

import android.annotation.SuppressLint
import android.content.Context
import android.os.LocaleList
import android.util.AttributeSet
import android.webkit.WebView
import androidx.core.os.LocaleListCompat
import com.stepstone.base.core.common.os.isAtLeastNougatApi
import logging.Logger

open class SCWebViewWithLocaleFix @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    originalLocalesInDirectContextCompat: LocaleListCompat? = getOriginalLocales(context)
) : WebView(context, set) {

    init {
        applyLocaleFix(originalLocalesInDirectContextCompat, context)
    }

    @SuppressLint("NewApi")
    private fun applyLocaleFix(
        originalLocalesInDirectContextCompat: LocaleListCompat?,
        context: Context
    ) {
        // Below Nougat, or when no locales were captured, nothing is checked or restored.
        if (isAtLeastNougatApi && originalLocalesInDirectContextCompat != null) {
            // On API 24 and newer, the compat wrapper holds a platform LocaleList, which is what
            // makes this cast hold.
            val originalLocales = originalLocalesInDirectContextCompat.unwrap() as LocaleList
            val currentLocalesInDirectContext = context.resources.configuration.locales
            val currentLocalesInApplicationContext =
                context.applicationContext.resources.configuration.locales

            if (localesChanged(
                    originalLocales,
                    currentLocalesInDirectContext,
                    currentLocalesInApplicationContext
                )
            ) {
                Logger.log(
                    "WebView changed original locale... Original locales: " + originalLocales +
                            ", current locales: " + currentLocalesInDirectContext +
                            ", current application locales: " + currentLocalesInApplicationContext
                )

                // Here we restore original locale both in the context and in the
                // applicationContext.
                restoreLocales(context, originalLocales)
                // Restoring the application context as well keeps both configurations equal to the
                // captured list, so a later check in either context finds no difference.
                restoreLocales(context.applicationContext, originalLocales)
            }
        }
    }

    @SuppressLint("NewApi")
    @SuppressWarnings("deprecation")
    private fun localesChanged(
        originalLocalesInDirectContext: LocaleList,
        currentLocalesInDirectContext: LocaleList,
        currentLocalesInApplicationContext: LocaleList
    ): Boolean {
        // Lists are compared through toString(). For example, an original of [en_US] and an
        // application list of [de_DE] return true even if the direct context still reads [en_US].
        return currentLocalesInDirectContext.toString() != originalLocalesInDirectContext.toString()
                ||
                currentLocalesInApplicationContext.toString() != originalLocalesInDirectContext.toString()
    }

    @SuppressLint("NewApi")
    @SuppressWarnings("deprecation")
    private fun restoreLocales(context: Context, list: LocaleList) {
        context.resources.apply {
            // The locales are set on the configuration read from these resources, then applied
            // through the deprecated updateConfiguration with the current display metrics; this is
            // why the deprecation warning is suppressed.
            val configuration = context.resources.configuration
            configuration.setLocales(list)
            updateConfiguration(
                configuration,
                context.resources.displayMetrics
            )
        }
    }
}
