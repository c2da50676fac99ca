package com.valvorix.common.common_models.domain.match

/** Where a match stands. */
enum class MatchState { MATCH_NOT_STARTED, MATCH_LIVE, MATCH_ENDED }
