/*
 * One-off events that the main activity's view model posts as Orbit side effects. Each one carries
 * what the screen needs in order to react: an ad, an auth error type, a date or a locale.
 */
package com.valvorix.common.common_main.presentation.screen

import com.valvorix.common.common_models.domain.errors.AuthException
import com.valvorix.core.core_ads.models.AdModel
import java.util.Locale

sealed class ScreenEvent {
    data object AddEmailClickEvent : ScreenEvent()
    data class AppOpenAdEvent(val ad: AdModel) : ScreenEvent()
    data class AuthErrorEvent(val type: AuthException.Type) : ScreenEvent()
    data object GdprRequestEvent : ScreenEvent()
    data class FacebookDeprecationEvent(val endDate: String) : ScreenEvent()
    data class LocaleChangeEvent(val locale: Locale) : ScreenEvent()
}
