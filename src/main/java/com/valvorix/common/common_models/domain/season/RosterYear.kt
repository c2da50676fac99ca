package com.valvorix.common.common_models.domain.season

/** A year a team has a roster for. */
data class RosterYear(val year: Int)
