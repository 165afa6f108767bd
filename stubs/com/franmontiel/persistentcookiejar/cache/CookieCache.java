/* Stand-in for PersistentCookieJar (com.github.franmontiel:PersistentCookieJar, served by no registry the project reaches): cookies are kept for the session and saved in shared preferences. */
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;

import okhttp3.Cookie;

public interface CookieCache extends Iterable<Cookie> {
    void addAll(Collection<Cookie> cookies);

    void clear();
}
