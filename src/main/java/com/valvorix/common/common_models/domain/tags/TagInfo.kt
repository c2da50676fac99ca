package com.valvorix.common.common_models.domain.tags

/** A tag page: what it is about, the object behind it and the tabs the server gives it. */
data class TagInfo(
    val id: String,
    val name: String,
    val category: TagCategory,
    val logoUrl: String,
    val subtitle: String,
    val hru: String,
    val objectId: String,
    val tabs: List<String>,
    val customTabs: List<TagCustomTab>,
    val deepLink: String = "tags/$hru",
    val isFavorite: Boolean = false,
)
