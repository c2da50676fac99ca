package com.valvorix.core.core_settings.data.network_settings

import android.content.Context

/** Developer network settings (one SharedPreferences file). */
class NetworkSettingsLocalSource(context: Context) {

    private val preferences = context.getSharedPreferences("network_settings", Context.MODE_PRIVATE)

    suspend fun getIsAdEnabled(): Boolean = preferences.getBoolean(AD_ENABLED, true)

    suspend fun setIsAdEnabled(isEnabled: Boolean) = preferences.edit().putBoolean(AD_ENABLED, isEnabled).apply()

    /** The data server's address set in hidden settings, or null for the production server. */
    suspend fun getCustomEnvUrl(): String? = preferences.getString(CUSTOM_ENV_URL, null)

    suspend fun setCustomEnvUrl(url: String?) = preferences.edit().putString(CUSTOM_ENV_URL, url).apply()

    companion object {
        const val DEFAULT_SERVER_URL = "https://data.talnotix.example/graphql"
        private const val AD_ENABLED = "ad_enabled"
        private const val CUSTOM_ENV_URL = "custom_env_url"
    }
}
