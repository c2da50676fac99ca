/*
 * Defines the tag page's one-off events. Two carry data, a share link and a toolbar icon, and six
 * are objects that each name a section to open.
 */
package com.valvorix.features.tags.feature_tags_main.presentation.screen

sealed class TagsMainSideEffect {
    data class ShareLink(val link: String) : TagsMainSideEffect()
    data class ToolbarIcon(val icon: String) : TagsMainSideEffect()
    data object OpenCalendar : TagsMainSideEffect()
    data object OpenCareer : TagsMainSideEffect()
    data object OpenSquad : TagsMainSideEffect()
    data object OpenStatistic : TagsMainSideEffect()
    data object OpenTable : TagsMainSideEffect()
    data object OpenTransfers : TagsMainSideEffect()
}
