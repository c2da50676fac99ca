package com.valvorix.common.common_models.domain.statistics

/** A season's players' ranking: its scorers, most goals first. */
typealias PlayersRanking = TournamentTopPlayers

/** A team in a ranking, with its tag to open. */
data class RankedTeam(val tagId: String?, val name: String)

/** A season's teams' ranking: the goals each scored, most first. */
data class TeamsRanking(val teams: List<Pair<RankedTeam, Int>>)

/** A season's scorers, for a table's top players. */
typealias TopPlayersData = TournamentTopPlayers
