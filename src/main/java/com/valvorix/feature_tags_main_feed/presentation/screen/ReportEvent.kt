/*
 * Models report-flow events as a sealed set, so exhaustive when expressions must cover every case.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen

import com.valvorix.common.common_models.domain.ComplaintStatus

sealed interface ReportEvent {
    object ReportCancelled : ReportEvent

    object ReportSubmitted : ReportEvent

    object ReportRetry : ReportEvent

    /**
     * The only event carrying data, the resulting complaint status.
     */
    data class ShowReportSuccessful(
        val status: ComplaintStatus,
    ) : ReportEvent

    object ReportClosed : ReportEvent
}
