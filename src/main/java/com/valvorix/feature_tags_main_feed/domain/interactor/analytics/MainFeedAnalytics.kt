/*
 * Declares the analytics events the main tab reports: screen tracking, report dialog, match
 * teaser, the ranking widget and programmatic ad clicks and impressions.
 */
package com.valvorix.feature_tags_main_feed.domain.interactor.analytics

import com.valvorix.common.common_models.domain.tags.TagCategory

interface MainFeedAnalytics {
    fun onProgrammaticAdClick(adUnitId: String)
    fun onProgrammaticAdShown(adUnitId: String)
    fun onShowReportDialog(postId: String)
    fun onOpenMatchFromTeaser(matchId: String)
    fun trackTagMainScreen(tagId: String, tagCategory: TagCategory)
    fun onOpenPlayerRankingStats(playerId: String)
    fun onOpenStatsRankingStats()
    fun onRankingStatsWidgetShown()
}
