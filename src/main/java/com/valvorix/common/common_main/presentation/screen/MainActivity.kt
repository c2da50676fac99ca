/*
 * Hosts the app's screens in one activity. onCreate gets the dependencies from the application's
 * component map and injects this activity first. The view model then picks the first screen on a
 * fresh start and sends side effects, which onScreenEvent turns into recreation, the consent form,
 * the app-open ad or the Facebook-login sheet. The navigator is attached only between
 * onResumeFragments and onPause. Back presses reach the visible listening fragments before the
 * default handling.
 */
package com.valvorix.common.common_main.presentation.screen

import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.ump.UserMessagingPlatform
import com.valvorix.common.common_main.presentation.control.FacebookDeprecationDialogViewControllerImpl
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.github.terrakok.cicerone.NavigatorHolder
import com.valvorix.common.common_main.R
import com.valvorix.common.common_main.di.common_main_module.CommonMainComponent
import com.valvorix.common.common_main.di.common_main_module.CommonMainDependencies
import com.valvorix.common.common_main.navigation.BaseAppNavigator
import com.valvorix.common.common_main.presentation.screen.view_model.MainActivityViewModel
import com.valvorix.common.common_main.push.FcmNotificationsHelper
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.common.common_utils.app_mode.AppColorSchemeSwitcher
import com.valvorix.common.common_utils.dagger.DaggerComponentProvider
import javax.inject.Provider
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The launcher: it hosts the app's screens, driven by the app navigator, and on a fresh start asks
 * its view model for the first screen (onboarding, the main screen, or a push's content).
 */
class MainActivity : AppCompatActivity(), AppColorSchemeSwitcher {

    /**
     * Both fields are set by CommonMainComponent's inject in onCreate; reading either one earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var navigatorHolder: NavigatorHolder
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on first access with viewModelFactory, so that first access must come after
     * injection.
     */
    private val viewModel: MainActivityViewModel by viewModels { viewModelFactory }
    private val facebookDeprecationDialog by lazy { FacebookDeprecationDialogViewControllerImpl(ResourceManager(this)) }
    /**
     * An anonymous BaseAppNavigator that places screens in mainContainer. Being lazy, it is first
     * built in onResumeFragments, after setContentView.
     */
    private val navigator by lazy { object : BaseAppNavigator(this, R.id.mainContainer) {} }

    /**
     * Injection comes before super.onCreate, which restores saved fragments, so the injected
     * fields are ready for those fragments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val dependencies = ((application as DaggerComponentProvider).dependencies[CommonMainDependencies::class.java] as Provider<*>).get()
        CommonMainComponent.setComponentDependencies(dependencies as CommonMainDependencies)
        CommonMainComponent.component().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        viewModel.observe(this, sideEffect = ::onScreenEvent)
        // Only a fresh start chooses the first screen; a recreated activity keeps its restored
        // fragments. pushTarget is null when the intent is not a push tap.
        if (savedInstanceState == null) viewModel.start(intent.pushTarget())
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The shown screens hear the press first, innermost first (one with its own back handling
                // keeps it); unhandled, it goes back as usual.
                val listeners = supportFragmentManager.findFragmentById(R.id.mainContainer).backPressListeners()
                // none stops at the first listener that claims the press, so outer listeners are
                // not asked. If no listener takes it, this callback turns itself off so the
                // dispatcher's default back handling runs, then turns itself back on for the next
                // press.
                if (listeners.none { it.hasCustomBackHandling() || it.onBackPressed() }) {
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        })
    }

    /**
     * Depth first: visible children's listeners come before the fragment's own. For example,
     * listening container A with a visible listening child B and a hidden child C gives [B, A].
     */
    private fun Fragment?.backPressListeners(): List<BackPressListener> = if (this == null) emptyList() else
        childFragmentManager.fragments.filter { it.isVisible }.flatMap { it.backPressListeners() } + listOfNotNull(this as? BackPressListener)

    override fun onResumeFragments() {
        super.onResumeFragments()
        // Cicerone holds commands sent while no navigator is set and runs them once one is
        // attached here.
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        // Removed before super.onPause, so no navigation runs while the activity leaves the front.
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun switchColorScheme(dark: Boolean) {
        AppCompatDelegate.setDefaultNightMode(if (dark) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO)
    }

    /** Back from the background, the app-open ad's turn comes again. */
    override fun onRestart() {
        super.onRestart()
        // onRestart also runs on any return from another activity. Until startup has finished, the
        // view model is not asked again.
        if (viewModel.container.stateFlow.value.isStartupFinished) viewModel.onAppResumed()
    }

    private fun onScreenEvent(event: ScreenEvent) {
        when (event) {
            is ScreenEvent.LocaleChangeEvent -> recreate()
            // The consent form when one is needed, then the app-open ad.
            ScreenEvent.GdprRequestEvent -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(this) { viewModel.onAppResumed() }
            is ScreenEvent.AppOpenAdEvent -> (event.ad.ad as AppOpenAd).apply {
                // Set before show(this), so the view model hears both the showing and the
                // dismissal.
                fullScreenContentCallback = object : FullScreenContentCallback() {
                    // isAdShowing is on while the ad shows and off once it closes.
                    override fun onAdShowedFullScreenContent() {
                        viewModel.onAdShowed()
                    }

                    override fun onAdDismissedFullScreenContent() {
                        viewModel.onAdClosed()
                    }
                }
            }.show(this)
            is ScreenEvent.FacebookDeprecationEvent ->
                facebookDeprecationDialog.showFacebookDeprecationDialog(this, event.endDate, viewModel::onAddEmailClick, viewModel::onRestorePassClick)
            ScreenEvent.AddEmailClickEvent -> facebookDeprecationDialog.onEmailAdded()
            is ScreenEvent.AuthErrorEvent -> facebookDeprecationDialog.onEmailAddError(event.type)
        }
    }

    /** The content a tapped push asks to open, from the extras the push notification put there. */
    private fun Intent.pushTarget(): MainActivityViewModel.PushTarget? {
        val type = getStringExtra(FcmNotificationsHelper.CONTENT_TYPE) ?: return null
        // The type matches a ContentType name in any letter case ("abc" and "ABC" find the same
        // constant), otherwise UNKNOWN. Absent ids become empty strings.
        return MainActivityViewModel.PushTarget(
            contentType = ContentType.values().find { it.name.equals(type, ignoreCase = true) } ?: ContentType.UNKNOWN,
            contentId = getStringExtra(FcmNotificationsHelper.CONTENT_ID).orEmpty(),
            threadId = getStringExtra(FcmNotificationsHelper.THREAD_ID).orEmpty(),
            objectId = getStringExtra(FcmNotificationsHelper.OBJECT_ID).orEmpty(),
            messageId = getStringExtra(FcmNotificationsHelper.MESSAGE_ID).orEmpty(),
        )
    }
}
