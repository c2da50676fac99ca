package com.valvorix.common.common_models.domain.match_new

/** The tabs of a match's page. */
enum class MatchTab { MAIN, STATISTICS, TABLE, SQUAD, BROADCAST, CHAT }
