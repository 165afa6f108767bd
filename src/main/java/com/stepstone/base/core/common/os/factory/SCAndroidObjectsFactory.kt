/*
 * Wraps Android framework and java.io/java.net constructors and static lookups in instance
 * methods, so callers get intent filters, intents, handlers, readers, preferences, file URIs,
 * assets and network interfaces from one injectable object. Most methods stand alone.
 * createActionCategoryFilter builds on createActionFilter, and createMainHandler combines
 * getMainLooper with createHandler. The stream helpers can be chained to read a file as text:
 * openFileInputStream, then createInputStreamReader, then createBufferedReader.
 */
package com.stepstone.base.core.common.os.factory

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.res.AssetManager
import android.location.Geocoder
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.io.InputStreamReader
import java.net.NetworkInterface
import java.nio.charset.Charset
import java.util.Enumeration
import java.util.Locale
import javax.inject.Singleton

@Singleton
class SCAndroidObjectsFactory {

    fun createActionFilter(action: String): IntentFilter {
        val intentFilter = IntentFilter()
        intentFilter.addAction(action)
        return intentFilter
    }

    /**
     * Starts from createActionFilter, so the result holds exactly one action plus the given
     * category.
     */
    fun createActionCategoryFilter(action: String, category: String): IntentFilter {
        val intentFilter = createActionFilter(action)
        intentFilter.addCategory(category)
        return intentFilter
    }

    fun getDefaultSharedPreferences(context: Context): SharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * FileProvider throws IllegalArgumentException when the file lies outside the paths configured
     * for that authority.
     */
    fun getUriForFile(context: Context, authority: String, file: File): Uri =
            FileProvider.getUriForFile(context, authority, file)

    fun getMimeTypeMap(): MimeTypeMap = MimeTypeMap.getSingleton()

    fun getLocalBroadcastManager(context: Context): LocalBroadcastManager =
            LocalBroadcastManager.getInstance(context)

    /**
     * The charset is always UTF-8, whatever the platform default is.
     */
    fun createInputStreamReader(inputStream: InputStream) =
            InputStreamReader(inputStream, Charset.forName("UTF-8"))

    fun createIntentFilter() = IntentFilter()

    /**
     * Messages posted to the returned handler run on the main (UI) thread.
     */
    fun createMainHandler(): Handler {
        val looper = getMainLooper()
        return createHandler(looper)
    }

    fun createGeocoder(context: Context, locale: Locale) = Geocoder(context, locale)

    fun openFileInputStream(file: File) = FileInputStream(file)

    fun createChooserIntent(intent: Intent, title: String): Intent =
            Intent.createChooser(intent, title)

    fun createBufferedReader(isr: InputStreamReader) = BufferedReader(isr)

    fun createIntent() = Intent()

    fun createIntentForClass(packageContext: Context, cls: Class<*>) =
            Intent(packageContext, cls)

    fun createIntentForAction(action: String) = Intent(action)

    fun createIntentForActionAndUri(action: String, uri: Uri) = Intent(action, uri)

    private fun getMainLooper(): Looper = Looper.getMainLooper()

    fun createHandler(looper: Looper) = Handler(looper)

    /**
     * The platform call can throw SocketException if the interfaces cannot be listed.
     */
    fun getNetworkInterfaces(): Enumeration<NetworkInterface> = NetworkInterface.getNetworkInterfaces()

    fun getAssetManager(context: Context): AssetManager = context.assets

    companion object
}
