/*
 * Fixed events for ads, reporting and main-tag widgets, plus screen names for the main page of a
 * person, team, tournament or custom tag. Each event fixes its category and name and sends the
 * given id as the label. The report event instead puts the type in the label and the content id in
 * the value. Each screen class takes its own wrapper around MainAnalyticsParam, so one kind of
 * tag's param cannot be passed to another kind's screen.
 */
package com.valvorix.core.analytics.core_analytics_api.domain.model

class ProgrammaticAdClickAnalyticsEvent(adUnitId: String) : AnalyticsEvent(category = "ads", name = "programmatic_click", label = adUnitId)

class ProgrammaticAdShownAnalyticsEvent(adUnitId: String) : AnalyticsEvent(category = "ads", name = "programmatic_shown", label = adUnitId)

class ShowReportDialogEvent(contentId: String, type: String) : AnalyticsEvent(category = "report", name = "show_dialog", label = type, value = contentId)

class OpenMatchFromTeaserAnalyticsEvent(matchId: String) : AnalyticsEvent(category = "tag_main", name = "open_match_from_teaser", label = matchId)

class OpenPlayerRankingStatsWidgetAnalyticsEvent(playerId: String) : AnalyticsEvent(category = "tag_main", name = "open_ranking_player", label = playerId)

class OpenStatsRankingStatsWidgetAnalyticsEvent : AnalyticsEvent(category = "tag_main", name = "open_ranking_stats")

class RankingStatsWidgetShownAnalyticsEvent : AnalyticsEvent(category = "tag_main", name = "ranking_shown")

class MainAnalyticsParam(val tagId: String)

class PersonMainAnalyticsParam(val param: MainAnalyticsParam)

class TeamMainAnalyticsParam(val param: MainAnalyticsParam)

class TournamentMainAnalyticsParam(val param: MainAnalyticsParam)

class CustomMainAnalyticsParam(val param: MainAnalyticsParam)

/**
 * A tag id of 42 gives the parts tag, person, main, 42, which the Firebase adapter joins as
 * tag/person/main/42.
 */
class TagPersonMainScreenAnalytics(param: PersonMainAnalyticsParam) : AnalyticsScreen("tag", "person", "main", param.param.tagId)

class TagTeamMainScreenAnalytics(param: TeamMainAnalyticsParam) : AnalyticsScreen("tag", "team", "main", param.param.tagId)

class TagTournamentMainScreenAnalytics(param: TournamentMainAnalyticsParam) : AnalyticsScreen("tag", "tournament", "main", param.param.tagId)

class TagCustomMainScreenAnalytics(param: CustomMainAnalyticsParam) : AnalyticsScreen("tag", "custom", "main", param.param.tagId)
