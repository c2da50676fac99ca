/*
 * Stores the chosen app language and times the premium promo. isPromoDue needs no active premium
 * and a passed cooldown; a failed premium check counts as not premium. startPromoCooldown moves
 * the cooldown end one day past now, so calling it when the promo closes hides the promo until
 * then.
 */
package com.valvorix.common.common_main.domain.interactor

import com.valvorix.common.common_bl.subscriptions.domain.HasUserActivePremiumInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.core.core_settings.data.main_settings.MainSettingsLocalSource

class MainActivityInteractor(
    private val settingsLocalSource: MainSettingsLocalSource,
    private val hasUserActivePremiumInteractor: HasUserActivePremiumInteractor,
) {
    suspend fun setAppLanguage(language: LanguageValue) = settingsLocalSource.setLanguage(language.languageCode)

    /** The premium promo is for an unpaid user, once the cooldown that closing it started is over. */
    suspend fun isPromoDue(): Boolean =
        (hasUserActivePremiumInteractor.hasActivePremium(false) as? OperationResult.Success)?.data != true &&
            settingsLocalSource.getPromoCooldownEnd() <= System.currentTimeMillis()

    suspend fun startPromoCooldown() = settingsLocalSource.setPromoCooldownEnd(System.currentTimeMillis() + PROMO_COOLDOWN_MS)

    private companion object {
        // 24 × 60 × 60 × 1000 = 86,400,000 ms, one day. The L makes the constant a Long, like the
        // millisecond clock it is added to.
        const val PROMO_COOLDOWN_MS = 24 * 60 * 60 * 1000L
    }
}
