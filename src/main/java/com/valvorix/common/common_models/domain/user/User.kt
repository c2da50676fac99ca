package com.valvorix.common.common_models.domain.user

/** The signed-in user as a screen's toolbar shows them. */
data class User(val image: String)
