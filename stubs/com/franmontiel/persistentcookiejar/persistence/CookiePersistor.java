/* Stand-in for PersistentCookieJar (com.github.franmontiel:PersistentCookieJar, served by no registry the project reaches): cookies are kept for the session and saved in shared preferences. */
package com.franmontiel.persistentcookiejar.persistence;

import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;

public interface CookiePersistor {
    List<Cookie> loadAll();

    void saveAll(Collection<Cookie> cookies);

    void removeAll(Collection<Cookie> cookies);

    void clear();
}
