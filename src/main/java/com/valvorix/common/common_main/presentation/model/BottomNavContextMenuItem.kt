package com.valvorix.common.common_main.presentation.model

import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs

/** A section of a bottom tab, as its long-press menu lists it. */
data class BottomNavContextMenuItem(val tab: BottomTabs, val type: BottomNavContextMenuType, val title: String)

enum class BottomNavContextMenuType { POSTS, SETTINGS, CALENDAR, RESULTS, TABLE, MATCH_CENTER, LINE_UP, TRANSFERS, CLUB_FEED, FOOTBALL_NEWS }
