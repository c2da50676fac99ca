/*
 * Turns user actions on the transfers screen into analytics records sent through one
 * AnalyticsTracker. Each method builds a single event or screen object and sends it at once, and
 * no state is kept between calls. Opening a tournament is reported as a screen view through
 * trackScreen; every other action goes through trackEvent.
 */
package com.valvorix.features.tags.feature_tag_transfers.data.analitics

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.OpenPlayerFromTransfersAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.SelectPeriodTransfersAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ShowMoreTransfersAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTournamentTransferParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTournamentTransferScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TournamentTransferParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.TransfersNewsAnalyticsEvent
import com.valvorix.features.tags.feature_tag_transfers.domen.analitics.TransfersAnalytics

internal class TransfersAnalyticsImpl(
    private val analytics: AnalyticsTracker
): TransfersAnalytics {

    /**
     * The player id is forwarded unchanged as the only event field.
     */
    override fun openPlayer(
        playerId: String
    ) {
        analytics.trackEvent(
            OpenPlayerFromTransfersAnalyticsEvent(
                playerId = playerId
            )
        )
    }

    override fun openTournament(
        tournamentId: String
    ) {
        // Reported as a screen view, with the tournament id nested inside two parameter wrappers.
        analytics.trackScreen(
            TagTournamentTransferScreenAnalytics(
                eventAnalytics = TagTournamentTransferParam(
                    TournamentTransferParam(
                        tournamentId = tournamentId
                    )
                )
            )
        )
    }

    /**
     * Carries no parameters; only the fact of opening is recorded.
     */
    override fun openNews() {
        analytics.trackEvent(
            TransfersNewsAnalyticsEvent()
        )
    }

    /**
     * The period id is sent as given, and only the window name is normalised.
     */
    override fun selectPeriod(
        selectedPeriodId: Int,
        windowName: String
    ) {
        // Kotlin's lowercase() is locale-independent, so "Summer" becomes "summer" on every
        // device.
        val lowercaseWindowName = windowName.lowercase()
        analytics.trackEvent(
            SelectPeriodTransfersAnalyticsEvent(
                selectedPeriodId = selectedPeriodId,
                selectedPeriodName = lowercaseWindowName
            )
        )
    }

    /**
     * Like openNews, this records the action without parameters.
     */
    override fun showMore() {
        analytics.trackEvent(
            ShowMoreTransfersAnalyticsEvent()
        )
    }
}
