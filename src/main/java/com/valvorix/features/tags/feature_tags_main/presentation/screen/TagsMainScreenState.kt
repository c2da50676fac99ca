/*
 * Keeps the tag page's state as one immutable value. Every field has a default, so the no-argument
 * instance stands for a page before its tag loads: isLoading is true, the strings are empty and
 * the lists hold nothing.
 */
package com.valvorix.features.tags.feature_tags_main.presentation.screen

import com.valvorix.common.common_models.domain.tags.TabMatchesTimeMode
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagCustomTab
import com.valvorix.common.common_models.domain.tags.TagsTab

/** A tag page: the loaded tag, its tabs, and what the screen was opened with. */
data class TagsMainScreenState(
    val tagId: String = "",
    val tagName: String = "",
    val category: TagCategory = TagCategory.ALL,
    val tagLogo: String = "",
    val subtitle: String = "",
    val deepLink: String = "",
    val tagSlug: String = "",
    val tagHru: String = "",
    val tagObjectId: String = "",
    val teamId: String = "",
    val tournamentId: String = "",
    val careerFilter: String = "",
    val subTab: String = "",
    val seasonId: Int? = null,
    val seasonName: String? = null,
    val matchesTimeMode: TabMatchesTimeMode? = null,
    val tabs: List<TagsTab> = emptyList(),
    val customTabs: List<TagCustomTab> = emptyList(),
    val isFavorite: Boolean = false,
    val startTab: TagsTab? = null,
    val isLoading: Boolean = true,
    val isError: Boolean = false,
) {
    companion object {
        /**
         * The selected id becomes subTab, and a null id becomes an empty string. Every other field
         * keeps its default.
         */
        fun initial(selectedId: String?) = TagsMainScreenState(subTab = selectedId.orEmpty())
    }
}
