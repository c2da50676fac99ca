package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model

import com.valvorix.common.common_models.domain.statistics.MatchesStatsData
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Updates state in one reduce step; feedStateReducer.updateSeasonMatchesStats decides how the data maps onto
 * state.
 */
internal suspend fun SimpleSyntax<PersonStatisticsScreenState, SideEffect.Message>.matchesStatsIntent(
    model: PersonStatisticsViewModel,
    matchesStatsData: MatchesStatsData,
) = reduce { model.feedStateReducer.updateSeasonMatchesStats(state, matchesStatsData) }
