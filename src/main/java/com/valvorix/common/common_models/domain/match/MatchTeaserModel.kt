package com.valvorix.common.common_models.domain.match

import com.valvorix.common.common_models.domain.match_center.MatchCenterMatch

/** A match as lists show it: the match centre's match. */
typealias MatchTeaserModel = MatchCenterMatch
