/*
 * One-off signals from the onboarding view model; ScrollToPage carries the index to scroll to.
 */
package com.valvorix.features.onboarding.presentation.screen.side_effect

sealed class OnboardingSideEffect {
    object AuthError : OnboardingSideEffect()
    data class ScrollToPage(val page: Int) : OnboardingSideEffect()
    object ShowErrorMessage : OnboardingSideEffect()
}
