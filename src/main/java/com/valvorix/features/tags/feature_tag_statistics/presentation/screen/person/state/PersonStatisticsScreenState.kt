/*
 * Holds the whole immutable state of the person statistics screen. It carries the raw domain data
 * (seasons, season match stats and bottom-sheet match info), the chosen season and tournament ids,
 * loading and error status, ad models, and the UI models derived from that data. Every field has a
 * default, so a fresh instance is an empty screen that is not loading.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state

import com.valvorix.common.common_models.domain.DisplayableItem
import com.valvorix.common.common_models.domain.ads.FooterBannerAd
import com.valvorix.common.common_models.domain.ads.HeaderBannerAd
import com.valvorix.common.common_models.domain.season.SeasonsData
import com.valvorix.common.common_models.domain.statistics.MatchStatsInfo
import com.valvorix.common.common_models.domain.statistics.MatchesStatsData
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.ListScrollPosition
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchStatsInfoUIModel

/**
 * A state is replaced through copy, never edited in place. renderItems and bottomSheetRenderItems
 * are derived values: changing a raw field does not refresh them, and only a reducer step that
 * re-runs a mapper does.
 */
internal data class PersonStatisticsScreenState(
    val initialScrollState: ListScrollPosition = ListScrollPosition(),
    val renderItems: PersonRenderItems = PersonRenderItems(),
    val bottomSheetRenderItems: MatchStatsInfoUIModel = MatchStatsInfoUIModel(),
    val loadingState: LoadUIStateType = LoadUIStateType.NONE,
    val refreshEnabled: Boolean = false,
    val error: Throwable? = null,
    val adModel: DisplayableItem? = null,
    val selectedTournamentId: String? = null,
    val selectedSeasonId: String? = null,
    val adsFooterBannerModel: FooterBannerAd? = null,
    val adsHeaderBannerModel: HeaderBannerAd? = null,
    val seasonsData: SeasonsData? = null,
    val seasonMatchesStatsData: MatchesStatsData? = null,
    val bottomSheetMatchStatsInfo: MatchStatsInfo? = null,
    val allTournamentsItemId: String = "person_stats_all_tournaments_item_id",
    val showPlayerStatsHint: Boolean = false,
)
