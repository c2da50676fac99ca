package com.valvorix.common.common_models.domain.transfers

/** A player's move to [toTeam] (from [fromTeam], if any) on [date] (yyyy-MM-dd), for [fee] in [currency] if paid. */
data class Transfer(
    val playerName: String,
    val playerTagId: String?,
    val fromTeam: String?,
    val toTeam: String,
    val fee: Int?,
    val currency: String?,
    val date: String,
)
