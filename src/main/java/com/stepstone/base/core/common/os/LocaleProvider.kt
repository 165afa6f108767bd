/*
 * Supplies the JVM default locale, read again at each call.
 */
package com.stepstone.base.core.common.os

import java.util.Locale
import javax.inject.Singleton

@Singleton
class LocaleProvider {
    fun getLocale(): Locale = Locale.getDefault()
}
