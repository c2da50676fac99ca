/*
 * Holds the transfers tab's state in an Orbit container that TransfersScreen draws. When the
 * container starts, it builds six periods counting back from the current window. It then loads the
 * first period's transfers and the first news page. After that, the public methods switch or retry
 * the selected period, or append news pages. A transfers answer is applied only if its period is
 * still the selected one when it arrives. Navigation and analytics are fired straight from the
 * click handlers.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_models.domain.match_new.MatchContentModel
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_models.domain.transfers.Transfer
import com.valvorix.common.common_models.domain.transfers.TransferWindowType
import com.valvorix.common.common_models.domain.transfers.TransfersSortType
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.common.common_utils.util.TransferSeasonUtils
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.source.TransfersNetworkSource
import com.valvorix.features.tags.feature_tag_transfers.domen.analitics.TransfersAnalytics
import com.valvorix.features.tags.feature_tag_transfers.domen.interactor.TransfersInteractor
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/** A transfer window of a year: the summer one runs from June to December, the winter one from January to May. */
data class TransferPeriod(val window: TransferWindowType, val year: Int) {
    /**
     * Bounds are yyyy-MM-dd strings. SUMMER 2024 gives 2024-06-01 to 2024-12-31, and WINTER 2024
     * gives 2024-01-01 to 2024-05-31.
     */
    val from get() = if (window == TransferWindowType.SUMMER) "$year-06-01" else "$year-01-01"
    val to get() = if (window == TransferWindowType.SUMMER) "$year-12-31" else "$year-05-31"

    /**
     * Steps one window back: SUMMER 2024 becomes WINTER 2024, which becomes SUMMER 2023. Every
     * window that is not SUMMER moves to the previous year's SUMMER.
     */
    fun previous() = if (window == TransferWindowType.SUMMER) copy(window = TransferWindowType.WINTER) else TransferPeriod(TransferWindowType.SUMMER, year - 1)
}

/**
 * selectedPeriod indexes into periods. loadState starts as LOADING, so the first frame shows the
 * spinner.
 */
data class TransfersState(
    val periods: List<TransferPeriod>,
    val selectedPeriod: Int = 0,
    val transfers: List<Transfer> = emptyList(),
    val news: List<MatchContentModel> = emptyList(),
    val canShowMore: Boolean = false,
    val loadState: LoadUIStateType = LoadUIStateType.LOADING,
)

/** A team's or tournament's transfers in a window (the current one first) and its transfer news, page by page. */
internal class TransfersViewModel(
    private val tagId: String,
    isTournament: Boolean,
    private val networkSource: TransfersNetworkSource,
    private val transfersInteractor: TransfersInteractor,
    private val analytics: TransfersAnalytics,
    private val seasonUtils: TransferSeasonUtils,
    private val appNavigator: AppNavigator,
    private val resultHandler: ResultHandler,
) : ViewModel(), ContainerHost<TransfersState, Nothing> {

    /**
     * Index of the last news page already appended; the first load is page 0. It moves only after
     * a page arrives, so a failed show-more asks for the same page again.
     */
    private var newsPage = 0

    /**
     * If the current window is SUMMER 2024, PERIODS of 6 gives SUMMER 2024, WINTER 2024, SUMMER
     * 2023, WINTER 2023, SUMMER 2022 and WINTER 2022. Index 0 is always the current window.
     */
    override val container = container<TransfersState, Nothing>(
        TransfersState(generateSequence(TransferPeriod(seasonUtils.getTransferWindow(), seasonUtils.getCurrentYear())) { it.previous() }.take(PERIODS).toList()),
    ) {
        // Only tournament tabs send this analytics event.
        if (isTournament) analytics.openTournament(tagId)
        // loadTransfers starts its own intent, so the news request below does not wait for
        // transfers.
        loadTransfers(0)
        // A failed first news page leaves news empty and show-more hidden. canShowMore is true
        // only if a full page of NEWS_PER_PAGE items came back.
        transfersInteractor.getTransfers(tagId, 0, NEWS_PER_PAGE).onSuccess { news ->
            reduce { state.copy(news = news, canShowMore = news.size == NEWS_PER_PAGE) }
        }
    }

    /** Inside a transfer window the latest come first, outside it the dearest. */
    private fun sorted(transfers: List<Transfer>) = when (seasonUtils.getDefaultSortType()) {
        TransfersSortType.DESC_DATE -> transfers.sortedByDescending { it.date }
        // A null fee becomes -1, so unpriced transfers sort below any fee of zero or more. Equal
        // fees are ordered newest first.
        TransfersSortType.DESC_PRICE -> transfers.sortedWith(compareByDescending<Transfer> { it.fee ?: -1 }.thenByDescending { it.date })
    }

    private fun loadTransfers(periodIndex: Int) = intent {
        // selectedPeriod is set before the request starts. That is what lets the answer check
        // below recognise when another period has been chosen meanwhile.
        reduce { state.copy(selectedPeriod = periodIndex, loadState = LoadUIStateType.LOADING) }
        // periodIndex must lie within periods (0 to 5), or this throws.
        val period = state.periods[periodIndex]
        resultHandler.execute { networkSource.loadTransfers(tagId, period.from, period.to) }
            // A window chosen meanwhile keeps its own load: an earlier one's answer is dropped.
            .onSuccess { transfers -> reduce { if (state.selectedPeriod != periodIndex) state else state.copy(transfers = sorted(transfers), loadState = LoadUIStateType.NONE) } }
            .onError { reduce { if (state.selectedPeriod != periodIndex) state else state.copy(loadState = LoadUIStateType.ERROR) } }
    }

    fun onPeriodSelect(index: Int) {
        // The index must be valid here too; otherwise reading periods throws before any analytics
        // or loading happens. The window's enum name is sent as the label.
        analytics.selectPeriod(index, container.stateFlow.value.periods[index].window.name)
        loadTransfers(index)
    }

    /**
     * Reloads the selected period whether or not the previous attempt failed.
     */
    fun retry() = loadTransfers(container.stateFlow.value.selectedPeriod)

    fun onShowMoreClick() = intent {
        analytics.showMore()
        // Since the first load is page 0, the first show-more asks for page 1. A short page hides
        // the button.
        transfersInteractor.getTransfers(tagId, newsPage + 1, NEWS_PER_PAGE).onSuccess { news ->
            newsPage++
            reduce { state.copy(news = state.news + news, canShowMore = news.size == NEWS_PER_PAGE) }
        }
    }

    fun onPlayerClick(transfer: Transfer) {
        // A transfer without a player tag id does nothing: no analytics event and no navigation.
        val playerTagId = transfer.playerTagId ?: return
        analytics.openPlayer(playerTagId)
        appNavigator.openTagId(TagIdModel(playerTagId, TagIdModel.Type.ID))
    }

    fun onNewsClick(newsId: String) {
        analytics.openNews()
        appNavigator.openNews(newsId)
    }

    private companion object {
        /**
         * The number of windows offered as chips, counting back from the current one.
         */
        const val PERIODS = 6
        /**
         * Page size for news. A page of exactly this size is what keeps show-more visible.
         */
        const val NEWS_PER_PAGE = 3
    }
}
