package com.valvorix.core.core_network.models

import com.valvorix.common.common_models.domain.match_center.MatchCenterMatch

/** A page of a match list, and the link to the next one, if there is one. */
data class MatchesResponse(val matches: List<MatchCenterMatch>, val nextLink: String?)
