package com.valvorix.core.core_network.source

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_models.domain.match.MatchFilter
import com.valvorix.common.common_models.domain.match.MatchFilters
import com.valvorix.common.common_models.domain.match.MatchFiltersData
import com.valvorix.common.common_models.domain.match_new.MatchPerson
import com.valvorix.common.common_models.domain.season.RosterYear
import com.valvorix.common.common_models.domain.season.SeasonData
import com.valvorix.core.core_network.TagTableTournamentQuery
import com.valvorix.core.core_network.TeamMatchFiltersQuery
import com.valvorix.core.core_network.TeamMatchesPageQuery
import com.valvorix.core.core_network.TeamRosterQuery
import com.valvorix.core.core_network.TeamSquadQuery
import com.valvorix.core.core_network.TeamSquadStatisticsQuery
import com.valvorix.core.core_network.TournamentCalendarQuery
import com.valvorix.core.core_network.fragment.OverviewPlayerFragment
import com.valvorix.core.core_network.models.MatchesResponse

/** A team tag's calendar and squad, and a tournament's calendar and season in play. A team's [tagId] names it by its tag. */
class TeamNetworkSource(private val apolloClient: ApolloClient) {

    suspend fun loadFilters(tagId: String) = MatchFilters(
        apolloClient.query(TeamMatchFiltersQuery(tagId)).execute().dataOrThrow().tag?.team?.tournaments.orEmpty().map { MatchFilter(it.id, it.name) },
    )

    /** A page of a team's results or fixtures, of a tournament or all; [link] is the page's offset. */
    suspend fun loadMatches(teamId: String, finished: Boolean, tournamentId: String?, link: String) =
        apolloClient.query(TeamMatchesPageQuery(teamId, finished, Optional.presentIfNotNull(tournamentId), link.toInt(), PAGE_SIZE)).execute().dataOrThrow()
            .stat.football.stat_team_matches.let { page -> MatchesResponse(page.matches.map { it.matchCenterMatchFragment.toMatch() }, page.next?.toString()) }

    /** A tournament's calendar at [link]: its id, then a round's number after a slash, or none for the round in play. */
    suspend fun loadCalendar(link: String): MatchFiltersData {
        val round = link.substringAfter('/', "").toIntOrNull()
        val calendar = apolloClient.query(TournamentCalendarQuery(link.substringBefore('/'), Optional.presentIfNotNull(round))).execute().dataOrThrow()
            .stat.football.stat_tournament_calendar ?: throw NoSuchElementException("No tournament $link")
        return MatchFiltersData(calendar.tours.map { MatchFilter("${it.number}", it.name) }, "${calendar.round}", calendar.matches.map { it.matchCenterMatchFragment.toMatch() })
    }

    /** The season in play of a tournament tag's tournament, or of a team tag's first one. */
    suspend fun loadTableSeason(tagId: String): SeasonData {
        val tag = apolloClient.query(TagTableTournamentQuery(tagId)).execute().dataOrThrow().tag ?: throw NoSuchElementException("No tag $tagId")
        val tournamentId = tag.team?.tournaments?.firstOrNull()?.id ?: tag.statObjectId ?: throw NoSuchElementException("No tournament for $tagId")
        val calendar = loadCalendar(tournamentId)
        return SeasonData(calendar.selected.toInt(), calendar.matches.first().id)
    }

    private suspend fun team(tagId: String) = apolloClient.query(TeamRosterQuery(tagId)).execute().dataOrThrow().tag?.team ?: throw NoSuchElementException("No team $tagId")

    suspend fun loadTeamType(tagId: String) = if (team(tagId).national) TeamType.NATIONAL else TeamType.CLUB

    suspend fun loadRosterYears(tagId: String) = team(tagId).rosterYears.map(::RosterYear)

    suspend fun loadSquad(tagId: String, year: Int) =
        apolloClient.query(TeamSquadQuery(tagId, year)).execute().dataOrThrow().tag?.team?.squad.orEmpty().map { it.overviewPlayerFragment.toPerson() }

    /** The team's scorers and its most used starters, each with their count. */
    suspend fun loadStatistics(tagId: String): Pair<List<Pair<MatchPerson, Int>>, List<Pair<MatchPerson, Int>>> {
        val team = apolloClient.query(TeamSquadStatisticsQuery(tagId)).execute().dataOrThrow().tag?.team ?: throw NoSuchElementException("No team $tagId")
        return team.topPlayers.map { it.player.overviewPlayerFragment.toPerson() to it.value } to team.popularLineup.map { it.player.overviewPlayerFragment.toPerson() to it.value }
    }

    private fun OverviewPlayerFragment.toPerson() = MatchPerson(id, tag?.id, name, number)

    private companion object {
        const val PAGE_SIZE = 5
    }
}
