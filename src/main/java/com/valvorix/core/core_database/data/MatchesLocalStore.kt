/*
 * Keeps three sets of match ids in a private SharedPreferences file, one key per set. Reads return
 * an empty set when the key is absent. Each write builds a new set from the current one, plus or
 * minus the id, and saves it with apply, which returns at once and writes to disk in the
 * background.
 */
package com.valvorix.core.core_database.data

import android.content.Context

/**
 * The user's favourite matches, the matches whose pushes they asked for and those they put in the
 * device's calendar (one SharedPreferences file).
 */
class MatchesLocalStore(context: Context) {

    private val preferences = context.getSharedPreferences("match_center", Context.MODE_PRIVATE)

    fun favorites(): Set<String> = preferences.getStringSet(FAVORITES, emptySet()).orEmpty()

    /**
     * Adding an id that is already present, or removing one that is absent, writes an unchanged
     * set. For example, with favourites {a}, setFavorite(b, true) gives {a, b}, and then
     * setFavorite(c, false) keeps {a, b}.
     */
    fun setFavorite(matchId: String, favorite: Boolean) =
        preferences.edit().putStringSet(FAVORITES, if (favorite) favorites() + matchId else favorites() - matchId).apply()

    fun subscriptions(): Set<String> = preferences.getStringSet(SUBSCRIPTIONS, emptySet()).orEmpty()

    fun subscribe(matchId: String) = preferences.edit().putStringSet(SUBSCRIPTIONS, subscriptions() + matchId).apply()

    fun unsubscribe(matchId: String) = preferences.edit().putStringSet(SUBSCRIPTIONS, subscriptions() - matchId).apply()

    fun calendarMatches(): Set<String> = preferences.getStringSet(CALENDAR, emptySet()).orEmpty()

    fun saveToCalendar(matchId: String) = preferences.edit().putStringSet(CALENDAR, calendarMatches() + matchId).apply()

    private companion object {
        const val FAVORITES = "favorite_matches"
        const val SUBSCRIPTIONS = "subscribed_matches"
        const val CALENDAR = "calendar_matches"
    }
}
