/*
 * Keeps the signed-in user's id, nickname and avatar, the push token and the premium flag in a
 * private SharedPreferences file. The user string getters return empty strings when absent, while
 * the push token stays null. clearUser removes only the three user keys, so the push token and the
 * premium flag survive sign-out.
 */
package com.valvorix.core.core_settings.data.user

import android.content.Context
import com.valvorix.core.core_settings.domain.models.PushSettings

/** The signed-in user's stored data (one SharedPreferences file). */
class UserDataLocalSource(context: Context) {

    /**
     * Opened in MODE_PRIVATE, so only this app reads the file.
     */
    private val preferences = context.getSharedPreferences("user_data", Context.MODE_PRIVATE)

    /** The signed-in user's id, empty when nobody has signed in. */
    suspend fun getUserId(): String = preferences.getString(USER_ID, null).orEmpty()

    suspend fun getUserNickname(): String = preferences.getString(USER_NICKNAME, null).orEmpty()

    suspend fun getUserAvatar(): String = preferences.getString(USER_AVATAR, null).orEmpty()

    /** A session: who has signed in. */
    suspend fun setUser(id: String, nickname: String, avatar: String) =
        preferences.edit().putString(USER_ID, id).putString(USER_NICKNAME, nickname).putString(USER_AVATAR, avatar).apply()

    /** Signed out: nobody's session is kept. */
    suspend fun clearUser() = preferences.edit().remove(USER_ID).remove(USER_NICKNAME).remove(USER_AVATAR).apply()

    /**
     * Wraps the stored token, which is null before setPushToken runs.
     */
    suspend fun getPushSettings(): PushSettings = PushSettings(token = preferences.getString(PUSH_TOKEN, null))

    suspend fun setPushToken(token: String) = preferences.edit().putString(PUSH_TOKEN, token).apply()

    /**
     * False until setPremium writes it.
     */
    suspend fun isPremium(): Boolean = preferences.getBoolean(PREMIUM, false)

    suspend fun setPremium(premium: Boolean) = preferences.edit().putBoolean(PREMIUM, premium).apply()

    /**
     * Renaming a key loses the value stored under the old one.
     */
    private companion object {
        const val PUSH_TOKEN = "push_token"
        const val USER_ID = "user_id"
        const val USER_NICKNAME = "user_nickname"
        const val USER_AVATAR = "user_avatar"
        const val PREMIUM = "premium"
    }
}
