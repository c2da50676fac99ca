package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_main.domain.interactor.FacebookDeprecationInteractor
import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.settings.domain.SettingsRepository
import com.valvorix.common.common_main.domain.interactor.MainActivityInteractor
import com.valvorix.common.common_main.domain.interactor.ads.LoadAppOpenAdInteractor
import com.valvorix.common.common_main.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.common.common_main.presentation.screen.ScreenEvent
import com.valvorix.common.common_main.presentation.screen.ScreenState
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.core.core_ads.models.AdModel
import com.valvorix.core.core_navigation_api.AppNavigator
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/** The launcher activity's state: start screen choice, ads, promo, locale and auth events. */
class MainActivityViewModel(
    internal val appNavigator: AppNavigator,
    internal val loadAppOpenAdInteractor: LoadAppOpenAdInteractor,
    internal val mainActivityInteractor: MainActivityInteractor,
    internal val analyticsInteractor: AnalyticsInteractor,
    private val settingsRepository: SettingsRepository,
    private val facebookDeprecationInteractor: FacebookDeprecationInteractor,
) : ViewModel(), ContainerHost<ScreenState, ScreenEvent> {

    override val container = container<ScreenState, ScreenEvent>(ScreenState())

    /** Where a tapped push leads once start-up goes on. */
    class PushTarget(
        val contentType: ContentType,
        val contentId: String,
        val threadId: String,
        val objectId: String,
        val messageId: String,
    )

    private var pushTarget: PushTarget? = null

    /** Onboarding until it has been shown once, else the push target or the main screen. */
    fun start(push: PushTarget?) = intent {
        pushTarget = push
        if (mainActivityInteractor.isPromoDue()) reduce { state.copy(catfishAd = AdModel(CATFISH_PLACEMENT), isAdShowing = true) }
        settingsRepository.getOnboardingShownFlag()
            .onSuccess { shown -> showStartScreen(!shown) }
            .onError { showStartScreenError(it) }
    }

    internal fun continueStartup() {
        val push = pushTarget
        pushTarget = null
        if (push == null) {
            appNavigator.openMainScreen()
        } else {
            showScreenFromPush(push.contentType, push.contentId, push.threadId, push.objectId, push.messageId)
        }
        finishStartup()
        onAdsGdprRequested()
        showFacebookDeprecation()
    }

    /** The Facebook-login deprecation sheet, once a day while it is due. */
    private fun showFacebookDeprecation() = intent {
        facebookDeprecationInteractor.endDateToShow()?.let { postSideEffect(ScreenEvent.FacebookDeprecationEvent(it)) }
    }

    /** On start (once consent is settled) and on each return: the loaded app-open ad, else a load for the next time. */
    fun onAppResumed() = intent {
        loadAppOpenAdInteractor.takeLoaded()?.let { showAppOpenAdAndLoadMoreOptional(this, it) } ?: loadAppOpenAdInteractor.loadMoreOptional()
    }

    internal fun finishStartup() = intent { reduce { state.copy(isStartupFinished = true) } }

    fun onAppOpenAd(ad: AdModel) = intent { showAppOpenAdAndLoadMoreOptional(this, ad) }

    fun onAdShowed() = intent { reduce { state.copy(isAdShowing = true) } }

    fun onAdClosed() = intent { reduce { AdClosedReducer.reduceAdClosed(this) } }

    /** Closing the promo hides it until its cooldown is over, then it offers the special offer. */
    fun onPromoClosed() = intent {
        reduce { PromoCloseReducer.reducePromoClosed(this) }
        mainActivityInteractor.startPromoCooldown()
        onCooldownStarted()
    }

    fun onPromoSubscribed() = intent {
        reduce { PromoSubscribeReducer.reducePromoSubscribed(this) }
        appNavigator.openPlacement(if (state.shouldShowSpecialOffer) SPECIAL_OFFER_PLACEMENT else CATFISH_PLACEMENT)
    }

    fun onCooldownStarted() = intent { reduce { CooldownStartedReducer.reduceCooldownStarted(this) } }

    /** The sheet's email for the account: its success moves the sheet on, its error shows there. */
    fun onAddEmailClick(email: String) = intent {
        facebookDeprecationInteractor.addEmail(email).onSuccess { emitAddEmailClick(this) }.onError { emitAuthError(this, it) }
    }

    fun onRestorePassClick() = appNavigator.openSettingsToggle(isFromNewRegistration = false, canResetPassword = true)

    fun onAuthError(e: Throwable) = intent { emitAuthError(this, e) }

    fun onAdsGdprRequested() = intent { requestAdsGdpr(this) }

    fun onLanguageSelected(language: LanguageValue?) = intent { setLocale(this, language) }

    private companion object {
        const val CATFISH_PLACEMENT = "catfish"
        const val SPECIAL_OFFER_PLACEMENT = "catfish_special_offer"
    }
}
