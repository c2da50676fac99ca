/*
 * Applies a chosen app language: it stores it, flags the change in analytics and tells the UI
 * which Locale to switch to.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_main.presentation.screen.ScreenEvent
import com.valvorix.common.common_main.presentation.screen.ScreenState
import com.valvorix.common.common_models.domain.settings.LanguageValue
import java.util.Locale
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

@Suppress("FunctionName")
internal suspend fun MainActivityViewModel.setLocale(
    intent: SimpleSyntax<ScreenState, ScreenEvent>,
    appLanguage: LanguageValue?,
) {
    // A null language ends the call here, so nothing is stored, logged or posted.
    appLanguage ?: return
    mainActivityInteractor.setAppLanguage(appLanguage)
    analyticsInteractor.setLanguage(true)
    // The event is posted last, after the language has been stored and reported.
    intent.postSideEffect(ScreenEvent.LocaleChangeEvent(Locale(appLanguage.languageCode, appLanguage.countryCode)))
}
