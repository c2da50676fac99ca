/*
 * Fetches match-centre data through Apollo queries and maps each response into the shared domain
 * models. Every method runs one query, calls dataOrThrow and walks the stat.football path. A
 * missing country or match becomes NoSuchElementException. Match rows all go through the file's
 * toMatch extension, which MatchNetworkSource and MainFeedNetworkSource also use.
 */
package com.valvorix.core.core_network.source

import com.apollographql.apollo.ApolloClient
import com.valvorix.common.common_models.domain.country.Country
import com.valvorix.common.common_models.domain.match_center.CountryMatches
import com.valvorix.common.common_models.domain.match_center.MatchCenterMatch
import com.valvorix.core.core_network.CountriesQuery
import com.valvorix.core.core_network.CountryMatchesQuery
import com.valvorix.core.core_network.LiveMatchesQuery
import com.valvorix.core.core_network.MatchCenterDayQuery
import com.valvorix.core.core_network.MatchLiteQuery
import com.valvorix.core.core_network.fragment.MatchCenterMatchFragment
import com.valvorix.core.core_network.models.match_center.MatchCenterData
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class MatchCenterNetworkSourceImpl(private val apolloClient: ApolloClient) : MatchCenterNetworkSource {

    /**
     * Throws NoSuchElementException when the server has no such country; the country's matches
     * keep the server's order.
     */
    override suspend fun loadCountryMatches(countryId: String): CountryMatches {
        val country = apolloClient.query(CountryMatchesQuery(countryId = countryId)).execute().dataOrThrow()
            .stat.football.stat_country ?: throw NoSuchElementException("No country $countryId")
        return CountryMatches(countryName = country.name, matches = country.matches.map { it.matchCenterMatchFragment.toMatch() })
    }

    /**
     * A country sent without a flag gets an empty string instead of null.
     */
    override suspend fun loadCountries(recommended: Boolean): List<Country> =
        apolloClient.query(CountriesQuery(recommended = recommended)).execute().dataOrThrow()
            .stat.football.stat_countries.map { Country(id = it.id, name = it.name, flag = it.flag.orEmpty()) }

    override suspend fun loadLiveMatches(): List<MatchCenterMatch> =
        apolloClient.query(LiveMatchesQuery()).execute().dataOrThrow()
            .stat.football.stat_matches_live.map { it.matchCenterMatchFragment.toMatch() }

    override suspend fun loadMatchCenterDay(date: Long): MatchCenterData {
        // Each call builds its own formatter, so no SimpleDateFormat instance is shared between
        // coroutines. Locale.ROOT keeps the pattern's output independent of the device locale.
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).apply { timeZone = TimeZone.getTimeZone("UTC") }
        // The query gets the UTC calendar day holding date, so a time one hour past a UTC midnight
        // is sent as that midnight's day string.
        val data = apolloClient.query(MatchCenterDayQuery(date = day.format(date))).execute().dataOrThrow().stat.football
        // Each match-day string is parsed back to its UTC midnight in millis, so consecutive days
        // differ by 86,400,000. The returned date is the caller's value unchanged, not rounded
        // down to midnight.
        return MatchCenterData(date, data.stat_match_days.map { requireNotNull(day.parse(it)).time }, data.stat_matches_by_date.map { it.matchCenterMatchFragment.toMatch() })
    }

    override suspend fun loadMatch(matchId: String): MatchCenterMatch =
        (apolloClient.query(MatchLiteQuery(matchId = matchId)).execute().dataOrThrow()
            .stat.football.stat_match_lite ?: throw NoSuchElementException("No match $matchId")).matchCenterMatchFragment.toMatch()
}

/** A match row as the match centre's queries read it. */
internal fun MatchCenterMatchFragment.toMatch() = MatchCenterMatch(
    id = id,
    scheduledAt = scheduledAt,
    status = matchStatus.rawValue,
    homeTeam = home?.name.orEmpty(),
    awayTeam = away?.name.orEmpty(),
    homeScore = homeScore,
    awayScore = awayScore,
    tournamentId = tournament?.tag?.id,
    tournamentName = tournament?.name,
)
