package com.valvorix.common.common_models.domain

/** A list item that is given its id. */
abstract class BaseDisplayableItem(override val id: String) : DisplayableItem
