/*
 * Turns a TagsMainScreenState into the ordered list of tab models for a tag screen. getPages sends
 * each standard TagsTab through createTabPage and drops tabs that have no page for the current
 * category. It then appends one model per custom tab. Page models carry a lambda rather than a
 * fragment, so a fragment is built only when that lambda is invoked, reading the state that was
 * passed to getPages. The category decides whether calendar, statistics and transfers appear and
 * which fragment each builds, and team statistics become a squad redirect instead of a page.
 */
package com.valvorix.features.tags.feature_tags_main.presentation.screen

import com.valvorix.common.common_models.domain.tags.TabMatchesTimeMode
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagCustomTab
import com.valvorix.common.common_models.domain.tags.TagsTab
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.feature_tag_custom_tab.presentation.screen.CustomTabFragment
import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedFragment
import com.valvorix.features.feed.feature_feed_news.presentation.screen.NewsFeedFragment
import com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.PostsFeedFragment
import com.valvorix.features.tags.feature_tag_career.presentation.screen.CareerFragment
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.TagTeamMatchesFragment
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.TagTournamentMatchesFragment
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadFragment
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.TagPersonStatisticsFragment
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.TagTournamentStatisticsFragment
import com.valvorix.features.tags.feature_tag_table.presentation.screen.TableFragment
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.TagTeamTransfersFragment
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.TagTournamentTransfersFragment
import com.valvorix.features.tags.feature_tags_main.presentation.model.RedirectDirection
import com.valvorix.features.tags.feature_tags_main.presentation.model.TagCustomPageUIModel
import com.valvorix.features.tags.feature_tags_main.presentation.model.TagPageUIModel
import com.valvorix.features.tags.feature_tags_main.presentation.model.TagRedirectTabUIModel
import com.valvorix.features.tags.feature_tags_main.presentation.model.TagTitledUIModel

class TagsMainPagesProvider(private val resourceManager: ResourceManager) {

    /**
     * Standard tabs come first, in state.tabs order, followed by custom tabs in state.customTabs
     * order; only standard tabs can be dropped. For example, with tabs [MAIN, CALENDAR], category
     * FOOTBALL_PERSON and one custom tab with an empty redirectUrl, the result is the MAIN page
     * followed by the custom page, because CALENDAR yields null.
     */
    fun getPages(state: TagsMainScreenState): List<TagTitledUIModel> {
        // Custom tabs with a redirect URL become redirect tabs instead of hosting a fragment
        return state.tabs.mapNotNull { createTabPage(it, state) }
            .plus(state.customTabs.map { if (it.redirectUrl.isNotEmpty()) createRedirectTab(it) else createCustomTabPage(it, state) })
    }

    /**
     * The when has no else branch, so adding a TagsTab constant will not compile until it is
     * handled here. MAIN, NEWS, POSTS, CAREER, SQUAD and TABLE always produce a page, while
     * STATISTICS, CALENDAR and TRANSFERS depend on state.category and may return null.
     */
    private fun createTabPage(tab: TagsTab, state: TagsMainScreenState): TagTitledUIModel? {
        val fragment = when (tab) {
            // Each lambda reads state only when invoked, so no fragment is created while the list
            // is being built.
            TagsTab.MAIN -> TagPageUIModel(
                resourceManager.getString(R.string.p5),
                { MainFeedFragment.newInstance(state.tagId, state.category, state.tagName, state.tagSlug, state.tagHru) },
                TagsTab.MAIN,
            )
            TagsTab.NEWS -> TagPageUIModel(
                resourceManager.getString(R.string.y6),
                {
                    NewsFeedFragment.newInstance(
                        tags = state.tagId,
                        scope = state.category,
                        nameTag = state.tagName,
                        slug = state.tagSlug,
                        hru = state.tagHru,
                        needDivider = false,
                        needLog = true,
                        needLoading = true,
                    )
                },
                TagsTab.NEWS,
            )
            TagsTab.POSTS -> TagPageUIModel(
                resourceManager.getString(R.string.x0),
                {
                    // The posts feed gets isLazy set to true, whereas the news feed above gets
                    // needLog and needLoading.
                    PostsFeedFragment.newInstance(
                        tags = state.tagId,
                        scope = state.category,
                        nameTag = state.tagName,
                        slug = state.tagSlug,
                        hru = state.tagHru,
                        needDivider = false,
                        isLazy = true,
                    )
                },
                TagsTab.POSTS,
            )
            TagsTab.CAREER -> TagPageUIModel(
                resourceManager.getString(R.string.M0),
                { CareerFragment.newInstance(state.tagId, state.tagHru, state.category, state.careerFilter) },
                TagsTab.CAREER,
            )
            // The squad page receives state.subTab, the same value the statistics branch forwards.
            TagsTab.SQUAD -> TagPageUIModel(
                resourceManager.getString(R.string.b5),
                { SquadFragment.newInstance(state.tagId, state.tagHru, state.category, state.subTab) },
                TagsTab.SQUAD,
            )
            // The result can be a redirect model rather than a page, which is why createTabPage
            // returns TagTitledUIModel.
            TagsTab.STATISTICS -> createStatisticsPage(state = state, subTab = state.subTab)
            TagsTab.CALENDAR -> createCalendarPage(state)
            TagsTab.TABLE -> TagPageUIModel(
                resourceManager.getString(R.string.Ea),
                { TableFragment.newInstance(state.tagId, state.tagHru, state.category) },
                TagsTab.TABLE,
            )
            TagsTab.TRANSFERS -> createTransfersPage(state)
        }
        return fragment
    }

