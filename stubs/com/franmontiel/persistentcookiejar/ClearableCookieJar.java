/* Stand-in for PersistentCookieJar (com.github.franmontiel:PersistentCookieJar, served by no registry the project reaches): cookies are kept for the session and saved in shared preferences. */
package com.franmontiel.persistentcookiejar;

import okhttp3.CookieJar;

public interface ClearableCookieJar extends CookieJar {
    void clearSession();

    void clear();
}
