/*
 * Models for a player or coach card: identity, shirt numbers, transfers, group items and teams.
 * Each picture is an optional string.
 */
package com.valvorix.common.common_models.domain.player

/**
 * Tells a player card apart from a coach card, since both use the same PlayerData shape.
 */
enum class FootballPersonType { PLAYER, COACH }

/** A player's card: who they are and the clubs of their career, newest first. */
data class PlayerData(
    val id: String,
    val type: FootballPersonType,
    val name: String,
    val country: String,
    val city: String,
    val number: Int,
    val secondNumber: Int,
    val transfers: List<PlayerTransfer>,
    val groupItems: List<PlayerGroupItem>?,
    val teams: List<PlayerTeam>,
)

/**
 * fee and currency are separate nullable fields, and date stays an unparsed string.
 */
data class PlayerTransfer(
    val name: String,
    val picture: String?,
    val type: String,
    val fee: Int?,
    val currency: String?,
    val date: String,
)

data class PlayerGroupItem(val name: String, val picture: String?)

data class PlayerTeam(val name: String, val picture: String?)
