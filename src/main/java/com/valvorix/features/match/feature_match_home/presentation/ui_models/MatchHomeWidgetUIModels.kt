package com.valvorix.features.match.feature_match_home.presentation.ui_models

import com.valvorix.common.common_models.domain.DisplayableItem
import com.valvorix.common.common_models.domain.match_new.MatchOdds

/** Ends a table widget with the link to the whole table. */
object TableSpaceMarker : DisplayableItem {
    override val id = "table_space_marker_item_id"
}

/** Ends a table widget. */
object TableEndMarker : DisplayableItem {
    override val id = "table_end_marker_item_id"
}

/** A widget's button, such as the link to more statistics. */
data class MatchButtonUIModel(override val id: String, val title: String) : DisplayableItem

/** Goals and cards by minute; the selected one shows its player. */
data class MatchEventsUIModel(override val id: String, val events: List<Event>, val selectedId: String) : DisplayableItem {
    data class Event(val id: String, val text: String, val isHome: Boolean, val playerTagId: String?, val playerName: String)
}

/** The chosen team's information: its coach, next match and links to its tag page. */
data class MatchInfoUIModel(
    override val id: String,
    val teams: List<Pair<String, String>>,
    val selectedTeamId: String,
    val coach: String?,
    val nextMatchId: String?,
    val nextMatch: String?,
) : DisplayableItem

data class MatchOddsUIModel(override val id: String, val odds: List<MatchOdds>) : DisplayableItem

/** A news item or post about the match; [canModerate] when the user may edit, delete or hide it. */
data class MatchContentUIModel(
    override val id: String,
    val isNews: Boolean,
    val title: String,
    val author: String,
    val commentsCount: Int,
    val reactions: Int,
    val reacted: Boolean,
    val canModerate: Boolean,
) : DisplayableItem
