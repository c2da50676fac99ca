/*
 * Turns a match id and an ordered list of tabs into page models for the match screen, each with a
 * localized title and a factory for that tab's fragment. getPageModels maps every tab through
 * getPageModel, keeping order and duplicates, so the pages follow the tab list exactly. No
 * fragment is built here: each page holds a lambda that makes a new fragment every time it is
 * invoked.
 */
package com.valvorix.features.match.feature_match_main.presentation.screen

import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.feature_chat.presentation.screen.chat.ChatFragment
import com.valvorix.features.match.feature_match_home.presentation.screen.MatchHomeFragment
import com.valvorix.features.match.feature_match_main.presentation.screen.model.MatchPageUIModel
import com.valvorix.features.match.feature_match_broadcast.presentation.screen.MatchBroadcastFragment
import com.valvorix.features.match.feature_match_squad.presentation.screen.MatchSquadFragment
import com.valvorix.features.match.feature_match_table.presentation.screen.MatchTableFragment
import com.valvorix.features.match.feature_match_statistics.presentation.screen.MatchStatisticsFragment

class MatchMainPagesProvider(private val resourceManager: ResourceManager) {
    /**
     * The when is an expression with no else branch, so every MatchTab value needs a case; adding
     * a tab constant stops compilation until a branch is written here.
     */
    private fun getPageModel(matchId: String, tab: MatchTab) = when (tab) {
        MatchTab.MAIN -> {
            // Title is resolved now, while the fragment lambda only captures matchId and defers
            // creation until it is called.
            MatchPageUIModel(
                title = resourceManager.getString(R.string.match_tab_main),
                fragment = { MatchHomeFragment.newInstance(matchId) },
                tab = tab
            )
        }

        // The chat page is embedded in the pager, so it is created with isFullScreen and
        // closedVideoPlayer both false.
        MatchTab.CHAT ->
            MatchPageUIModel(
                title = resourceManager.getString(R.string.match_tab_chat),
                fragment = {
                    ChatFragment.newInstance(
                        matchId = matchId,
                        isFullScreen = false,
                        closedVideoPlayer = false
                    )
                },
                tab = tab

            )

        MatchTab.STATISTICS ->
            MatchPageUIModel(
                title = resourceManager.getString(R.string.match_tab_statistics),
                fragment = { MatchStatisticsFragment.newInstance(matchId) },
                tab = tab
            )

        MatchTab.SQUAD -> MatchPageUIModel(
            title = resourceManager.getString(R.string.match_tab_squad),
            fragment = { MatchSquadFragment.newInstance(matchId) },
            tab = tab

        )

        MatchTab.TABLE -> MatchPageUIModel(
            title = resourceManager.getString(R.string.match_tab_table),
            fragment = { MatchTableFragment.newInstance(matchId) },
            tab = tab

        )

        MatchTab.BROADCAST -> MatchPageUIModel(
            title = resourceManager.getString(R.string.match_tab_broadcast),
            fragment = { MatchBroadcastFragment.newInstance(matchId) },
            tab = tab

        )
    }

    /**
     * Example: tabs [MAIN, CHAT] give two models titled from match_tab_main and match_tab_chat, in
     * that order; an empty list gives an empty list.
     */
    fun getPageModels(matchId: String, tabs: List<MatchTab>) = tabs.map { tab ->
        getPageModel(matchId, tab)
    }
}
