package com.valvorix.common.common_models.domain

/** A team's result in a match. */
enum class MatchResultState { WIN, DRAW, LOSE }
