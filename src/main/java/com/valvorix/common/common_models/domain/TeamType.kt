package com.valvorix.common.common_models.domain

/** A club, or a national team, whose squad is called up. */
enum class TeamType { CLUB, NATIONAL }
