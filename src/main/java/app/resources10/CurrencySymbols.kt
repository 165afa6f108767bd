/*
 * Maps a currency code to a display symbol, with fixed symbols for three common codes.
 */
package app.resources10

import android.icu.util.Currency
import android.os.Build

object CurrencySymbols {

    fun getCurrencySymbol(currencyCode: String): String = when (currencyCode) {
        "EUR" -> "€"
        "GBP" -> "£"
        "USD" -> "$"
        else -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Currency.getInstance(currencyCode).symbol
        } else {
            currencyCode
        }
    }

}
