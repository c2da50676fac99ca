package com.valvorix.features.tags.feature_tag_table.domain.interactor.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

/** The table tab's analytics: a team opened from the table. */
class TableAnalyticsInteractor(private val analyticsTracker: AnalyticsTracker) {
    fun openTeam(teamTagId: String) = analyticsTracker track AnalyticsEvent(category = "tag_table", name = "open_team", label = teamTagId)
}
