/*
 * Drives the match center countries tab through an Orbit container. On creation it starts
 * listening for bottom-tab reselection and runs a first load. Each load goes through
 * CountriesScreenReducer: it marks the state as reloading, then adds the header banner, the footer
 * banner, the recommended countries and the full country list, in that order. A failed banner
 * request is skipped, while the final onFailure puts the state into error. The UI callbacks for
 * retry, refresh, search, country clicks and the bottom sheet all run as intents that reduce this
 * same state.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.tab.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.HeaderBannerAdInteractor
import com.valvorix.common.common_bl.countries.domain.CountriesInteractor
import com.valvorix.common.common_bl.countries.domain.RecommendedCountriesInteractor
import com.valvorix.common.common_models.domain.event.AnalyticsParamsEvent
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.flatMapSuccess
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.tab.side_effect.MatchCenterCountriesSideEffect
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.tab.state.CountriesScreenReducer
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.tab.state.MatchCenterCountriesScreenState
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

internal class MatchCenterCountriesViewModel(
    private val appNavigator: AppNavigator,
    private val headerBannerAdInteractor: HeaderBannerAdInteractor,
    private val footerBannerAdInteractor: FooterBannerAdInteractor,
    private val recommendedCountriesInteractor: RecommendedCountriesInteractor,
    private val countriesInteractor: CountriesInteractor,
    private val screenReducer: CountriesScreenReducer,
    private val eventMediator: EventMediator
) : ViewModel(), ContainerHost<MatchCenterCountriesScreenState, MatchCenterCountriesSideEffect> {

    override val container: Container<MatchCenterCountriesScreenState, MatchCenterCountriesSideEffect> = container(
        initialState = MatchCenterCountriesScreenState(),
        onCreate = {
            subscribeOnBottomTabReselected()
            reload()
        }
    )

    private fun subscribeOnBottomTabReselected() = intent {
        // Only an AnalyticsParamsEvent whose bottomTab is MATCHES posts the scroll side effect;
        // other events on this key do nothing.
        eventMediator.observe("bottom_tab_reselected").collect { event ->
            if (event is AnalyticsParamsEvent) {
                if (event.bottomTab == BottomTabs.MATCHES) {
                    postSideEffect(MatchCenterCountriesSideEffect.ScrollIfResumed)
                }
            }
        }
    }

    private fun reload() =
        intent {
            // startReload is reduced before any request, so the screen shows a new load even when
            // every later step fails.
            reduce { screenReducer.startReload(state) }

            // The banners are awaited one after the other, and a failed banner neither changes its
            // state nor stops the country loading below.
            val headerBannerResult = headerBannerAdInteractor.execute()
            headerBannerResult.onSuccess {
                reduce { screenReducer.headerBanner(state, it) }
            }

            val footerBannerResult = footerBannerAdInteractor.execute()
            footerBannerResult.onSuccess {
                reduce { screenReducer.footerBanner(state, it) }
            }

            // The recommended countries are reduced as soon as they arrive, before the full list
            // is requested through flatMapSuccess.
            recommendedCountriesInteractor.execute()
                .onSuccess {
                    reduce { screenReducer.countryModels(state, it) }
                }
                .flatMapSuccess {
                    countriesInteractor.execute()
                }.onSuccess {
                    reduce { screenReducer.countries(state, it) }
                }
                .onFailure {
                    reduce { screenReducer.error(state) }
                }
        }

    /**
     * Retry and refresh both call reload, so startReload resets the state before the requests run
     * again.
     */
    fun onRetryClick() = intent {
        // при нажатии на повторить снова загружаем данные
        reload()
    }

    /**
     * dismissBottomDialog is the same reducer step that onCountryClick uses, so both paths close
     * the sheet the same way.
     */
    fun onBottomDialogDismiss() = intent {
        reduce { screenReducer.dismissBottomDialog(state) }
    }

    fun onSearchTextChanged(text: String) = intent {
        // при изменении текста поиска обновляем текст в стейте
        reduce { screenReducer.updateSearchText(state, text) }
    }

    fun onCountryClick(id: String) = intent {
        // открываем страну
        appNavigator.openCountry(id)
        // закрываем боттом диалог
        reduce { screenReducer.dismissBottomDialog(state) }
    }

    fun onRefresh() = intent {
        reload()
    }

    fun onSearchButtonClick() = intent {
        // показываем боттом шит по нажатию на иконку поиска
        reduce { screenReducer.showModalBottomSheet(state) }
    }
}
