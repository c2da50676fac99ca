/*
 * Reads and writes the app's settings in a private SharedPreferences file, one key per setting.
 * Each getter returns a default while its key is absent: false, 0, null, or LanguageValue.IT's
 * code for the language. Each setter writes with apply, which updates the in-memory values at once
 * and saves them in the background. The methods are suspend but call the preferences directly, so
 * they run on the caller's dispatcher.
 */
package com.valvorix.core.core_settings.data.main_settings

import android.content.Context
import com.valvorix.common.common_models.domain.settings.LanguageValue

/** The app's stored settings (one SharedPreferences file). */
class MainSettingsLocalSource(context: Context) {

    /**
     * SettingsCoreComponent builds one instance and returns it from both of its
     * MainSettingsLocalSource accessors.
     */
    private val preferences = context.getSharedPreferences("main_settings", Context.MODE_PRIVATE)

    suspend fun getOnboardingShownFlag(): Boolean = preferences.getBoolean(ONBOARDING_SHOWN, false)

    suspend fun setOnboardingShownFlag(shown: Boolean) = preferences.edit().putBoolean(ONBOARDING_SHOWN, shown).apply()

    /**
     * This local counter is 0 until set; it shares its key string with the remote setting, but the
     * two live in separate stores.
     */
    suspend fun getOnboardingActivationCounter(): Int = preferences.getInt(ONBOARDING_COUNTER, 0)

    suspend fun setOnboardingActivationCounter(counter: Int) = preferences.edit().putInt(ONBOARDING_COUNTER, counter).apply()

    suspend fun getNetworkMonitorIsEnabledFlag(): Boolean = preferences.getBoolean(NETWORK_MONITOR, false)

    suspend fun setNetworkMonitorIsEnabledFlag(enabled: Boolean) = preferences.edit().putBoolean(NETWORK_MONITOR, enabled).apply()

    /**
     * The date string is kept exactly as given and is null until first set.
     */
    suspend fun getLastShowFBDeprecationDate(): String? = preferences.getString(FB_DEPRECATION_DATE, null)

    suspend fun setLastShowFBDeprecationDate(date: String) = preferences.edit().putString(FB_DEPRECATION_DATE, date).apply()

    suspend fun getFirebaseTestAppEnabled(): Boolean = preferences.getBoolean(FIREBASE_TEST_APP, false)

    suspend fun setFirebaseTestAppEnabled(enabled: Boolean) = preferences.edit().putBoolean(FIREBASE_TEST_APP, enabled).apply()

    /**
     * Returns the same stored flag as getFirebaseTestAppEnabled.
     */
    suspend fun isTestApp(): Boolean = getFirebaseTestAppEnabled()

    suspend fun getLogServerIsEnabledFlag(): Boolean = preferences.getBoolean(LOG_SERVER, false)

    suspend fun setLogServerIsEnabledFlag(enabled: Boolean) = preferences.edit().putBoolean(LOG_SERVER, enabled).apply()

    /** A random id made on first use and kept: it names this installation to outside services. */
    suspend fun deviceId(): String = preferences.getString(DEVICE_ID, null)
        ?: java.util.UUID.randomUUID().toString().also { preferences.edit().putString(DEVICE_ID, it).apply() }

    /** When the premium promo, closed, may show again (epoch ms; 0 when it was never closed). */
    suspend fun getPromoCooldownEnd(): Long = preferences.getLong(PROMO_COOLDOWN_END, 0)

    /**
     * Overwrites any earlier end, with no check that it lies in the future.
     */
    suspend fun setPromoCooldownEnd(end: Long) = preferences.edit().putLong(PROMO_COOLDOWN_END, end).apply()

    /**
     * Returns whatever code setLanguage last stored, or LanguageValue.IT's code before that.
     */
    suspend fun getLanguage(): String = preferences.getString(LANGUAGE, null) ?: LanguageValue.IT.languageCode

    suspend fun setLanguage(languageCode: String) = preferences.edit().putString(LANGUAGE, languageCode).apply()

    /**
     * Renaming a key here loses any value already stored under the old key.
     */
    private companion object {
        const val DEVICE_ID = "device_id"
        const val LANGUAGE = "language"
        const val PROMO_COOLDOWN_END = "promo_cooldown_end"
        const val ONBOARDING_SHOWN = "onboarding_shown"
        const val ONBOARDING_COUNTER = "onboarding_activation_counter"
        const val NETWORK_MONITOR = "network_monitor_enabled"
        const val FB_DEPRECATION_DATE = "last_fb_deprecation_date"
        const val FIREBASE_TEST_APP = "firebase_test_app_enabled"
        const val LOG_SERVER = "log_server_enabled"
    }
}
