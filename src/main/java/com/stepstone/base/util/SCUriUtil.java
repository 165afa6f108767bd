/*
 * Small helpers over the platform Uri class: path segments, percent-encoding, space replacement,
 * network-URL checks and host extraction.
 */
package com.stepstone.base.util;

import android.content.res.Resources;
import android.net.Uri;
import android.webkit.URLUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SCUriUtil {
    @Inject
    protected Resources resources;

    /**
     * Only one leading slash is stripped, so "/a/b" gives [a, b] and "/a//b" gives [a, "", b]; an
     * empty or root path gives an immutable empty list.
     */
    public List<String> getPathSegments(Uri uri) {
        String path = uri.getPath();

        if ("".equals(path) || "/".equals(path)) {
            return Collections.emptyList();
        }

        if (path.length() > 0 && path.charAt(0) == '/') {
            path = path.substring(1);
        }

        return Arrays.asList(path.split("/"));
    }

    public String encodeUri(String input) {
        return Uri.encode(input);
    }

    /**
     * The character class matches only the space character, not tabs or other whitespace.
     */
    public String replaceSpacesWithPercent20(String input) {
        return input.replaceAll("[ ]", "%20");
    }

    public boolean isNetworkUrl(Uri uri) {
        return URLUtil.isNetworkUrl(uri.toString());
    }

    public String getHost(String url) {
        Uri parse = Uri.parse(url);
        return parse.getHost();
    }
}
