package com.valvorix.core.core_database.data

import android.content.Context

/** The user's favourite matches and the matches whose pushes they asked for (one SharedPreferences file). */
class MatchesLocalStore(context: Context) {

    private val preferences = context.getSharedPreferences("match_center", Context.MODE_PRIVATE)

    fun favorites(): Set<String> = preferences.getStringSet(FAVORITES, emptySet()).orEmpty()

    fun setFavorite(matchId: String, favorite: Boolean) =
        preferences.edit().putStringSet(FAVORITES, if (favorite) favorites() + matchId else favorites() - matchId).apply()

    fun subscriptions(): Set<String> = preferences.getStringSet(SUBSCRIPTIONS, emptySet()).orEmpty()

    fun subscribe(matchId: String) = preferences.edit().putStringSet(SUBSCRIPTIONS, subscriptions() + matchId).apply()

    private companion object {
        const val FAVORITES = "favorite_matches"
        const val SUBSCRIPTIONS = "subscribed_matches"
    }
}
