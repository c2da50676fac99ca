/*
 * Maps match centre matches to list rows. It parses the server's UTC kick-off time into a local
 * display string and start millis, then marks favourites and subscriptions from the local store.
 * marked can also be called alone to refresh the marks of an existing row.
 */
package com.valvorix.common.common_ui.presentation.mapper.match

import com.valvorix.common.common_models.domain.match_center.MatchCenterMatch
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchUiModel
import com.valvorix.core.core_database.data.MatchesLocalStore
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** A match list's row, with the user's favourites and push subscriptions marked from [localSource]. */
class MatchUiMapper(private val localSource: MatchesLocalStore) {

    /**
     * Reads both sets from the store on every call. The copy changes only these two flags.
     */
    fun marked(match: MatchUiModel) =
        match.copy(isFavorite = match.id in localSource.favorites(), isSubscribed = match.id in localSource.subscriptions())

    fun map(match: MatchCenterMatch): MatchUiModel = with(match) {
        // parse throws when scheduledAt does not follow SERVER_TIME's pattern, so a bad time fails
        // the whole mapping. requireNotNull guards the parse's nullable return type.
        val kickOff = requireNotNull(SERVER_TIME.parse(scheduledAt))
        // dateTime uses the device's locale and time zone: 18:00 UTC shows as 20:00 in a zone two
        // hours ahead.
        marked(
            MatchUiModel(
                id = id,
                title = "$homeTeam - $awayTeam",
                score = if (homeScore == null || awayScore == null) "-" else "$homeScore - $awayScore",
                dateTime = SimpleDateFormat("dd.MM HH:mm", Locale.getDefault()).format(kickOff),
                startMillis = kickOff.time,
                tournamentId = tournamentId,
                tournamentName = tournamentName,
                isFavorite = false,
                isSubscribed = false,
            )
        )
    }

    private companion object {
        /**
         * 'Z' is matched as literal text, and the time zone is set to UTC so the parsed time is
         * read as UTC.
         */
        val SERVER_TIME = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT).apply { timeZone = TimeZone.getTimeZone("UTC") }
    }
}
