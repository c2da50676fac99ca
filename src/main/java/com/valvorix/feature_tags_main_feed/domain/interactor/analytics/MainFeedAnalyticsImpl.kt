/*
 * Turns main feed UI events into calls on a single AnalyticsTracker. Most handlers wrap their
 * argument in one event object and pass it to track. trackTagMainScreen instead chooses a screen
 * analytics type from the tag category and passes it to trackTagScreen. No state is kept between
 * calls, so the handlers can be called in any order.
 */
package com.valvorix.feature_tags_main_feed.domain.interactor.analytics

import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.CustomMainAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.MainAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.OpenMatchFromTeaserAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.OpenPlayerRankingStatsWidgetAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.OpenStatsRankingStatsWidgetAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.PersonMainAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdClickAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdShownAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.RankingStatsWidgetShownAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ShowReportDialogEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagCustomMainScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagPersonMainScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTeamMainScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTournamentMainScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TeamMainAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.TournamentMainAnalyticsParam

class MainFeedAnalyticsImpl(private val analytics: AnalyticsTracker) : MainFeedAnalytics {

    override fun onProgrammaticAdClick(adUnitId: String) {
        // The click event and the shown event below both take the same adUnitId argument as their
        // only payload.
        analytics track ProgrammaticAdClickAnalyticsEvent(adUnitId)
    }

    override fun onProgrammaticAdShown(adUnitId: String) {
        analytics track ProgrammaticAdShownAnalyticsEvent(adUnitId)
    }

    override fun onShowReportDialog(postId: String) {
        // The second argument is the fixed literal "post", so every report dialog event sent from
        // here carries that string next to the post id.
        analytics track ShowReportDialogEvent(postId, "post")
    }

    override fun onOpenMatchFromTeaser(matchId: String) {
        analytics track OpenMatchFromTeaserAnalyticsEvent(matchId)
    }

    override fun trackTagMainScreen(
        tagId: String,
        tagCategory: TagCategory,
    ) {
        // Each football and non-football pair maps to the same screen event. For example,
        // FOOTBALL_TEAM and NON_FOOTBALL_TEAM with tagId "t1" both send a
        // TagTeamMainScreenAnalytics that wraps MainAnalyticsParam("t1"). Any category not listed
        // reaches the else branch, and nothing is tracked for it.
        when (tagCategory) {
            TagCategory.FOOTBALL_PERSON, TagCategory.NON_FOOTBALL_PERSON -> {
                // The tag id is wrapped twice, first in MainAnalyticsParam and then in the
                // category-specific param type that the screen event takes.
                analytics trackTagScreen TagPersonMainScreenAnalytics(
                    PersonMainAnalyticsParam(
                        MainAnalyticsParam(
                            tagId,
                        ),
                    ),
                )
            }

            TagCategory.FOOTBALL_TEAM, TagCategory.NON_FOOTBALL_TEAM -> {
                analytics trackTagScreen TagTeamMainScreenAnalytics(
                    TeamMainAnalyticsParam(
                        MainAnalyticsParam(
                            tagId,
                        ),
                    ),
                )
            }

            TagCategory.FOOTBALL_TOURNAMENT, TagCategory.NON_FOOTBALL_TOURNAMENT -> {
                analytics trackTagScreen TagTournamentMainScreenAnalytics(
                    TournamentMainAnalyticsParam(
                        MainAnalyticsParam(
                            tagId,
                        ),
                    ),
                )
            }

            // CUSTOM has no football variant, so it is the only branch that matches a single
            // category.
            TagCategory.CUSTOM -> {
                analytics trackTagScreen TagCustomMainScreenAnalytics(
                    CustomMainAnalyticsParam(
                        MainAnalyticsParam(
                            tagId,
                        ),
                    ),
                )
            }

            else -> Unit
        }
    }

    /**
     * Unlike the two ranking-stats events that follow, this event carries an id, here the player
     * id.
     */
    override fun onOpenPlayerRankingStats(playerId: String) {
        analytics track OpenPlayerRankingStatsWidgetAnalyticsEvent(playerId)
    }

    /**
     * This event takes no arguments, so a new, empty event object is built on every call.
     */
    override fun onOpenStatsRankingStats() {
        analytics track OpenStatsRankingStatsWidgetAnalyticsEvent()
    }

    /**
     * This one is also built without arguments on each call, the same as the event above.
     */
    override fun onRankingStatsWidgetShown() {
        analytics track RankingStatsWidgetShownAnalyticsEvent()
    }

}
