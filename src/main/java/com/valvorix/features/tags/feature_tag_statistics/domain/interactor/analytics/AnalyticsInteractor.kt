/*
 * Reports person statistics events to the tracker, all under one category, with the tag or match
 * id as the value.
 */
package com.valvorix.features.tags.feature_tag_statistics.domain.interactor.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker

/** What the statistics screens report to analytics. */
class AnalyticsInteractor(private val analyticsTracker: AnalyticsTracker) {
    fun trackScreenShown(tagId: String) = analyticsTracker.trackAction(CATEGORY, "screen_shown", tagId)

    fun trackMatchClick(matchId: String) = analyticsTracker.trackAction(CATEGORY, "match_click", matchId)

    private companion object {
        // The shared category for every event sent here.
        const val CATEGORY = "person_statistics"
    }
}
