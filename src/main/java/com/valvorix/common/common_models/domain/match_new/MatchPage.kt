package com.valvorix.common.common_models.domain.match_new

/** Which tabs a match's page has. */
data class MatchInfo(val matchId: String, val tabs: List<MatchTab>)

/** What a match page's header shows; [status] is NOT_STARTED, LIVE or CLOSED. */
data class MatchHeaderData(
    val matchId: String,
    val status: String,
    val startMillis: Long,
    val home: MatchHeaderTeam,
    val away: MatchHeaderTeam,
    val homeScore: Int?,
    val awayScore: Int?,
    val tournamentTagId: String?,
    val tournamentName: String?,
    val tour: String?,
    val goals: List<MatchGoal>,
    val otherLegs: List<MatchLeg>,
)

data class MatchHeaderTeam(val tagId: String, val name: String, val logo: String?, val redCards: Int)

data class MatchGoal(val playerTagId: String?, val playerName: String, val minute: Int, val isHome: Boolean)

/** Another leg of the same tie. */
data class MatchLeg(val matchId: String, val title: String, val score: String)

/** The votes for HOME, DRAW and AWAY; [voted] is the option this device voted for, if it did. */
data class MatchPollModel(val home: Int, val draw: Int, val away: Int, val voted: String?)
