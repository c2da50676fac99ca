/*
 * Transfer-page events and the screen name for a tournament's transfers tab. The select-period
 * event sends the period's name as the label and its numeric id as text in the value. For example,
 * id 3 named Summer gives the label Summer and the value "3". The screen's parts are tag,
 * tournament, transfers and the tournament id.
 */
package com.valvorix.core.analytics.core_analytics_api.domain.model

class OpenPlayerFromTransfersAnalyticsEvent(playerId: String) : AnalyticsEvent(category = "transfers", name = "open_player", label = playerId)

class SelectPeriodTransfersAnalyticsEvent(selectedPeriodId: Int, selectedPeriodName: String) :
    AnalyticsEvent(category = "transfers", name = "select_period", label = selectedPeriodName, value = selectedPeriodId.toString())

class ShowMoreTransfersAnalyticsEvent : AnalyticsEvent(category = "transfers", name = "show_more")

class TransfersNewsAnalyticsEvent : AnalyticsEvent(category = "transfers", name = "open_news")

class TournamentTransferParam(val tournamentId: String)

class TagTournamentTransferParam(val param: TournamentTransferParam)

class TagTournamentTransferScreenAnalytics(eventAnalytics: TagTournamentTransferParam) :
    AnalyticsScreen("tag", "tournament", "transfers", eventAnalytics.param.tournamentId)
