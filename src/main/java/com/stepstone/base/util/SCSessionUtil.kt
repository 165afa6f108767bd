/*
 * Keeps the user's session in AppPreferences: the login type, a logged-in flag, the username, and
 * the access token, refresh token and password. The last three are encrypted by
 * SCSessionDataEncryptor before they are written and decrypted on read. Setting a login type also
 * marks the user as logged in, and clearSession removes every stored key together with the token
 * expiration time.
 */
package com.stepstone.base.util

import com.stepstone.base.core.common.cryptography.SCSessionDataEncryptor
import javax.inject.Singleton
import repository.AppPreferences
import repository.LoginType
import toothpick.InjectConstructor

@InjectConstructor
@Singleton
class SCSessionUtil(
    private val sessionDataEncryptor: SCSessionDataEncryptor,
    private val preferencesRepository: AppPreferences
) : LoginType {
    /**
     * The user is marked as logged in before the enum name of the type is stored.
     */
    override fun setLoginType(loggedIn: LoginType.SessionType) {
        setLoggedIn(true)
        preferencesRepository.putString(KEY_LOGIN_TYPE, loggedIn.name)
    }

    /**
     * Falls back to DEFAULT when no type is stored, and valueOf throws if the stored name matches
     * no SessionType constant.
     */
    fun getLoginType() : LoginType.SessionType = LoginType.SessionType.valueOf(preferencesRepository.getStringOrDefault(KEY_LOGIN_TYPE, LoginType.SessionType.DEFAULT.name))

    /**
     * The stored value is read by key and handed to decryptData, and its result is returned as is.
     */
    fun getAccessToken(): String? = sessionDataEncryptor.decryptData(
        preferencesRepository.getStringValue(KEY_ACCESS_TOKEN)
    )

    fun getPassword(): String? = sessionDataEncryptor.decryptData(
        preferencesRepository.getStringValue(KEY_PASSWORD)
    )

    fun getRefreshToken(): String? = sessionDataEncryptor.decryptData(
        preferencesRepository.getStringValue(KEY_REFRESH_TOKEN)
    )

    /**
     * The username is stored as plain text, unlike the tokens and the password.
     */
    fun getUsername(): String = preferencesRepository.getStringValue(KEY_USERNAME)

    /**
     * The stored flag; a missing key reads as logged out.
     */
    override fun isLoggedIn(): Boolean = preferencesRepository.getBooleanOrDefault(KEY_IS_LOGGED, false)

    override fun setSessionTimestamp(value: Long) = preferencesRepository.setTokenExpirationTime(value)


    /**
     * The value is encrypted here, so saveEncrypted only writes a string that is already
     * encrypted.
     */
    override fun setRefreshToken(value: String) = saveEncrypted(sessionDataEncryptor.encryptData(value), KEY_REFRESH_TOKEN)

    override fun setAccessToken(value: String) = saveEncrypted(sessionDataEncryptor.encryptData(value), KEY_ACCESS_TOKEN)

    fun clearSession() {
        // This list has to name every key in the companion object, or a key left out would survive
        // logout.
        listOf(KEY_ACCESS_TOKEN, KEY_USERNAME, KEY_REFRESH_TOKEN, KEY_PASSWORD, KEY_IS_LOGGED, KEY_LOGIN_TYPE).forEach(preferencesRepository::remove)
        preferencesRepository.clearTokenExpirationTime()
    }

    /**
     * setLoginType calls this with true, and after clearSession removes the key, isLoggedIn reads
     * as false.
     */
    fun setLoggedIn(isLoggedIn: Boolean) = preferencesRepository.setFlag(KEY_IS_LOGGED, isLoggedIn)

    fun setPassword(value: String) = saveEncrypted(sessionDataEncryptor.encryptData(value), KEY_PASSWORD)

    fun setUsername(username: String) = preferencesRepository.putString(KEY_USERNAME, username)

    private fun saveEncrypted(value: String, key: String) = preferencesRepository.putString(key, value)

    companion object {
        private const val KEY_ACCESS_TOKEN = "accessToken"
        private const val KEY_USERNAME = "username"
        private const val KEY_REFRESH_TOKEN = "refreshToken"
        private const val KEY_PASSWORD = "password"
        private const val KEY_IS_LOGGED = "isLoggedIn"
        private const val KEY_LOGIN_TYPE = "loginType"
    }
}
