package com.valvorix.common.common_models.domain.match

import com.valvorix.common.common_models.domain.match_center.MatchCenterMatch

/** A choice of a match list: a tournament by its id, or a round by its number, with its title. */
data class MatchFilter(val id: String, val title: String)

/** A team's match list filters: the tournaments it plays in. */
data class MatchFilters(val tournaments: List<MatchFilter>)

/** A tournament's calendar: its rounds, the one shown ([selected]) and its matches. */
data class MatchFiltersData(val filters: List<MatchFilter>, val selected: String, val matches: List<MatchCenterMatch>)
