/*
 * Shows an app-open ad through a side effect unless one is already on screen, then asks the
 * interactor to load more ads.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.core.core_ads.models.AdModel
import com.valvorix.common.common_main.presentation.screen.ScreenEvent
import com.valvorix.common.common_main.presentation.screen.ScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun MainActivityViewModel.showAppOpenAdAndLoadMoreOptional(intent: SimpleSyntax<ScreenState, ScreenEvent>, ad: AdModel) {
    // When isAdShowing is true, the function returns before posting anything or requesting further
    // loads.
    if (intent.state.isAdShowing) return
    intent.postSideEffect(ScreenEvent.AppOpenAdEvent(ad))
    loadAppOpenAdInteractor.loadMoreOptional()
}
