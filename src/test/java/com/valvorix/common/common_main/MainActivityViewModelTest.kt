/*
 * Runs MainActivityViewModel under Robolectric with real settings storage and small inline
 * implementations of its ad, premium, analytics and auth collaborators. It records each navigation
 * as a string in opened and each ad load in loads. Every test builds fresh view models over the
 * same stored settings, so flags written by one instance, such as onboarding shown, the promo
 * cooldown or the daily sheet, steer the next instance's start. Startup is asynchronous: tests
 * call start and then poll with waitUntil for the expected navigation or state. Side effects are
 * gathered by collecting sideEffectFlow over a fixed window.
 */
package com.valvorix.common.common_main

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.valvorix.common.common_bl.settings.data.SettingsRepositoryImpl
import com.valvorix.common.common_bl.settings.domain.SettingsRepository
import com.valvorix.common.common_main.domain.interactor.MainActivityInteractor
import com.valvorix.common.common_main.domain.interactor.ads.LoadAppOpenAdInteractor
import com.valvorix.common.common_main.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.common.common_main.presentation.screen.view_model.MainActivityViewModel
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_settings.data.main_settings.MainSettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.common.common_main.presentation.screen.ScreenEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.valvorix.common.common_bl.settings.data.ShouldIgnoreFacebookDeprecationInteractorImpl
import com.valvorix.common.common_main.domain.interactor.FacebookDeprecationInteractor
import com.valvorix.common.common_models.domain.errors.AuthException
import com.valvorix.common.common_utils.date.DateFormat
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_network.models.NetworkResponse
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.core.core_remote_settings.data.RemoteSettings
import com.valvorix.common.common_bl.subscriptions.domain.HasUserActivePremiumInteractor
import com.valvorix.core.core_ads.models.AdModel
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.talnotix.inter.recordingNavigator
import org.talnotix.inter.waitUntil

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainActivityViewModelTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val local = MainSettingsLocalSource(context)
    /**
     * The repository reads and writes the same preferences as local, so a value set through local
     * shows up in the repository's checks.
     */
    private val repository = SettingsRepositoryImpl(UserDataLocalSource(context), local, ResultHandler())
    private val opened = mutableListOf<String>()
    /**
     * The recording navigator appends each navigation as a short string naming the screen and its
     * arguments, such as "chat room msg".
     */
    private val navigator = recordingNavigator(opened)

    /**
     * Records each loadMoreOptional call, so a test can see when another app-open ad was
     * requested.
     */
    private val loads = mutableListOf<String>()

    /** Facebook's login ends on 1 June 2030; adding an email answers [addEmail]. */
    private var addEmail: OperationResult<NetworkResponse> = OperationResult.Success(NetworkResponse())
    /**
     * Built once per test instance and shared by every view model the test creates. The expiry is
     * given in seconds, and the Facebook test later formats the same number times 1000 as
     * milliseconds.
     */
    private val facebook = FacebookDeprecationInteractor(
        object : RemoteConfigSource { override suspend fun fetchSettings() = RemoteSettings(facebookAuthExpiry = 1_906_502_400, onboardingActivationCounter = 0) },
        UserDataLocalSource(context),
        ShouldIgnoreFacebookDeprecationInteractorImpl(repository, DateFormat()),
        object : AuthInteractor {
            override suspend fun loginWithGoogle(token: String) = error("unused")
            override suspend fun loginWithFacebook(token: String) = error("unused")
            // The property is read at call time, so changing addEmail between calls changes the
            // next answer. The other auth methods fail the test if they are ever called.
            override suspend fun addEmail(email: String) = addEmail
            override suspend fun deleteAccount() = error("unused")
        },
    )

    /** [ad]: what the app-open ad source has loaded, if anything; [premium]: whether the user has paid. */
    private fun viewModel(settings: SettingsRepository = repository, premium: Boolean = false, ad: AdModel? = null) = MainActivityViewModel(
        navigator,
        object : LoadAppOpenAdInteractor {
            // Hands out the given ad once: takeLoaded returns it and clears the field, so every
            // later call gets null.
            var loaded = ad
            override suspend fun loadMoreOptional() = Unit.also { loads += "load" }
            override suspend fun takeLoaded() = loaded.also { loaded = null }
        },
        MainActivityInteractor(local, object : HasUserActivePremiumInteractor {
            // The premium answer is fixed for each view model and never fails.
            override suspend fun hasActivePremium(refresh: Boolean) = OperationResult.Success(premium)
        }),
        object : AnalyticsInteractor { override suspend fun setLanguage(isChanged: Boolean) = Unit },
        settings,
        facebook,
    )

    /**
     * Returns a copy of the screens opened so far. The assertion fails the test if start navigates
     * nowhere within waitUntil's timeout.
     */
    private fun startAndWait(vm: MainActivityViewModel, push: MainActivityViewModel.PushTarget? = null): List<String> {
        vm.start(push)
        assertTrue(waitUntil { opened.isNotEmpty() })
        return opened.toList()
    }

    @Test
    fun firstLaunchOpensTheStartScreen() {
        // No onboarding flag has been stored yet, so start opens the start screen.
        assertEquals(listOf("start"), startAndWait(viewModel()))
    }

    @Test
    fun laterLaunchesOpenTheMainScreenOrThePushTarget() {
        // Marking onboarding as done lets start move past the start screen.
        runBlocking { local.setOnboardingShownFlag(true) }
        val vm = viewModel()
        assertEquals(listOf("main"), startAndWait(vm))
        assertTrue(waitUntil { vm.container.stateFlow.value.isStartupFinished })
        opened.clear()
        val push = MainActivityViewModel.PushTarget(ContentType.CHAT, "c", "t", "room", "msg")
        // A chat push opens the chat by the target's last two fields, here "room" and "msg".
        assertEquals(listOf("chat room msg"), startAndWait(viewModel(), push))
        opened.clear()
        val unknown = MainActivityViewModel.PushTarget(ContentType.UNKNOWN, "c", "t", "o", "m")
        // A target of unknown type falls back to the main screen.
        assertEquals(listOf("main"), startAndWait(viewModel(), unknown))
        // Posts, news and matches open by the target's second field, while a comment opens its
        // thread by the third.
        for ((type, screen) in listOf(ContentType.POST to "post c", ContentType.NEWS to "news c", ContentType.MATCH to "match c", ContentType.COMMENT to "thread t")) {
            opened.clear()
            assertEquals(listOf(screen), startAndWait(viewModel(), MainActivityViewModel.PushTarget(type, "c", "t", "o", "m")))
        }
    }

    @Test
    fun aPickedLanguageIsStoredAndAppliedAsALocale() {
        val vm = viewModel()
        val events = mutableListOf<ScreenEvent>()
        // Dispatchers.Unconfined starts the collector at once on this thread, so it is subscribed
        // before onLanguageSelected emits.
        val job = CoroutineScope(Dispatchers.Unconfined).launch { vm.container.sideEffectFlow.collect { events += it } }
        vm.onLanguageSelected(LanguageValue.IT)
        assertTrue(waitUntil { events.isNotEmpty() })
        job.cancel()
        // IT becomes a locale with both language and country, while the stored language keeps only
        // the code.
        assertEquals(listOf(ScreenEvent.LocaleChangeEvent(Locale("it", "IT"))), events)
        assertEquals("it", runBlocking { local.getLanguage() })
    }

    @Test
    fun aFailedStartCheckOpensTheFallbackScreen() {
        // Delegation keeps every other repository call real and makes only the onboarding check
        // fail.
        val failing = object : SettingsRepository by repository {
            override suspend fun getOnboardingShownFlag() = OperationResult.Error(IllegalStateException("no settings"))
        }
        val vm = viewModel(failing)
        // A failed check opens the fallback screen, and startup is still marked finished.
        assertEquals(listOf("fallback"), startAndWait(vm))
        assertTrue(waitUntil { vm.container.stateFlow.value.isStartupFinished })
    }

    /**
     * Collects the side effects emitted while action runs plus a fixed wait afterwards. The
     * never-true condition turns waitUntil into a pause, so late emissions are caught before the
     * collector is cancelled.
     */
    private fun events(vm: MainActivityViewModel, action: () -> Unit): List<ScreenEvent> {
        val events = mutableListOf<ScreenEvent>()
        val job = CoroutineScope(Dispatchers.Unconfined).launch { vm.container.sideEffectFlow.collect { events += it } }
        action()
        waitUntil(500) { false }
        job.cancel()
        return events
    }

    @Test
    fun thePromoShowsAnUnpaidUserUntilClosedThenWaitsOutItsCooldownAndSubscribingOpensThePaywall() {
        runBlocking { local.setOnboardingShownFlag(true) }
        val vm = viewModel()
        startAndWait(vm)
        // An unpaid user past onboarding sees the promo: the ad flag is set and the catfish ad is
        // filled.
        assertTrue(waitUntil { vm.container.stateFlow.value.let { it.isAdShowing && it.catfishAd != null } })
        // Subscribing from the promo opens the catfish placement and hides the promo.
        vm.onPromoSubscribed()
        assertTrue(waitUntil { "openPlacement catfish" in opened && !vm.container.stateFlow.value.isAdShowing })

        // Subscribing stored no cooldown, so a new view model shows the promo again.
        val next = viewModel()
        startAndWait(next)
        assertTrue(waitUntil { next.container.stateFlow.value.isAdShowing })
        // Closing the promo, unlike subscribing, hides it, turns on the special offer and stores a
        // cooldown end in the future.
        next.onPromoClosed()
        assertTrue(waitUntil { next.container.stateFlow.value.let { !it.isAdShowing && it.shouldShowSpecialOffer } })
        assertTrue(waitUntil { runBlocking { local.getPromoCooldownEnd() } > System.currentTimeMillis() })
        val restarted = viewModel()
        startAndWait(restarted)
        assertTrue(waitUntil { restarted.container.stateFlow.value.isStartupFinished })
        // While that cooldown runs, a restarted view model finishes startup without showing the
        // promo.
        assertEquals(false, restarted.container.stateFlow.value.isAdShowing)

        // Clearing the cooldown isolates the premium check: a paid user still gets no catfish ad.
        runBlocking { local.setPromoCooldownEnd(0) }
        val paid = viewModel(premium = true)
        startAndWait(paid)
        assertTrue(waitUntil { paid.container.stateFlow.value.isStartupFinished })
        assertEquals(null, paid.container.stateFlow.value.catfishAd)
    }

    @Test
    fun aLoadedAppOpenAdShowsUnlessThePromoDoesAndWithoutOneTheNextIsLoaded() {
        runBlocking { local.setOnboardingShownFlag(true) }
        val ad = AdModel("app-open ad")
        val paid = viewModel(premium = true, ad = ad)
        // At start, a paid user with a loaded ad gets only the GDPR request. The app-open ad waits
        // for a resume.
        assertEquals(listOf(ScreenEvent.GdprRequestEvent), events(paid) { startAndWait(paid) })
        assertEquals(listOf(ScreenEvent.AppOpenAdEvent(ad)), events(paid) { paid.onAppResumed() })
        loads.clear()
        // The single ad is used up, so this resume emits nothing and asks the ad source for one
        // more load instead.
        assertEquals(emptyList<ScreenEvent>(), events(paid) { paid.onAppResumed() })
        assertEquals(listOf("load"), loads)
        // The ad's close clears the flag, and a second close leaves it cleared.
        runBlocking { paid.onAdShowed().join(); paid.onAdClosed().join(); paid.onAdClosed().join() }
        assertEquals(false, paid.container.stateFlow.value.isAdShowing)

        val unpaid = viewModel(ad = ad)
        startAndWait(unpaid)
        assertTrue(waitUntil { unpaid.container.stateFlow.value.isAdShowing })
        // An unpaid user gets the promo at start. While the promo shows, a resume emits no
        // app-open ad even though one is loaded.
        assertEquals(emptyList<ScreenEvent>(), events(unpaid) { unpaid.onAppResumed() }.filterIsInstance<ScreenEvent.AppOpenAdEvent>())
    }

    @Test
    fun theFacebookSheetShowsASignedInUserOnceADayAndItsEmailEndsInSuccessOrTheAuthError() {
        runBlocking { local.setOnboardingShownFlag(true) }
        val vm = viewModel(premium = true)
        // No user_id is stored yet, so the user counts as signed out and gets no sheet.
        assertEquals(emptyList<ScreenEvent>(), events(vm) { startAndWait(vm) }.filterIsInstance<ScreenEvent.FacebookDeprecationEvent>())
        // Writing a user_id into the "user_data" preferences makes later view models see a
        // signed-in user. commit writes synchronously, before the next instance starts.
        context.getSharedPreferences("user_data", android.content.Context.MODE_PRIVATE).edit().putString("user_id", "7").commit()
        val signedIn = viewModel(premium = true)
        // The expected text is the remote expiry converted to milliseconds and formatted as
        // dd.MM.yyyy.
        assertEquals(listOf(ScreenEvent.FacebookDeprecationEvent(DateFormat().format(java.util.Date(1_906_502_400_000), "dd.MM.yyyy"))),
            events(signedIn) { startAndWait(signedIn) }.filterIsInstance<ScreenEvent.FacebookDeprecationEvent>())
        // A third start on the same day gets no sheet. The once-a-day check runs through the
        // repository that all view models share.
        val sameDay = viewModel(premium = true)
        assertEquals(emptyList<ScreenEvent>(), events(sameDay) { startAndWait(sameDay) }.filterIsInstance<ScreenEvent.FacebookDeprecationEvent>())

        // addEmail still answers Success, which yields AddEmailClickEvent. A GDPR request that
        // arrives in the same window is filtered out.
        assertEquals(listOf(ScreenEvent.AddEmailClickEvent), events(vm) { vm.onAddEmailClick("tifoso@esempio.it") }.filterNot { it == ScreenEvent.GdprRequestEvent })
        addEmail = OperationResult.Error(AuthException(AuthException.Type.ALREADY_EXISTS))
        // An AuthException keeps its type in the error event.
        assertEquals(listOf(ScreenEvent.AuthErrorEvent(AuthException.Type.ALREADY_EXISTS)), events(vm) { vm.onAddEmailClick("tifoso@esempio.it") })
        addEmail = OperationResult.Error(java.io.IOException("offline"))
        // Any other failure, here an IOException, is reported as UNKNOWN.
        assertEquals(listOf(ScreenEvent.AuthErrorEvent(AuthException.Type.UNKNOWN)), events(vm) { vm.onAddEmailClick("tifoso@esempio.it") })
    }

    @Test
    fun theStandInAccountGetsTheSheetOnTheRemoteSettingsEndDateAndTheBackendAnswersItsEmail() = runBlocking {
        // Uses the real session store, the project's auth interactor and the Firebase remote
        // config source. The end date and the email answers therefore come from the project's
        // data, not from objects defined in this class.
        val session = UserDataLocalSource(context)
        val backend = com.valvorix.core.core_auth.data.auth.StandInAuthInteractor(session)
        val remote = com.valvorix.core.core_remote_settings.data.FirebaseRemoteConfigSource()
        val sheet = FacebookDeprecationInteractor(remote, session, ShouldIgnoreFacebookDeprecationInteractorImpl(repository, DateFormat()), backend)
        // Before any login the session holds no user, so no end date is offered.
        assertEquals(null, sheet.endDateToShow())
        // A login with a token from GoogleAuthServices stores a session, after which the sheet has
        // a date to show. A null token fails the test.
        backend.loginWithGoogle(com.valvorix.core.core_auth.presentation.google.GoogleAuthServices().requestToken()!!)
        // stubs/data/remote_config.json ends the Facebook login on 30 April 2027 and leaves the activation counter to the app.
        assertEquals("30.04.2027", sheet.endDateToShow())
        assertEquals(0, remote.fetchSettings().onboardingActivationCounter)

        // Pulls the AuthException type out of an error result. A Success or a different exception
        // fails the test with a cast error.
        fun error(result: OperationResult<NetworkResponse>) = ((result as OperationResult.Error).throwable as AuthException).type
        // A value without a domain is refused as UNKNOWN, not as ALREADY_EXISTS.
        assertEquals(AuthException.Type.UNKNOWN, error(sheet.addEmail("ultras")))
        // An address the backend already holds is refused as ALREADY_EXISTS.
        assertEquals(AuthException.Type.ALREADY_EXISTS, error(sheet.addEmail("tifoso77@talnotix.example")))
        assertTrue(sheet.addEmail("ultras.nuovo@esempio.it") is OperationResult.Success)
    }
}
