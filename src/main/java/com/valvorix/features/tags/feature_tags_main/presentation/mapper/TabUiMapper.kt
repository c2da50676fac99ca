package com.valvorix.features.tags.feature_tags_main.presentation.mapper

import com.valvorix.common.common_models.domain.tags.TagsTab

/** The server's tab names as the page's built-in tabs, in the server's order; unknown names are dropped. */
class TabUiMapper {
    fun map(tabs: List<String>): List<TagsTab> = tabs.mapNotNull { name -> TagsTab.entries.find { it.name.equals(name, ignoreCase = true) } }
}
