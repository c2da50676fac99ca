/*
 * Loads one match's page from the server and maps the generated Apollo types into the app's match,
 * table and content models. Each public method except loadTable sends one query or mutation, calls
 * dataOrThrow and walks the stat.football path. loadTable first asks for the match's tournament id
 * and then sends a second query with it. A missing match or team usually raises
 * NoSuchElementException, while loadRoundMatches and loadTournamentTopPlayers return empty lists
 * instead. The class holds only the client, so calls can come in any order. Private helpers turn
 * statuses, players and polls into models, and the file-level toContent also serves
 * MainFeedNetworkSource.
 */
package com.valvorix.core.core_network.source

import com.apollographql.apollo.ApolloClient
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match_new.MatchBestPlayersModel
import com.valvorix.common.common_models.domain.match_new.MatchBroadcastMessage
import com.valvorix.common.common_models.domain.match_new.MatchContentModel
import com.valvorix.common.common_models.domain.match_new.MatchData
import com.valvorix.common.common_models.domain.match_new.MatchEventModel
import com.valvorix.common.common_models.domain.match_new.MatchGoal
import com.valvorix.common.common_models.domain.match_new.MatchLineupPlayer
import com.valvorix.common.common_models.domain.match_new.MatchOdds
import com.valvorix.common.common_models.domain.match_new.MatchPerson
import com.valvorix.common.common_models.domain.match_new.MatchStandingsModel
import com.valvorix.common.common_models.domain.match_new.MatchStatRow
import com.valvorix.common.common_models.domain.match_new.MatchStatisticsDetails
import com.valvorix.common.common_models.domain.match_new.TeamSummaryLine
import com.valvorix.common.common_models.domain.match_new.MatchTeamInfo
import com.valvorix.common.common_models.domain.statistics.TeamTopPlayers
import com.valvorix.common.common_models.domain.table.TableData
import com.valvorix.common.common_models.domain.team.TeamPopularLineup
import com.valvorix.common.common_models.domain.table.TableItem
import com.valvorix.common.common_models.domain.table.TableRankChange
import com.valvorix.common.common_models.domain.table.TableStage
import com.valvorix.common.common_models.domain.table.TableStageType
import com.valvorix.common.common_models.domain.table.TournamentLegend
import com.valvorix.common.common_models.domain.vote.VoteModel
import com.valvorix.common.common_models.domain.match_new.MatchHeaderData
import com.valvorix.common.common_models.domain.match_new.MatchHeaderTeam
import com.valvorix.common.common_models.domain.match_new.MatchInfo
import com.valvorix.common.common_models.domain.match_new.MatchLeg
import com.valvorix.common.common_models.domain.match_new.MatchPollModel
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.core.core_network.MatchHeaderQuery
import com.valvorix.core.core_network.MatchInfoQuery
import com.valvorix.core.core_network.MatchOverviewQuery
import com.valvorix.core.core_network.MatchPollQuery
import com.valvorix.core.core_network.MatchStatisticsQuery
import com.valvorix.core.core_network.TeamPopularLineupQuery
import com.valvorix.core.core_network.TeamTopPlayersQuery
import com.valvorix.core.core_network.ReactToContentMutation
import com.valvorix.core.core_network.ReportContentMutation
import com.valvorix.core.core_network.VoteMatchPollMutation
import com.valvorix.core.core_network.fragment.ContentFragment
import com.valvorix.core.core_network.fragment.MatchHeaderTeamFragment
import com.valvorix.core.core_network.fragment.OverviewPlayerFragment
import com.valvorix.core.core_network.fragment.MatchPollFragment
import com.valvorix.core.core_network.type.StatPollOption
import java.time.Instant
import com.valvorix.common.common_models.domain.MatchResultState
import com.valvorix.common.common_models.domain.match_center.MatchCenterMatch
import com.valvorix.common.common_models.domain.match_new.MatchTableData
import com.valvorix.common.common_models.domain.match_new.MatchTableDuel
import com.valvorix.common.common_models.domain.statistics.TournamentTopPlayers
import com.valvorix.common.common_models.domain.table.TableMatchResultItem
import com.valvorix.core.core_network.GetMatchTableTabDataQuery
import com.valvorix.core.core_network.MatchLiteQuery
import com.valvorix.core.core_network.TournamentRoundMatchesQuery
import com.valvorix.core.core_network.TournamentTopPlayersQuery
import com.valvorix.core.core_network.fragment.BracketMatchFragment
import com.valvorix.core.core_network.fragment.LastMatchResultFragment
import com.valvorix.core.core_network.fragment.MatchTeamLiteFragment
import com.valvorix.core.core_network.fragment.TableLineFragment

