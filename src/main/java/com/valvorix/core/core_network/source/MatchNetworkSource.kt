package com.valvorix.core.core_network.source

import com.apollographql.apollo.ApolloClient
import com.valvorix.common.common_models.domain.match_new.MatchGoal
import com.valvorix.common.common_models.domain.match_new.MatchHeaderData
import com.valvorix.common.common_models.domain.match_new.MatchHeaderTeam
import com.valvorix.common.common_models.domain.match_new.MatchInfo
import com.valvorix.common.common_models.domain.match_new.MatchLeg
import com.valvorix.common.common_models.domain.match_new.MatchPollModel
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.core.core_network.MatchHeaderQuery
import com.valvorix.core.core_network.MatchInfoQuery
import com.valvorix.core.core_network.MatchPollQuery
import com.valvorix.core.core_network.VoteMatchPollMutation
import com.valvorix.core.core_network.fragment.MatchHeaderTeamFragment
import com.valvorix.core.core_network.fragment.MatchPollFragment
import com.valvorix.core.core_network.type.StatPollOption
import java.time.Instant

/** A match's page as the data server describes it: its tabs, its header and its poll, and votes in that poll. */
class MatchNetworkSource(private val apolloClient: ApolloClient) {

    suspend fun loadMatchInfo(matchId: String): MatchInfo {
        val match = apolloClient.query(MatchInfoQuery(matchId = matchId)).execute().dataOrThrow()
            .stat.football.stat_match_lite ?: throw NoSuchElementException("No match $matchId")
        return MatchInfo(matchId = match.id, tabs = match.tabs.map(MatchTab::valueOf))
    }

    suspend fun loadHeader(matchId: String): MatchHeaderData {
        val match = apolloClient.query(MatchHeaderQuery(matchId = matchId)).execute().dataOrThrow()
            .stat.football.stat_match_lite ?: throw NoSuchElementException("No match $matchId")
        val homeId = match.home?.matchHeaderTeamFragment?.id
        fun redCards(teamId: String?) = match.events.count { it.type == "red" && it.team?.id == teamId }
        fun MatchHeaderTeamFragment?.toTeam() = MatchHeaderTeam(
            tagId = this?.tag?.id.orEmpty(), name = this?.name.orEmpty(), logo = this?.logo?.main, redCards = redCards(this?.id),
        )
        return MatchHeaderData(
            matchId = match.id,
            status = match.matchStatus.rawValue,
            startMillis = Instant.parse(match.scheduledAt).toEpochMilli(),
            home = match.home?.matchHeaderTeamFragment.toTeam(),
            away = match.away?.matchHeaderTeamFragment.toTeam(),
            homeScore = match.homeScore,
            awayScore = match.awayScore,
            tournamentTagId = match.tournament?.tag?.id,
            tournamentName = match.tournament?.name,
            tour = match.round?.name,
            goals = match.events.filter { it.type == "goal" }.map {
                MatchGoal(it.player?.tag?.id, it.player?.name.orEmpty(), it.minute, isHome = it.team?.id == homeId)
            },
            otherLegs = match.otherLegs.map {
                MatchLeg(it.id, "${it.home?.name} - ${it.away?.name}", if (it.homeScore == null) "-" else "${it.homeScore} - ${it.awayScore}")
            },
        )
    }

    suspend fun loadPoll(matchId: String): MatchPollModel =
        (apolloClient.query(MatchPollQuery(matchId = matchId)).execute().dataOrThrow()
            .stat.football.stat_match_lite ?: throw NoSuchElementException("No match $matchId")).poll.matchPollFragment.toPoll()

    suspend fun votePoll(matchId: String, option: String): MatchPollModel =
        apolloClient.mutation(VoteMatchPollMutation(matchId = matchId, option = StatPollOption.safeValueOf(option))).execute().dataOrThrow()
            .vote_match_poll.matchPollFragment.toPoll()

    private fun MatchPollFragment.toPoll() = MatchPollModel(home = home, draw = draw, away = away, voted = voted?.rawValue)
}
