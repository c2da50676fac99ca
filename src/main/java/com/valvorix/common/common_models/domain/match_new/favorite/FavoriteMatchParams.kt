package com.valvorix.common.common_models.domain.match_new.favorite

/** A favourite match: its id and kick-off time. */
data class FavoriteMatchParams(val id: String, val startTime: Long)