    /**
     * Both the lambda and the model take state.tagId and tab.tabHru, so the fragment that opens
     * matches the identifiers stored on the model; tab.id is kept only on the model.
     */
    private fun createCustomTabPage(
        tab: TagCustomTab,
        state: TagsMainScreenState,
    ): TagCustomPageUIModel {
        return TagCustomPageUIModel(
            title = tab.title,
            fragment = { CustomTabFragment.newInstance(tagId = state.tagId, tabHru = tab.tabHru) },
            id = tab.id,
            tagId = state.tagId,
            tabHru = tab.tabHru,
        )
    }

    /**
     * Only tournament and team categories get a calendar, and both use the L5 title. For a team,
     * the last argument is true only when matchesTimeMode is RESULTS; any other mode passes false.
     */
    private fun createCalendarPage(state: TagsMainScreenState): TagPageUIModel? {
        return when (state.category) {
            TagCategory.FOOTBALL_TOURNAMENT -> TagPageUIModel(
                resourceManager.getString(R.string.L5),
                { TagTournamentMatchesFragment.newInstance(state.tagId, state.tagHru, state.tournamentId) },
                TagsTab.CALENDAR,
            )
            TagCategory.FOOTBALL_TEAM -> TagPageUIModel(
                resourceManager.getString(R.string.L5),
                { TagTeamMatchesFragment.newInstance(state.tagId, state.tagHru, state.teamId, state.matchesTimeMode == TabMatchesTimeMode.RESULTS) },
                TagsTab.CALENDAR,
            )
            else -> null
        }
    }

    /**
     * getPages calls this only when redirectUrl is not empty, and the URL is passed through
     * unchanged as a RedirectDirectionHru.
     */
    private fun createRedirectTab(redirectTab: TagCustomTab): TagRedirectTabUIModel {
        return TagRedirectTabUIModel(
            title = redirectTab.title,
            direction = RedirectDirection.RedirectDirectionHru(redirectTab.redirectUrl),
        )
    }

    /**
     * subTab is used only for tournaments. Team redirects to the squad's statistics, and
     * person ignores subTab.
     */
    private fun createStatisticsPage(
        state: TagsMainScreenState,
        subTab: String,
    ): TagTitledUIModel? {
        // Because of the team branch, redirect models can come from standard tabs as well as from
        // custom tabs. Any category other than team, person or tournament drops the statistics
        // tab.
        return when (state.category) {
            TagCategory.FOOTBALL_TEAM -> TagRedirectTabUIModel(
                resourceManager.getString(R.string.ua),
                RedirectDirection.Squad,
            )
            // The person page is keyed by tagId and tagObjectId, not by tagHru.
            TagCategory.FOOTBALL_PERSON -> TagPageUIModel(
                resourceManager.getString(R.string.ua),
                { TagPersonStatisticsFragment.newInstance(state.tagId, state.tagObjectId) },
                TagsTab.STATISTICS,
            )
            TagCategory.FOOTBALL_TOURNAMENT -> TagPageUIModel(
                resourceManager.getString(R.string.ua),
                { TagTournamentStatisticsFragment.newInstance(state.tagId, state.tagHru, subTab) },
                TagsTab.STATISTICS,
            )
            else -> null
        }
    }

    /**
     * Transfers exist only for tournament and team categories. The tournament factory takes hru
     * before id positionally, while the team factory uses named id and hru arguments, so the two
     * call sites must not be swapped or copied across.
     */
    private fun createTransfersPage(state: TagsMainScreenState): TagPageUIModel? {
        return when (state.category) {
            TagCategory.FOOTBALL_TOURNAMENT -> TagPageUIModel(
                resourceManager.getString(R.string.sb),
                { TagTournamentTransfersFragment.newInstance(state.tagHru, state.tagId) },
                TagsTab.TRANSFERS,
            )
            TagCategory.FOOTBALL_TEAM -> TagPageUIModel(
                resourceManager.getString(R.string.sb),
                {
                    TagTeamTransfersFragment.newInstance(
                        id = state.tagId,
                        hru = state.tagHru,
                    )
                },
                TagsTab.TRANSFERS,
            )
            else -> null
        }
    }
}
