/*
 * Builds tracking URLs from package name, domain and view type, appends comma-joined key=value
 * parameters when a map is given, and logs each URL verbosely.
 */
package tracking2

import app.log.EventLogger
import app.log.LogLevel
import com.stepstone.eventsreporter.model.ViewType

/**
 * Class that builds valid url strings.
 */

class UrlBuilder(val logger: EventLogger) {

    private fun encodeParams(params: Map<String, Any?>): String {
        val builder = StringBuilder()

        // Values go in through string templates, so a null value becomes the text null.
        params.map { "${it.key}=${it.value}" }.forEachIndexed {
            index, param ->
            builder.append(param)
            // A comma follows every pair but the last, so {a=1, b=2} gives "a=1,b=2"; an empty map
            // gives "".
            if (index != params.size - 1) builder.append(",")
        }

        return builder.toString()
    }

    /**
     * Builds a valid url string by appending [params] to a base url.
     */
    fun buildUrl(packageName: String, domain: String, viewType: ViewType, params: Map<String, String>?): String {
        var url = "https://$packageName.nativeapp.$domain/${viewType.viewTypeName}"

        if (params == null) {
            logger.log(LogLevel.VERBOSE, "Url : $url")
            return url
        }

        // An empty, non-null map still adds a trailing "?".
        url += "?${encodeParams(params)}"

        logger.log(LogLevel.VERBOSE, "Url : $url")
        return url
    }
}
