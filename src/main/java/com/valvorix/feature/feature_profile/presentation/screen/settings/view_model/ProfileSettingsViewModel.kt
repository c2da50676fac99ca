/*
 * Profile settings as Orbit state plus one-off side effects. onScreenResumed rebuilds the whole
 * state from the premium check, the stored language, the stored user id and the saved settings.
 * The toggle methods go through update, which writes the changed settings model to local storage
 * and mirrors it into state. Navigation calls go straight to the app navigator, while actions the
 * screen must run itself, such as launching the support intent or showing a snackbar, are posted
 * as side effects. Account deletion re-reads the stored user id to decide whether the delete row
 * stays.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.subscriptions.domain.HasUserActivePremiumInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_models.domain.settings.SettingsIntentModel
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionSettingsVariantType
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.main_settings.MainSettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.feature.feature_profile.R
import com.valvorix.feature.feature_profile.data.ProfileSettingsLocalSource
import com.valvorix.feature.feature_profile.domain.model.ProfileSettingsModel
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsScreenState
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsSideEffect
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * The profile settings: notification choices, theme, language, subscription status and the ways
 * out to rules, privacy, support and hidden settings. Premium users see their subscription in a
 * menu row; others a banner that opens the paywall.
 */
internal class ProfileSettingsViewModel(
    private val appNavigator: AppNavigator,
    private val profileSettings: ProfileSettingsLocalSource,
    private val mainSettings: MainSettingsLocalSource,
    private val userDataLocalSource: UserDataLocalSource,
    private val hasUserActivePremiumInteractor: HasUserActivePremiumInteractor,
    private val resourceManager: ResourceManager,
    private val appTypeHolder: AppTypeHolder,
    private val authInteractor: AuthInteractor,
) : ViewModel(), ContainerHost<ProfileSettingsScreenState, ProfileSettingsSideEffect> {

    /**
     * Starts from the default state; nothing is loaded until onScreenResumed.
     */
    override val container = container<ProfileSettingsScreenState, ProfileSettingsSideEffect>(ProfileSettingsScreenState())

    fun onScreenResumed() = intent {
        // Only a Success whose data is true counts as premium; an error or any other result is
        // treated as free.
        val premium = (hasUserActivePremiumInteractor.hasActivePremium(false) as? OperationResult.Success)?.data == true
        val language = mainSettings.getLanguage()
        // A non-empty stored user id is taken to mean the user is signed in.
        val signedIn = userDataLocalSource.getUserId().isNotEmpty()
        // The whole state is rebuilt on each resume. Premium gives the app's name, the premium
        // title, visible subscription settings and the MENU variant; otherwise the name is empty
        // and the state gets the free title and BANNER. A language code that matches no
        // LanguageValue leaves appLanguage null.
        reduce {
            ProfileSettingsScreenState(
                subscriptionName = if (premium) appTypeHolder.appName else "",
                subscriptionTitle = resourceManager.getString(if (premium) R.string.profile_settings_premium else R.string.profile_settings_free),
                isSubscriptionSettingsVisible = premium,
                subscriptionVariant = if (premium) SubscriptionSettingsVariantType.MENU else SubscriptionSettingsVariantType.BANNER,
                isDeleteAccountVisible = signedIn,
                appLanguage = LanguageValue.values().find { it.languageCode == language },
                settings = profileSettings.settings(),
            )
        }
    }

    fun onBackClicked() = appNavigator.goBack()

    fun hiddenSettingsRequested() = appNavigator.openQuickSearch()

    fun onThemeSettingsClicked() = intent { postSideEffect(ProfileSettingsSideEffect.OpenGooglePlay) }

    fun onSubscriptionSettingsClicked() = intent {
        // Only the banner variant opens the placement; with MENU the click does nothing.
        if (state.subscriptionVariant == SubscriptionSettingsVariantType.BANNER) appNavigator.openPlacement(PLACEMENT_ID)
    }

    fun newsNotifications() = update { it.copy(newsNotifications = !it.newsNotifications) }

    fun matchEventsNotifications() = update { it.copy(matchEventsNotifications = !it.matchEventsNotifications) }

    fun socialNotifications() = intent {
        update { it.copy(socialNotifications = !it.socialNotifications) }
        // The description effect is posted on every toggle until
        // setShowSocialNotificationsDescription marks it shown.
        if (!profileSettings.isSocialDescriptionShown) postSideEffect(ProfileSettingsSideEffect.ShowSocialNotificationDescription)
    }

    fun setDarkMode(dark: Boolean) = update { it.copy(darkMode = dark) }

    fun setShowSocialNotificationsDescription() {
        // Runs outside any intent and writes the flag straight to local settings.
        profileSettings.isSocialDescriptionShown = true
    }

    fun onLinkElementsClicked() = appNavigator.openOnboarding()

    fun onSecondLinkElementsClicked() = appNavigator.openUrl(PRIVACY_URL)

    fun onLanguageClicked() = appNavigator.openDefaultTab()

    fun onWriteToSupportClicked() = intent {
        postSideEffect(
            ProfileSettingsSideEffect.OpenIntent(
                SettingsIntentModel(SUPPORT_EMAIL, appTypeHolder.appName, "Device id: ${mainSettings.deviceId()}"),
            )
        )
    }

    /** The sign-in backend deletes the account and signs it out, so the row goes; the window tells it, a failure the screen. */
    fun deleteAccount() = intent {
        val deleted = authInteractor.deleteAccount() is OperationResult.Success
        // Visibility follows the stored user id, not the delete result, so a failed delete that
        // leaves the user signed in keeps the row.
        val signedIn = userDataLocalSource.getUserId().isNotEmpty()
        reduce { state.copy(isDeleteAccountVisible = signedIn) }
        postSideEffect(if (deleted) ProfileSettingsSideEffect.ShowWindowSnackbar else ProfileSettingsSideEffect.ShowRootSnackbar)
    }

    private fun update(change: (ProfileSettingsModel) -> ProfileSettingsModel) = intent {
        // Reads the saved settings, not the state's copy, applies the change and saves it, then
        // mirrors it into state; a news toggle that starts at true saves and shows false.
        val settings = change(profileSettings.settings())
        profileSettings.save(settings)
        reduce { state.copy(settings = settings) }
    }

    private companion object {
        const val PLACEMENT_ID = "settings"
        const val PRIVACY_URL = "https://talnotix.example/privacy"
        const val SUPPORT_EMAIL = "support@talnotix.example"
    }
}
