package com.valvorix.common.common_models.domain.season

/** The seasons a player or team has data for, newest first, and the one to show first. */
data class SeasonsData(
    val seasons: List<Season>,
    val selectedSeasonId: String?,
)

/** A season (seasonId) as shown in filters: its name and the tournaments played in it. */
data class Season(
    val id: String,
    val seasonId: String,
    val name: String,
    val tournaments: List<Tournament>,
)

data class Tournament(
    val id: String,
    val name: String,
)
