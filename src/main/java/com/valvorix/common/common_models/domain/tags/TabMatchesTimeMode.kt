package com.valvorix.common.common_models.domain.tags

/** A team's or tournament's matches: the coming ones or the results. */
enum class TabMatchesTimeMode { CALENDAR, RESULTS }
