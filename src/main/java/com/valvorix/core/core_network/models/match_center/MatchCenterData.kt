package com.valvorix.core.core_network.models.match_center

import com.valvorix.common.common_models.domain.match_center.MatchCenterMatch

/** A day of the match centre: its [date], the days that have matches, and that day's matches by kick-off. */
data class MatchCenterData(val date: Long, val matchDays: List<Long>, val matches: List<MatchCenterMatch>)