/**
 * A match's page as the data server describes it: its tabs, its header, its poll and votes in it, its overview, its
 * statistics, its teams' popular line-ups and top players, and reactions to and reports of the news and posts about it.
 */
class MatchNetworkSource(private val apolloClient: ApolloClient) {

    /**
     * Each tab name must equal a MatchTab constant's name exactly, because MatchTab::valueOf
     * throws IllegalArgumentException for any other string. The server's order of tabs is kept.
     */
    suspend fun loadMatchInfo(matchId: String): MatchInfo {
        val match = apolloClient.query(MatchInfoQuery(matchId = matchId)).execute().dataOrThrow()
            .stat.football.stat_match_lite ?: throw NoSuchElementException("No match $matchId")
        return MatchInfo(matchId = match.id, tabs = match.tabs.map(MatchTab::valueOf))
    }

    /**
     * Builds the header from one query: red cards and goals both come from the same event list,
     * split by event type and team id.
     */
    suspend fun loadHeader(matchId: String): MatchHeaderData {
        val match = apolloClient.query(MatchHeaderQuery(matchId = matchId)).execute().dataOrThrow()
            .stat.football.stat_match_lite ?: throw NoSuchElementException("No match $matchId")
        // Goals are placed on a side by comparing the event's team id with this id, not by team
        // name.
        val homeId = match.home?.matchHeaderTeamFragment?.id
        // Counts events typed "red" for the given team id; two such events for the home id give
        // the home side redCards = 2.
        fun redCards(teamId: String?) = match.events.count { it.type == "red" && it.team?.id == teamId }
        // A missing team fragment still yields a team, with an empty tag id and name and no logo.
        fun MatchHeaderTeamFragment?.toTeam() = MatchHeaderTeam(
            tagId = this?.tag?.id.orEmpty(), name = this?.name.orEmpty(), logo = this?.logo?.main, redCards = redCards(this?.id),
        )
        // Instant.parse needs scheduledAt as an ISO-8601 instant and throws DateTimeParseException
        // on anything else.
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
                // Only events of type "goal" become goals, kept in server order; isHome is true
                // when the scoring team's id equals homeId.
                MatchGoal(it.player?.tag?.id, it.player?.name.orEmpty(), it.minute, isHome = it.team?.id == homeId)
            },
            otherLegs = match.otherLegs.map {
                // Each other leg becomes a label of both team names plus a score text. A null
                // homeScore gives "-", and home 2 with away 1 gives "2 - 1".
                MatchLeg(it.id, "${it.home?.name} - ${it.away?.name}", if (it.homeScore == null) "-" else "${it.homeScore} - ${it.awayScore}")
            },
        )
    }

    /**
     * The poll hangs off the match row, so a missing match throws before the poll is read. The
     * mapping is shared with votePoll through toPoll.
     */
    suspend fun loadPoll(matchId: String): MatchPollModel =
        (apolloClient.query(MatchPollQuery(matchId = matchId)).execute().dataOrThrow()
            .stat.football.stat_match_lite ?: throw NoSuchElementException("No match $matchId")).poll.matchPollFragment.toPoll()

    /**
     * safeValueOf maps a string the schema does not know to the generated enum's unknown value
     * instead of throwing. The mutation answers with the updated poll, so no second query follows
     * the vote.
     */
    suspend fun votePoll(matchId: String, option: String): MatchPollModel =
        apolloClient.mutation(VoteMatchPollMutation(matchId = matchId, option = StatPollOption.safeValueOf(option))).execute().dataOrThrow()
            .vote_match_poll.matchPollFragment.toPoll()

    /**
     * voted carries the chosen option as its raw string, or null when the server sends none.
     */
    private fun MatchPollFragment.toPoll() = MatchPollModel(home = home, draw = draw, away = away, voted = voted?.rawValue)

    /**
     * One query returns both the light match row, which must exist, and the full match, whose
     * absence only leaves standings out.
     */
    suspend fun loadOverview(matchId: String): MatchData {
        val data = apolloClient.query(MatchOverviewQuery(matchId = matchId)).execute().dataOrThrow().stat.football
        val match = data.stat_match_lite ?: throw NoSuchElementException("No match $matchId")
        // This is the server team id, not the tag id; events and lineups use it to set each row's
        // home flag.
        val homeId = match.home?.id
        // An absent round, standing or total list collapses to an empty list, which below yields
        // standings = null.
        val lines = data.stat_match?.round?.teamStanding?.total.orEmpty()
        // Events drop assists and take ids from the match id and their index after filtering, so
        // the third kept event of match m1 is m1_event_2. A rank change of 3 maps to UP, -1 to
        // DOWN and 0 to STAYED, while null stays null. An outcome missing from LEGENDS gives no
        // legend, and last results stay empty here. Broadcast messages are keyed by id, so a
        // repeated id keeps the later message. Each best-player side is a person with its value,
        // or null when the server sends nothing for that side.
        return MatchData(
            matchId = match.id,
            state = matchState(match.matchStatus.rawValue),
            home = MatchTeamInfo(homeId.orEmpty(), match.home?.tag?.id.orEmpty(), match.home?.name.orEmpty(),
                match.home?.coach?.overviewPlayerFragment?.toPerson(), match.homeNextMatch?.matchCenterMatchFragment?.toMatch()),
            away = MatchTeamInfo(match.away?.id.orEmpty(), match.away?.tag?.id.orEmpty(), match.away?.name.orEmpty(),
                match.away?.coach?.overviewPlayerFragment?.toPerson(), match.awayNextMatch?.matchCenterMatchFragment?.toMatch()),
            events = match.events.filter { it.type != "assist" }.mapIndexed { index, event ->
                MatchEventModel("${match.id}_event_$index", event.type, event.minute, event.team?.id == homeId, event.player?.overviewPlayerFragment?.toPerson())
            },
            lineups = match.lineups.map { MatchLineupPlayer(it.player.overviewPlayerFragment.toPerson(), it.team.id == homeId, it.minuteIn, it.minuteOut) },
            standings = lines.takeIf { it.isNotEmpty() }?.let { total ->
                MatchStandingsModel(
                    TableData(TableStageType.REGULAR, stages = listOf(TableStage(total.map { line ->
                        TableItem(
                            id = line.team.id, teamId = line.team.tag?.id.orEmpty(), title = line.team.name, imageUrl = line.team.picture?.main,
                            rank = line.rank, position = line.rank, games = line.played, wins = line.win, draws = line.draw, loses = line.loss,
                            goalsDiff = line.goalDiff, scoredGoals = line.goalsFor, missedGoals = line.goalsAgainst, points = line.points,
                            lastResults = emptyList(), legend = LEGENDS[line.current_outcome],
                            rankChange = line.rankChange?.let { if (it > 0) TableRankChange.UP else if (it < 0) TableRankChange.DOWN else TableRankChange.STAYED },
                        )
                    }))),
                    teamIds = listOfNotNull(match.home?.tag?.id, match.away?.tag?.id),
                )
            },
            broadcast = match.broadcast.associate { it.id to MatchBroadcastMessage(it.id, it.minute, it.text) },
            bestPlayers = match.bestPlayers.map { best ->
                MatchBestPlayersModel(best.type, best.home?.let { it.player.overviewPlayerFragment.toPerson() to it.value },
                    best.away?.let { it.player.overviewPlayerFragment.toPerson() to it.value })
            },
            odds = match.odds.map { MatchOdds(it.bookmaker, it.home, it.draw, it.away) },
            contents = match.contents.map { it.contentFragment.toContent() },
        )
    }

    /**
     * Maps the statistics tab from one query and throws NoSuchElementException when the match row
     * is missing.
     */
    suspend fun loadStatistics(matchId: String): MatchStatisticsDetails {
        val match = apolloClient.query(MatchStatisticsQuery(matchId = matchId)).execute().dataOrThrow()
            .stat.football.stat_match_lite ?: throw NoSuchElementException("No match $matchId")
        val statistics = match.statistics
        // Teams on this tab carry no coach or next match; null ids and names become empty strings.
        fun team(id: String?, tagId: String?, name: String?) = MatchTeamInfo(id.orEmpty(), tagId.orEmpty(), name.orEmpty(), null, null)
        // lastMatches and goalsPerQuarter are keyed by the server team id, matching home.id and
        // away.id. A team listed twice keeps its later entry.
        return MatchStatisticsDetails(
            state = matchState(match.matchStatus.rawValue),
            home = team(match.home?.id, match.home?.tag?.id, match.home?.name),
            away = team(match.away?.id, match.away?.tag?.id, match.away?.name),
            statistics = statistics.match.map { MatchStatRow(it.name, it.home, it.away) },
            meetings = statistics.meetings.map { it.matchCenterMatchFragment.toMatch() },
            bestPlayers = match.bestPlayers.map { best ->
                MatchBestPlayersModel(best.type, best.home?.let { it.player.overviewPlayerFragment.toPerson() to it.value },
                    best.away?.let { it.player.overviewPlayerFragment.toPerson() to it.value })
            },
            lastMatches = statistics.lastMatches.associate { it.team.id to it.matches.map { m -> m.matchCenterMatchFragment.toMatch() } },
            summary = statistics.summary.map { TeamSummaryLine(it.team.id, it.kind, it.played, it.win, it.draw, it.loss, it.goalsFor, it.goalsAgainst) },
            goalsPerQuarter = statistics.goalsPerQuarter.associate { it.team.id to it.goals },
        )
    }

    /**
     * Each player of the usual line-up is paired with the server's value for them, in server
     * order. An unknown team throws NoSuchElementException.
     */
    suspend fun loadPopularLineup(teamId: String): TeamPopularLineup =
        (apolloClient.query(TeamPopularLineupQuery(teamId = teamId)).execute().dataOrThrow().stat.football.stat_team_lite
            ?: throw NoSuchElementException("No team $teamId")).let { team ->
            TeamPopularLineup(team.id, team.popularLineup.map { it.player.overviewPlayerFragment.toPerson() to it.value })
        }

    /**
     * Same shape as loadPopularLineup, but read from the team's top players.
     */
    suspend fun loadTopPlayers(teamId: String): TeamTopPlayers =
        (apolloClient.query(TeamTopPlayersQuery(teamId = teamId)).execute().dataOrThrow().stat.football.stat_team_lite
            ?: throw NoSuchElementException("No team $teamId")).let { team ->
            TeamTopPlayers(team.id, team.topPlayers.map { it.player.overviewPlayerFragment.toPerson() to it.value })
        }

    /** The table tab's data; the tournament comes first, since each team's last five results are asked for by it. */
    suspend fun loadTable(matchId: String): MatchTableData {
        // First round trip: the light match row supplies the tournament id. A missing match and a
        // match without a tournament both end in the same NoSuchElementException.
        val tournamentId = apolloClient.query(MatchLiteQuery(matchId = matchId)).execute().dataOrThrow().stat.football.stat_match_lite
            ?.matchCenterMatchFragment?.tournament?.id ?: throw NoSuchElementException("No match $matchId")
        // Second round trip, which needs both ids and so cannot start before the first returns.
        val data = apolloClient.query(GetMatchTableTabDataQuery(matchId, tournamentId)).execute().dataOrThrow().stat.football
        // The teams come from the light row, while the standings, brackets and season come from
        // the full match; both must be present.
        val teams = data.stat_match_lite?.matchTeams ?: throw NoSuchElementException("No match $matchId")
        val match = data.stat_match ?: throw NoSuchElementException("No match $matchId")
        // A missing side still gives a team, with an empty id, tag id and name.
        fun MatchTeamLiteFragment?.team() = MatchTeamInfo(this?.id.orEmpty(), this?.tag?.id.orEmpty(), this?.name.orEmpty(), null, null)
        val homeTeam = teams.home?.matchTeamLiteFragment.team()
        val awayTeam = teams.away?.matchTeamLiteFragment.team()
        // Builds one single-stage regular table. Each line is paired with its last results, whose
        // raw value maps through RESULTS, so WIN, DRAW and LOSS become results and any other value
        // becomes null.
        fun table(lines: List<Pair<TableLineFragment, List<LastMatchResultFragment>>>) = TableData(TableStageType.REGULAR, stages = listOf(TableStage(lines.map { (line, last) ->
            TableItem(
                id = line.team.id, teamId = line.team.tag?.id.orEmpty(), title = line.team.name, imageUrl = line.team.picture?.main,
                rank = line.rank, position = line.rank, games = line.played, wins = line.win, draws = line.draw, loses = line.loss,
                goalsDiff = line.goalDiff, scoredGoals = line.goalsFor, missedGoals = line.goalsAgainst, points = line.points,
                lastResults = last.map { TableMatchResultItem(it.match.id, RESULTS[it.result.rawValue]) }, legend = LEGENDS[line.current_outcome],
                rankChange = line.rankChange?.let { if (it > 0) TableRankChange.UP else if (it < 0) TableRankChange.DOWN else TableRankChange.STAYED },
            )
        })))
        // Null when the round has no standing, which leaves standings as an empty map rather than
        // null.
        val standing = match.round.roundFragment.teamStanding?.teamStandingFragment
        val season = match.season.teamSeasonPromotionFragment
        // Bracket matches carry no tournament, so the last two fields are null; missing team names
        // become empty strings.
        fun BracketMatchFragment.toMatch() = MatchCenterMatch(id, scheduledAt, matchStatus.rawValue, home?.pairTeamFragment?.name.orEmpty(),
            away?.pairTeamFragment?.name.orEmpty(), homeScore, awayScore, null, null)
        // Optional; when it is absent, both teams map to a pair of nulls.
        val promotion = match.teamsPromotion?.matchTeamsTournamentPromotionFragment
        // roundNumber is the number of the first tour whose name equals the match's round name, or
        // null when none does. Tours keep the server's order as pairs of number and name.
        return MatchTableData(
            teams = listOf(homeTeam, awayTeam),
            standings = standing?.let {
                // Three views of one standing, keyed total, home and away, each line paired with
                // the last five results of that view.
                mapOf(
                    "total" to table(it.total.map { l -> l.standingLineWithTotalFragment.let { f -> f.tableLineFragment to f.lastTotalMatches.lastFiveSeason.map { r -> r.lastMatchResultFragment } } }),
                    "home" to table(it.home.map { l -> l.standingLineWithHomeFragment.let { f -> f.tableLineFragment to f.lastHomeMatches.lastFiveSeason.map { r -> r.lastMatchResultFragment } } }),
                    "away" to table(it.away.map { l -> l.standingLineWithAwayFragment.let { f -> f.tableLineFragment to f.lastAwayMatches.lastFiveSeason.map { r -> r.lastMatchResultFragment } } }),
                )
            }.orEmpty(),
            duels = match.season.bracketsV2.flatMap { it.bracketFragment.layers }.flatMapIndexed { layer, it ->
                it.nodes.mapIndexedNotNull { index, node ->
                    val value = node.value ?: return@mapIndexedNotNull null
                    // A node holds a series, a single match or only a team. A series gives all its
                    // matches, a single match gives a list of one, and a bare team gives an empty
                    // list. Nodes with a null value were dropped above, and duel ids join the
                    // layer and node index, so node 3 of layer 2 is 2_3.
                    val items = value.onStatMatchSeriesLite?.items?.map { m -> m.bracketMatchFragment } ?: listOfNotNull(value.onStatMatchLite?.bracketMatchFragment)
                    val matches = items.map { m -> m.toMatch() }
                    // Set only for a node with exactly one match: winnerType HOME or AWAY picks
                    // that side's team, and any other value or none gives null.
                    val single = items.singleOrNull()?.let { m -> mapOf("HOME" to m.home?.pairTeamFragment, "AWAY" to m.away?.pairTeamFragment)[m.winnerType?.rawValue] }
                    val sides = items.flatMap { m -> listOfNotNull(m.home?.pairTeamFragment, m.away?.pairTeamFragment) }
                    // The winner is found in order: the series winner's id matched against the
                    // teams seen in its matches, then the single match's winner, then a bare team
                    // node's own name. If all fail, the duel has no winner.
                    val winner = value.onStatMatchSeriesLite?.winner?.id?.let { id -> sides.firstOrNull { it.id == id }?.name } ?: single?.name
                        ?: value.onStatTeamLite?.pairTeamFragment?.name
                    // The title is the first match's pairing, such as "A - B", else the bare
                    // team's name, else an empty string.
                    MatchTableDuel("${layer}_$index", it.round.name, matches.firstOrNull()?.let { m -> "${m.homeTeam} - ${m.awayTeam}" }
                        ?: value.onStatTeamLite?.pairTeamFragment?.name.orEmpty(), winner, matches)
                }
            },
            promotion = mapOf(
                homeTeam.id to (promotion?.home?.place to promotion?.home?.tourName),
                awayTeam.id to (promotion?.away?.place to promotion?.away?.tourName),
            ),
            tours = season.tours.map { it.number to it.name },
            roundNumber = season.tours.firstOrNull { it.name == match.round.roundFragment.name }?.number,
        )
    }

    /**
     * A missing match or season yields an empty list rather than an exception.
     */
    suspend fun loadRoundMatches(matchId: String, number: Int): List<MatchCenterMatch> =
        apolloClient.query(TournamentRoundMatchesQuery(matchId, number)).execute().dataOrThrow().stat.football.stat_match
            ?.season?.roundMatches.orEmpty().map { it.matchCenterMatchFragment.toMatch() }

    /**
     * Same empty-list fallback as loadRoundMatches; players come paired with the server's value
     * for them.
     */
    suspend fun loadTournamentTopPlayers(matchId: String): TournamentTopPlayers =
        TournamentTopPlayers(apolloClient.query(TournamentTopPlayersQuery(matchId)).execute().dataOrThrow().stat.football.stat_match
            ?.season?.topPlayers.orEmpty().map { it.player.overviewPlayerFragment.toPerson() to it.value })

    /** This device's reaction to a news item or post, or its taking back. */
    suspend fun react(contentId: String): VoteModel =
        apolloClient.mutation(ReactToContentMutation(contentId = contentId)).execute().dataOrThrow().react_to_content.contentFragment
            .let { VoteModel(it.id, it.reactions, it.reacted) }

    /**
     * Returns the server's boolean answer unchanged.
     */
    suspend fun report(contentId: String, reason: String): Boolean =
        apolloClient.mutation(ReportContentMutation(contentId = contentId, reason = reason)).execute().dataOrThrow().report_content

    /**
     * Only LIVE and CLOSED map to live and ended. Every other status, including ones this code
     * does not list, counts as not started.
     */
    private fun matchState(status: String) = when (status) {
        "LIVE" -> MatchState.MATCH_LIVE
        "CLOSED" -> MatchState.MATCH_ENDED
        else -> MatchState.MATCH_NOT_STARTED
    }

    /**
     * The tag id may be null; the shirt number is passed through as the server sends it.
     */
    private fun OverviewPlayerFragment.toPerson() = MatchPerson(id, tag?.id, name, number)

    /**
     * RESULTS maps the server's last-match outcomes to result states, and LEGENDS maps a table
     * line's current outcome to a zone.
     */
    private companion object {
        /** The server's names of the zones of a table. */
        val RESULTS = mapOf("WIN" to MatchResultState.WIN, "DRAW" to MatchResultState.DRAW, "LOSS" to MatchResultState.LOSE)

        // Outcome names outside these three give a null legend at every lookup site.
        val LEGENDS = mapOf(
            "Champions" to TournamentLegend.CHAMPIONS_LEAGUE,
            "Continental" to TournamentLegend.EUROPA_LEAGUE,
            "Relegation" to TournamentLegend.RELEGATION,
        )
    }
}

/**
 * isNews is true only when kind is exactly "news", and any other kind gives false. Being internal,
 * this mapping is shared with MainFeedNetworkSource.
 */
internal fun ContentFragment.toContent() = MatchContentModel(id, kind == "news", title, author, commentsCount, reactions, reacted)
