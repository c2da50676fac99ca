/*
 * Reads and writes the profile switches in a private SharedPreferences file named
 * profile_settings, under the keys in the companion object. settings() and save() move all four
 * switches together as one ProfileSettingsModel, while the social-description flag is a separate
 * property that save() leaves untouched.
 */
package com.valvorix.feature.feature_profile.data

import android.content.Context
import com.valvorix.feature.feature_profile.domain.model.ProfileSettingsModel

/** The user's notification choices and theme (one SharedPreferences file). */
class ProfileSettingsLocalSource(context: Context) {

    private val preferences = context.getSharedPreferences("profile_settings", Context.MODE_PRIVATE)

    /**
     * On an empty file, news and match events read as true and social and dark mode as false,
     * which differs from the model's all-false defaults.
     */
    fun settings() = ProfileSettingsModel(
        newsNotifications = preferences.getBoolean(NEWS, true),
        matchEventsNotifications = preferences.getBoolean(MATCH_EVENTS, true),
        socialNotifications = preferences.getBoolean(SOCIAL, false),
        darkMode = preferences.getBoolean(DARK_MODE, false),
    )

    /**
     * apply() updates memory at once and writes to disk in the background, so a following
     * settings() already sees these values.
     */
    fun save(settings: ProfileSettingsModel) = preferences.edit()
        .putBoolean(NEWS, settings.newsNotifications)
        .putBoolean(MATCH_EVENTS, settings.matchEventsNotifications)
        .putBoolean(SOCIAL, settings.socialNotifications)
        .putBoolean(DARK_MODE, settings.darkMode)
        .apply()

    var isSocialDescriptionShown: Boolean
        get() = preferences.getBoolean(SOCIAL_DESCRIPTION_SHOWN, false)
        set(value) = preferences.edit().putBoolean(SOCIAL_DESCRIPTION_SHOWN, value).apply()

    private companion object {
        const val NEWS = "push_news"
        const val MATCH_EVENTS = "push_match_events"
        const val SOCIAL = "push_social"
        const val DARK_MODE = "dark_mode"
        const val SOCIAL_DESCRIPTION_SHOWN = "social_description_shown"
    }
}
