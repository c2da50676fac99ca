package com.valvorix.core.core_settings.data.user

import android.content.Context
import com.valvorix.core.core_settings.domain.models.PushSettings

/** The signed-in user's stored data (one SharedPreferences file). */
class UserDataLocalSource(context: Context) {

    private val preferences = context.getSharedPreferences("user_data", Context.MODE_PRIVATE)

    suspend fun getPushSettings(): PushSettings = PushSettings(token = preferences.getString(PUSH_TOKEN, null))

    private companion object {
        const val PUSH_TOKEN = "push_token"
    }
}
