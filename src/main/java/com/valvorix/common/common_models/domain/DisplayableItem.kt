package com.valvorix.common.common_models.domain

/** An item of a screen's list, keyed by its id. */
interface DisplayableItem {
    val id: String
}
