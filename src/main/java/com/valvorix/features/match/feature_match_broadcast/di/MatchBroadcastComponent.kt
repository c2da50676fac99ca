/*
 * Wires a match broadcast tab. The dependency interface supplies a navigator, a match source and
 * three banner interactors. The component's factory builds a MatchBroadcastViewModel from those,
 * reading the match id from a saved state handle made from the creation extras. inject hands the
 * fragment a lazy over that factory. The holder keeps one component at a time: bind must come
 * before the first read of component, and clear drops the cached component so the next read builds
 * a new one.
 */
package com.valvorix.features.match.feature_match_broadcast.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.ads.domain.BannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.HeaderBannerAdInteractor
import com.valvorix.common.common_ui.presentation.mapper.match.BroadcastMessageUIMapper
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.features.match.feature_match_broadcast.domain.GetMatchBroadcastDataInteractor
import com.valvorix.features.match.feature_match_broadcast.presentation.screen.MatchBroadcastFragment
import com.valvorix.features.match.feature_match_broadcast.presentation.screen.state.StateReducer
import com.valvorix.features.match.feature_match_broadcast.presentation.screen.view_model.MatchBroadcastViewModel
import com.valvorix.module_injector.ComponentDependencies
import dagger.internal.DoubleCheck

/** What a match's broadcast tab takes from the app's graph. */
interface MatchBroadcastDependencies : ComponentDependencies {
    /**
     * Each of these is called when a view model is created, so every view model gets whatever they
     * return at that moment.
     */
    fun appNavigator(): AppNavigator
    fun matchNetworkSource(): MatchNetworkSource
    fun bannerAdInteractor(): BannerAdInteractor
    fun headerBannerAdInteractor(): HeaderBannerAdInteractor
    fun footerBannerAdInteractor(): FooterBannerAdInteractor
}

/** A match broadcast tab's component, over the dependencies the app's graph hands on. */
class MatchBroadcastComponent(private val dependencies: MatchBroadcastDependencies) {

    /**
     * One factory for all requests. It ignores modelClass and builds a fresh reducer, mapper,
     * interactor and ResultHandler for each view model.
     */
    private val viewModelFactory = object : ViewModelProvider.Factory {
        // The cast is unchecked because a MatchBroadcastViewModel is returned whatever type was
        // asked for.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = with(dependencies) {
            // createSavedStateHandle throws unless the extras carry the saved state registry owner
            // and the view model store owner. requireNotNull throws if the "arg_match_id" argument
            // is absent.
            MatchBroadcastViewModel(
                matchId = requireNotNull(extras.createSavedStateHandle().get<String>("arg_match_id")),
                stateReducer = StateReducer(BroadcastMessageUIMapper()),
                getMatchBroadcastDataInteractor = GetMatchBroadcastDataInteractor(matchNetworkSource(), ResultHandler()),
                appNavigator = appNavigator(),
                getBannerAdInteractor = bannerAdInteractor(),
                getHeaderBannerAdInteractor = headerBannerAdInteractor(),
                getFooterBannerAdInteractor = footerBannerAdInteractor(),
            ) as T
        }
    }

    fun inject(fragment: MatchBroadcastFragment) {
        // The lazy hands the fragment this component's single factory object, wrapped so it is
        // resolved once.
        fragment.factoryCreator = DoubleCheck.lazy<ViewModelProvider.Factory>(dagger.internal.Provider { viewModelFactory })
    }
}

/** Keeps a match broadcast tab's component while one lives. */
object MatchBroadcastComponentHolder {
    /**
     * Set only by bind and kept across clear, so a rebuilt component reuses the last bound
     * dependencies.
     */
    private var dependencies: MatchBroadcastDependencies? = null
    /**
     * The cached component, built on the first read of component and dropped by clear.
     */
    private var instance: MatchBroadcastComponent? = null

    /**
     * Replacing the dependencies does not reset a cached component; it keeps the old ones until
     * clear is called.
     */
    fun bind(dependencies: MatchBroadcastDependencies) {
        this.dependencies = dependencies
    }

    /**
     * The first read builds and caches a component. If bind was never called, requireNotNull
     * throws IllegalArgumentException.
     */
    val component: MatchBroadcastComponent
        get() = instance ?: MatchBroadcastComponent(requireNotNull(dependencies)).also { instance = it }

    fun clear() {
        // Only the component is dropped, and the dependencies stay.
        instance = null
    }
}
